/* Stand-in for the game-SDK aggregator host (com.tygrm.sdk) that loads this plug-in; not the real host. */
package com.tygrm.sdk.constan;

public enum UserUploadType {
    FOR_SELECTSERVER, FOR_CREATE, FOR_ENTERGAME, FOR_EXIT, FOR_LEVELUP
}
