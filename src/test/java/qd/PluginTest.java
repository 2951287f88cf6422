/*
 * Checks each job of the plug-in against the stub host and the stub channel SDK. setUp resets
 * their singletons and TYLogin's static flag, gives the host channel parameters, starts the
 * plug-in's application and forwards a fresh activity's onCreate. Each test then drives one of
 * init, login, pay, role report or a key. Results are read from what the host stub stored last,
 * from log lines under tag "jiuyou", or from the exit code that a SecurityManager catches.
 */
package qd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;

import cn.uc.gamesdk.UCGameSdk;

import com.tygrm.sdk.bean.TYRInitResult;
import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRLoginResult;
import com.tygrm.sdk.bean.TYRPayResult;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.cb.IOtherCB;
import com.tygrm.sdk.constan.UserUploadType;
import com.tygrm.sdk.core.TYRSDK;

import java.security.Permission;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Each job of the plug-in, joined as the host joins it. */
@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    private Activity activity;
    private IOtherCB listener;

    @Before
    public void setUp() throws Exception {
        // These are static, so without a reset they would carry one test's init, receivers or
        // login into the next.
        TYRSDK.reset();
        UCGameSdk.reset();
        TYLogin.isLogin = false;
        // The stub SDK reports init success only for a positive gameId; the pay test expects this
        // notifyUrl to be sent.
        TYRSDK.setSubSdkParam(new JSONObject().put("gameId", 42).put("notifyUrl", "http://localhost/notify"));
        Application application = RuntimeEnvironment.getApplication();
        new TYApplication(application).onCreate(application);
        activity = Robolectric.buildActivity(Activity.class).create().get();
        listener = TYRSDK.getInstance().getIActivityListener();
        // Only onCreate is forwarded here, unlike the host example, which also forwards onStart
        // and onResume.
        listener.onCreate(activity);
    }

    private void init() {
        new TYInit(activity).onCall(new TYRInitResult());
    }

    private void login() {
        new TYLogin(activity).onCall(new TYRLoginResult());
    }

    @Test
    public void lifecycleBridgeDeliversEventsOnlyWhileTheActivityLives() {
        init();
        assertEquals(Boolean.TRUE, TYRSDK.getInstance().getInitSuccess());
        listener.onDestroy(activity);
        login();
        // The result is null, not FALSE: after onDestroy the login reported nothing at all.
        assertNull(TYRSDK.getInstance().getLoginSuccess());
    }

    @Test
    public void initSucceedsOnlyWithGameId() throws Exception {
        init();
        assertEquals(Boolean.TRUE, TYRSDK.getInstance().getInitSuccess());
        TYRSDK.setSubSdkParam(new JSONObject());
        init();
        assertEquals(Boolean.FALSE, TYRSDK.getInstance().getInitSuccess());
    }

    @Test
    public void loginReportsTheSessionIdOnce() throws Exception {
        init();
        login();
        TYRLoginBean bean = TYRSDK.getInstance().getLoginBean();
        assertEquals(Boolean.TRUE, TYRSDK.getInstance().getLoginSuccess());
        assertFalse(bean.getToken().isEmpty());
        assertEquals(bean.getToken(), new JSONObject(bean.getRawJson()).getString("sid"));
        login();
        // The stub bean has no equals, so this checks that the very same object is still the last
        // one stored after the second login.
        assertEquals(bean, TYRSDK.getInstance().getLoginBean());
        assertEquals(bean.getToken(), TYApplication.sids);
    }

    @Test
    public void loginBeforeInitReportsFailure() {
        login();
        assertEquals(Boolean.FALSE, TYRSDK.getInstance().getLoginSuccess());
    }

    /**
     * The host's amount of 6.5 differs from agentOrderInfo's 6.00, so the pay test can tell which
     * one is sent.
     */
    private static TYRPayResult order(JSONObject agentOrderInfo) {
        TYRPayResult pay = new TYRPayResult();
        pay.setRelease_order_no("B1");
        pay.setAmount("6.5");
        pay.setSign("S1");
        pay.setCp_userinfo(new TYRUploadInfo());
        pay.setAgent_orderinfo(agentOrderInfo);
        return pay;
    }

    /**
     * Returns the first message under tag "jiuyou" that starts with "pay sdkParams :", or null if
     * there is none.
     */
    private static String sentToChannel() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("jiuyou")) {
            if (item.msg.startsWith("pay sdkParams :")) {
                return item.msg;
            }
        }
        return null;
    }

    @Test
    public void payWithAgentOrderInfoReachesTheChannelAndComesBackUnpaid() throws Exception {
        init();
        new TYPay(activity).onCall(order(new JSONObject().put("amount", "6.00").put("accountId", "A1")));
        String sent = sentToChannel();
        assertNotNull(sent);
        // B1, the release order number, must appear as both callbackInfo and cpOrderId, and the
        // amount must be 6.00 from agentOrderInfo, not 6.5.
        for (String entry : new String[] {"callbackInfo=B1", "cpOrderId=B1", "amount=6.00", "accountId=A1",
                "notifyUrl=http://localhost/notify", "signType=MD5", "sign=S1"}) {
            assertTrue(sent, sent.contains(entry));
        }
        // The stub SDK answers every pay with its unpaid event, so FALSE is expected.
        assertEquals(Boolean.FALSE, TYRSDK.getInstance().getPaySuccess());
    }

    @Test
    public void payWithoutAgentOrderInfoSkipsTheChannelAndReportsFailure() {
        init();
        new TYPay(activity).onCall(order(null));
        assertNull(sentToChannel());
        assertEquals(Boolean.FALSE, TYRSDK.getInstance().getPaySuccess());
    }

    @Test
    public void roleReportTakesEveryTypeAndThrowsWithoutOne() {
        // All fields except the type stay empty (null strings and zeros); each of the five types
        // must pass without an exception.
        TYRUploadInfo info = new TYRUploadInfo();
        for (UserUploadType type : UserUploadType.values()) {
            info.setType(type);
            new TYSubmit(activity).onCall(info);
        }
        info.setType(null);
        assertThrows(NullPointerException.class, () -> new TYSubmit(activity).onCall(info));
    }

    @Test
    public void exitFinishesTheActivityAndEndsTheProcess() {
        // An array lets the anonymous SecurityManager write to it; -1 means exit was never
        // requested.
        final int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            // Permits every check, so only exit is intercepted and the later
            // setSecurityManager(null) still works.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing keeps the JVM alive. The test passes only if this exception does not
                // escape onKeyDown, because consumed comes from its return value.
                throw new SecurityException("exit " + code);
            }
        });
        boolean consumed;
        try {
            assertFalse(listener.onKeyDown(activity, KeyEvent.KEYCODE_VOLUME_UP,
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP), null));
            assertEquals(-1, status[0]);
            consumed = listener.onKeyDown(activity, KeyEvent.KEYCODE_BACK,
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK), null);
        } finally {
            // Restored even when an assertion fails, so later tests and the runner can exit
            // normally.
            System.setSecurityManager(null);
        }
        assertTrue(consumed);
        assertTrue(activity.isFinishing());
        assertEquals(0, status[0]);
    }
}
