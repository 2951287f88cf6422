/*
 * Runs the plug-in once, end to end, from a JSON file: main starts the single JUnit test, and run
 * hands the file's channel object to the host, then drives application start, activity start,
 * init, login, each order, each role report and a back key. Everything passes through the host
 * singleton TYRSDK and the activity listener read from it, so the order matters: the listener is
 * read only after the application's onCreate, and login follows init, since PluginTest shows that
 * login before init fails.
 */
package qd.example;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;

import com.tygrm.sdk.bean.TYRInitResult;
import com.tygrm.sdk.bean.TYRLoginResult;
import com.tygrm.sdk.bean.TYRPayResult;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.cb.IOtherCB;
import com.tygrm.sdk.constan.UserUploadType;
import com.tygrm.sdk.core.TYRSDK;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import qd.TYApplication;
import qd.TYInit;
import qd.TYLogin;
import qd.TYPay;
import qd.TYSubmit;

/**
 * Does the host's part for the plug-in, under Robolectric: loads it, forwards an activity's
 * lifecycle, runs init, login, each order and each role report of the input, then exits.
 * Usage: mvn -q test-compile exec:java -Dinput=example/sample.json
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    public static void main(String[] args) {
        // Set before JUnit starts the Robolectric runner; false makes Robolectric instrument the
        // plain Android jars itself instead of using preinstrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(HostExample.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Reached only when the plug-in did not end the process on exit.
        System.exit(1);
    }

    @Test
    public void run() throws Exception {
        // Shows android.util.Log output, such as what the plug-in sends to the channel, on
        // standard output.
        ShadowLog.stream = System.out;
        JSONObject input = new JSONObject(new String(
                Files.readAllBytes(Paths.get(System.getProperty("input"))), StandardCharsets.UTF_8));
        // The channel object is required; getJSONObject throws JSONException when it is missing.
        TYRSDK.setSubSdkParam(input.getJSONObject("channel"));

        Application application = RuntimeEnvironment.getApplication();
        TYApplication plugin = new TYApplication(application);
        plugin.onAttachBaseContext(application, application);
        plugin.onCreate(application);

        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // A missing orientation gives 0, which is SCREEN_ORIENTATION_LANDSCAPE.
        activity.setRequestedOrientation(input.optInt("orientation"));
        // This is null if the plug-in's onCreate registered nothing, and the next line would then
        // fail.
        IOtherCB listener = TYRSDK.getInstance().getIActivityListener();
        listener.onCreate(activity);
        listener.onStart(activity);
        listener.onResume(activity);

        new TYInit(activity).onCall(new TYRInitResult());
        new TYLogin(activity).onCall(new TYRLoginResult());

        JSONArray orders = input.optJSONArray("orders");
        for (int i = 0; orders != null && i < orders.length(); i++) {
            JSONObject order = orders.getJSONObject(i);
            TYRPayResult pay = new TYRPayResult();
            pay.setRelease_order_no(order.optString("releaseOrderNo"));
            pay.setProduct_name(order.optString("productName"));
            pay.setAmount(order.optString("amount"));
            pay.setNotifyurl(order.optString("notifyUrl"));
            pay.setSign(order.optString("sign"));
            pay.setRoleid(order.optString("roleId"));
            pay.setCp_userinfo(role(order.getJSONObject("role")));
            // A missing agentOrderInfo becomes null; PluginTest shows that such an order fails
            // without reaching the channel.
            pay.setAgent_orderinfo(order.optJSONObject("agentOrderInfo"));
            new TYPay(activity).onCall(pay);
        }

        JSONArray reports = input.optJSONArray("reports");
        for (int i = 0; reports != null && i < reports.length(); i++) {
            new TYSubmit(activity).onCall(role(reports.getJSONObject(i)));
        }

        // PluginTest shows that this finishes the activity and calls System.exit(0), so main's
        // exit(1) is not reached.
        listener.onKeyDown(activity, KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK), null);
    }

    /**
     * Missing strings become "" and missing numbers become 0. A type, when present, must name a
     * constant exactly, such as "FOR_ENTERGAME", or valueOf throws IllegalArgumentException.
     */
    private static TYRUploadInfo role(JSONObject json) throws Exception {
        TYRUploadInfo info = new TYRUploadInfo();
        info.setRoleid(json.optString("roleId"));
        info.setRolename(json.optString("roleName"));
        info.setZoneid(json.optString("zoneId"));
        info.setZonename(json.optString("zoneName"));
        info.setRolelevel(json.optInt("level"));
        info.setBalance(json.optInt("balance"));
        info.setVip(json.optInt("vip"));
        if (json.has("type")) {
            info.setType(UserUploadType.valueOf(json.getString("type")));
        }
        return info;
    }
}
