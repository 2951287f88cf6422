/* Stand-in for the game-SDK aggregator host (com.tygrm.sdk) that loads this plug-in; not the real host. */
package com.tygrm.sdk.core;

import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.cb.IOtherCB;

import org.json.JSONObject;

/**
 * Where the host hands the plug-in's results on to the game: each is printed as it arrives and
 * the last of each is kept.
 */
public class TYRSDK {
    private static TYRSDK instance = new TYRSDK();
    private static JSONObject subSdkParam = new JSONObject();

    private IOtherCB activityListener;
    private Boolean initSuccess;
    private Boolean loginSuccess;
    private TYRLoginBean loginBean;
    private Boolean paySuccess;

    public static TYRSDK getInstance() {
        return instance;
    }

    /** Starts the host anew, with no listener and no results. */
    public static void reset() {
        instance = new TYRSDK();
    }

    /** The channel parameters that the host holds for this plug-in. */
    public static JSONObject getSubSdkParam() {
        return subSdkParam;
    }

    public static void setSubSdkParam(JSONObject param) {
        subSdkParam = param;
    }

    public void setIActivityListener(IOtherCB listener) {
        activityListener = listener;
    }

    public IOtherCB getIActivityListener() {
        return activityListener;
    }

    public void setInitResult(boolean success, String msg) {
        System.out.println("host: init " + (success ? "success" : "failure") + " msg=" + msg);
        initSuccess = success;
    }

    public void setLoginResult(boolean success, TYRLoginBean bean) {
        System.out.println("host: login " + (success ? "success" : "failure")
                + " token=" + bean.getToken() + " rawJson=" + bean.getRawJson());
        loginSuccess = success;
        loginBean = bean;
    }

    public void setPayResult(boolean success, TYRPayBean bean) {
        System.out.println("host: pay " + (success ? "success" : "failure"));
        paySuccess = success;
    }

    public Boolean getInitSuccess() {
        return initSuccess;
    }

    public Boolean getLoginSuccess() {
        return loginSuccess;
    }

    public TYRLoginBean getLoginBean() {
        return loginBean;
    }

    public Boolean getPaySuccess() {
        return paySuccess;
    }
}
