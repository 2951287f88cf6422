/*
 * Starts a channel SDK login when TYRSDK calls the login callback, and reports a failure directly
 * only when the SDK throws. isLogin is shared with TYApplication's success handler, which sets it
 * after the first reported success and ignores further successes while it stays true.
 */
package qd;

import android.app.Activity;
import android.util.Log;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.uc.gamesdk.UCGameSdk;

import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRLoginResult;
import com.tygrm.sdk.cb.ILoginCB;
import com.tygrm.sdk.core.TYRSDK;

public class TYLogin implements ILoginCB {
    private Activity mActivity;

    /**
     * Public and static, so a single value is shared by every TYLogin instance; this class only
     * reads it, for logging.
     */
    public static boolean isLogin = false;

    public TYLogin(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * The login outcome comes back as a receiver event. SDK exceptions here are logged and
     * reported as a failed login with an empty bean.
     */
    @Override
    public void onCall(TYRLoginResult result) {
        TYRL.e("TYLogin init onCall()");
        try {
            Log.w("jiuyou","isLogin :" + isLogin);
            UCGameSdk.defaultSdk().login(mActivity, null);
        } catch (AliLackActivityException e) {
            Log.w("jiuyou","AliLackActivityException err :"+e.getMessage());
            TYRSDK.getInstance().setLoginResult(false, new TYRLoginBean());
        } catch (AliNotInitException e) {
            Log.w("jiuyou","AliNotInitException err :"+e.getMessage());
            TYRSDK.getInstance().setLoginResult(false, new TYRLoginBean());
        }
    }
}
