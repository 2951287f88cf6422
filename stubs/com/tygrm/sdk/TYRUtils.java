/* Stand-in for the game-SDK aggregator host (com.tygrm.sdk) that loads this plug-in; not the real host. */
package com.tygrm.sdk;

import java.util.Map;

import org.json.JSONObject;

public class TYRUtils {
    public static String map2Jsonzy(Map<String, Object> map) {
        return new JSONObject(map).toString();
    }
}
