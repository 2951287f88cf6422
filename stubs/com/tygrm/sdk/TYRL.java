/* Stand-in for the game-SDK aggregator host (com.tygrm.sdk) that loads this plug-in; not the real host. */
package com.tygrm.sdk;

import android.util.Log;

public class TYRL {
    public static void e(String msg) {
        Log.e("TYRL", msg);
    }
}
