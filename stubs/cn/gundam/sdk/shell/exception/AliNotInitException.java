/* Stand-in for the channel's game SDK (cn.uc.gamesdk, cn.gundam.sdk.shell), a sign-in and billing service; not the real SDK. */
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
    public AliNotInitException(String message) {
        super(message);
    }
}
