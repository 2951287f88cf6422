/* Stand-in for the channel's game SDK (cn.uc.gamesdk, cn.gundam.sdk.shell), a sign-in and billing service; not the real SDK. */
package cn.gundam.sdk.shell.even;

/** Base of the game's event receivers: the SDK calls their methods marked with {@link Subscribe}. */
public abstract class SDKEventReceiver {
}
