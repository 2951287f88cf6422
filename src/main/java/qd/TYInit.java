/*
 * Starts channel SDK initialisation when TYRSDK calls the init callback. It passes the game id
 * from the sub-SDK params and a screen orientation taken from the activity's requested
 * orientation. This call only starts init: success or failure arrives later as an event on the
 * receiver in TYApplication, which reports it to TYRSDK.
 */
package qd;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.bean.TYRInitResult;
import com.tygrm.sdk.cb.IInitCB;
import com.tygrm.sdk.core.TYRSDK;

public class TYInit implements IInitCB {
    private Activity mActivity;

    public TYInit(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onCall(TYRInitResult tyrInitResult) {
        TYRL.e("TYInit init onCall()");
        //根据渠道SDK定义的key获取渠道参数示例
        int gameId = TYRSDK.getSubSdkParam().optInt("gameId");
        ParamInfo paramInfo = new ParamInfo();
        paramInfo.setGameId(gameId);
        int screenOrientation = mActivity.getRequestedOrientation();
        Log.w("jiuyou","screenOrientation :" + screenOrientation);
        // Only an exact portrait request maps to PORTRAIT; any other value, including unspecified
        // (-1) and sensor portrait, becomes LANDSCAPE.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            paramInfo.setOrientation(UCOrientation.PORTRAIT);
        } else {
            paramInfo.setOrientation(UCOrientation.LANDSCAPE);
        }
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("gameParams", paramInfo);


        try {
            UCGameSdk.defaultSdk().initSdk(mActivity, sdkParams);
        } catch (AliLackActivityException e) {
            // A missing-activity error is only logged; this method sends no init result to TYRSDK.
            Log.w("jiuyou","init err : "+e.getMessage());

        }
    }
}
