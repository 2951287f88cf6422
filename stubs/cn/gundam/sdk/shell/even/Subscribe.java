/* Stand-in for the channel's game SDK (cn.uc.gamesdk, cn.gundam.sdk.shell), a sign-in and billing service; not the real SDK. */
package cn.gundam.sdk.shell.even;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a receiver method that the SDK calls for the given event number. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    int event();
}
