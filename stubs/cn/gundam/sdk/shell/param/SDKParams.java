/* Stand-in for the channel's game SDK (cn.uc.gamesdk, cn.gundam.sdk.shell), a sign-in and billing service; not the real SDK. */
package cn.gundam.sdk.shell.param;

import java.util.LinkedHashMap;

/** Named parameters of an SDK call; toString shows them in the order they were put. */
public class SDKParams extends LinkedHashMap<String, Object> {
}
