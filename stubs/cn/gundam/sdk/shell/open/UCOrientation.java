/* Stand-in for the channel's game SDK (cn.uc.gamesdk, cn.gundam.sdk.shell), a sign-in and billing service; not the real SDK. */
package cn.gundam.sdk.shell.open;

public enum UCOrientation {
    PORTRAIT, LANDSCAPE
}
