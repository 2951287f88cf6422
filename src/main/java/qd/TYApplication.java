/*
 * Bridges the channel SDK's events into TYRSDK results and ties receipt of those events to the
 * game activity's lifetime. onCreate hands TYRSDK an activity listener; that listener registers
 * sdkEventReceiver when an activity is created and unregisters it when the activity is destroyed,
 * so init, login, pay and exit events reach the handlers only between those two calls. Each
 * handler either turns an event into a TYRSDK setInitResult, setLoginResult or setPayResult call,
 * or only logs it. The back key starts the SDK exit flow and stores the activity in exitActivity,
 * which the exit-success handler later finishes before ending the process.
 */
package qd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.uc.gamesdk.UCGameSdk;

import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.TYRUtils;
import com.tygrm.sdk.bean.TYRABean;
import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.cb.IApplicationCB;
import com.tygrm.sdk.cb.IOtherCB;
import com.tygrm.sdk.cb.ITYRBackCallBack;
import com.tygrm.sdk.core.TYRSDK;

import java.util.HashMap;

public class TYApplication implements IApplicationCB {
    private Context mContext;
    /**
     * The activity that received the back key, stored by onKeyDown just before it calls exit;
     * onExitSucc finishes it, so that handler depends on onKeyDown having run first.
     */
    private Activity exitActivity;

    public TYApplication(Context context) {
        this.mContext = context;
    }

    SDKEventReceiver sdkEventReceiver = new SDKEventReceiver() {

        @Subscribe(event = 1)
        private void onInitSucc() {
            // Completes the init request that TYInit starts with initSdk; both init outcomes pass
            // an empty message to TYRSDK.
            TYRSDK.getInstance().setInitResult(true, "");
            Log.w("jiuyou","onInitSucc : ");
        }

        @Subscribe(event = 2)
        private void onInitFailed(String data) {
            // The failure reason in data goes only to the log, not to TYRSDK.
            TYRSDK.getInstance().setInitResult(false, "");
            Log.w("jiuyou","onInitFailed : " + data);

        }

        @Subscribe(event = 4)
        private void onLoginSucc(String sid) {
           // Only a success that arrives while TYLogin.isLogin is false is reported; later success
           // events are dropped for as long as the flag stays true.
           if(!TYLogin.isLogin){
               Log.w("jiuyou","onLoginSucc :");
               TYRLoginBean bean = new TYRLoginBean();
               HashMap<String, Object> hashMap = new HashMap<>();
               // The session id is kept in the static sids field and is also used as the login
               // token below.
               sids = sid;
               hashMap.put("sid", sid);
               hashMap.put("", "");
               // rawJson is the map serialised by TYRUtils.map2Jsonzy, with the session id under
               // the key sid.
               bean.setRawJson(TYRUtils.map2Jsonzy(hashMap));
               bean.setToken(sids);
               bean.setsID("");
               TYRSDK.getInstance().setLoginResult(true, bean);
               // Set only after setLoginResult has run, so a true value means a success has
               // already been reported.
               TYLogin.isLogin = true;
           }
        }

        @Subscribe(event = 5)
        private void onLoginFailed(String data) {
            Log.w("jiuyou","onLoginFailed :");
            // The failure is reported with an empty bean; the data string is neither logged nor
            // forwarded.
            TYRSDK.getInstance().setLoginResult(false, new TYRLoginBean());
        }

        @Subscribe(event = 7)
        private void onCreateOrderSucc(OrderInfo orderInfo) {
            // This handler only logs and makes no setPayResult call.
            dumpOrderInfo(orderInfo);
            if (null != orderInfo) {
                // For example, amount 6.00, order id A1 and pay way 3 give the text 6.00,A1,3,
                // which is logged after a label and followed by a newline.
                String callbackMsg = orderInfo.getOrderAmount() +
                        "," + orderInfo.getOrderId() +
                        "," + orderInfo.getPayWay();
                callbackMsg = "下单成功: " + callbackMsg + "\n";

                Log.w("jiuyou",callbackMsg);
            }
            Log.w("jiuyou","pay succ");
        }

        @Subscribe(event = 8)
        private void onPayUserExit(OrderInfo orderInfo) {
            dumpOrderInfo(orderInfo);
            if (null != orderInfo) {
                String callbackMsg = orderInfo.getOrderAmount() +
                        "," + orderInfo.getOrderId() +
                        "," + orderInfo.getPayWay();
                callbackMsg = "充值失败: " + callbackMsg + "\n";
                Log.w("jiuyou",callbackMsg);
                // A failed pay result is sent only when orderInfo is non-null; a null orderInfo is
                // only logged.
                TYRSDK.getInstance().setPayResult(false,new TYRPayBean());
            }
            Log.w("jiuyou","pay fail");
        }

        @Subscribe(event = 20)
        private void onExecuteSucc(String msg) {
            Log.w("jiuyou", "onExecuteSucc msg=" + msg);

        }

        @Subscribe(event = 21)
        private void onExecuteFailed(String msg) {
            Log.w("jiuyou", "onExecuteFailed msg=" + msg);

        }
        @Subscribe(event = 15)
        private void onExitSucc(String msg) {
            Log.w("jiuyou", "onExecuteSucc msg=" + msg);
            // Finishing the stored activity and then calling System.exit ends the whole process,
            // not just that activity.
            exitActivity.finish();
            System.exit(0);

        }
        @Subscribe(event = 16)
        private void onExitCanceled(String msg) {
            Log.w("jiuyou", "onExecuteSucc msg=" + msg);

        }
    };
    /**
     * Logs the raw orderInfo and, when it is non-null, its id, amount, pay way and pay way name as
     * quoted key:value pairs with no separator between them, for example
     * 'orderId':'A1''orderAmount':'6.00'.
     */
    private void dumpOrderInfo(OrderInfo orderInfo) {
        Log.w("jiuyou","callback orderInfo = " + orderInfo);
        if (null != orderInfo) {
            StringBuilder sb = new StringBuilder();
            sb.append(String.format("'orderId':'%s'", orderInfo.getOrderId()));
            sb.append(String.format("'orderAmount':'%s'", orderInfo.getOrderAmount()));
            sb.append(String.format("'payWay':'%s'", orderInfo.getPayWay()));
            sb.append(String.format("'payWayName':'%s'", orderInfo.getPayWayName()));
            Log.w("jiuyou","callback orderInfo = " + sb);
        }
    }


    @Override
    public void onCreate(Application application) {
        // TYRSDK keeps this listener and forwards the game activity's lifecycle calls to it; only
        // onCreate, onDestroy and onKeyDown do work, and the other methods only log.
        TYRSDK.getInstance().setIActivityListener(new IOtherCB() {
            @Override
            public void onGameLogout(TYRABean tyrabean) {
                TYRL.e("application init onGameLogout");
            }
            @Override
            public void onCreate(Activity activity) {
                TYRL.e("application init onCreate");
                // Registering here, rather than in the application's onCreate, ties receipt of SDK
                // events to the activity's lifetime.
                UCGameSdk.defaultSdk().registerSDKEventReceiver(sdkEventReceiver);


            }

            @Override
            public void onStart(Activity activity) {
                TYRL.e("application init onStart");
            }

            @Override
            public void onResume(Activity activity) {
                TYRL.e("application init onResume");
            }

            @Override
            public void onPause(Activity activity) {
                TYRL.e("application init onPause");
            }

            @Override
            public void onStop(Activity activity) {
                TYRL.e("application init onStop");
            }

            @Override
            public void onDestroy(Activity activity) {
                // Unregisters the same receiver instance that onCreate registered, so no events
                // reach it after the activity is destroyed.
                UCGameSdk.defaultSdk().unregisterSDKEventReceiver(sdkEventReceiver);
                TYRL.e("application init onDestroy");
            }

            @Override
            public void onRestart(Activity activity) {
                TYRL.e("application init onRestart");
            }

            @Override
            public void onNewIntent(Intent intent, Activity activity) {
                TYRL.e("application init onNewIntent");
            }

            @Override
            public void onBackPressed(Activity activity) {
                TYRL.e("application init onBackPressed");
            }

            // Only the back key opens the SDK exit flow and is consumed by returning true, even when
            // exit throws; other keys are left to their normal handling.
            @Override
            public boolean onKeyDown(final Activity activity, int keyCode, KeyEvent event, ITYRBackCallBack iTYRBackCallBack) {
                TYRL.e("application init onKeyDown");
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                try{
                    Log.w("jiuyou","exit ");
                    // Stored before exit is called so that onExitSucc can finish this activity;
                    // exit is given no extra parameters.
                    exitActivity = activity;
                    UCGameSdk.defaultSdk().exit(activity, null);
                }catch (Exception e){
                    Log.w("jiuyou","exit :" + e.getMessage());
                }
                return true;
            }

            @Override
            public void onAttachedToWindow(Activity activity) {
                TYRL.e("application init onAttachedToWindow");
            }

            @Override
            public void onRequestPermissionsResult(int i, String[] strings, int[] ints, Activity activity) {
                TYRL.e("application init onRequestPermissionsResult");
            }

            @Override
            public void onRestoreInstanceState(Bundle bundle, Activity activity) {
                TYRL.e("application init onRestoreInstanceState");
            }

            @Override
            public void onSaveInstanceState(Bundle bundle, Activity activity) {
                TYRL.e("application init onSaveInstanceState");
            }

            @Override
            public void onActivityResult(int i, int i1, Intent intent, Activity activity) {
                TYRL.e("application init onActivityResult");
            }

            @Override
            public void onConfigurationChanged(Configuration configuration, Activity activity) {
                TYRL.e("application init onConfigurationChanged");
            }
        });
    }

    @Override
    public void onAttachBaseContext(Context context, Application application) {
        TYRL.e("application init onAttachBaseContext");
    }

    @Override
    public void onConfigurationChanged(Configuration configuration, Application application) {
        TYRL.e("application init onConfigurationChanged");
    }

    @Override
    public void onTerminate(Application application) {
        TYRL.e("application init onTerminate");

    }

    /**
     * Session id stored by onLoginSucc and used there as the login token.
     */
    public static String sids;
}
