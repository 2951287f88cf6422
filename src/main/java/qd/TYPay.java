/*
 * Turns a TYRSDK pay request into channel SDK pay parameters and starts the payment. The release
 * order number is sent as both callbackInfo and cpOrderId, and the notify URL comes from the
 * sub-SDK params. The sign is passed through from the pay result, with MD5 as its type. Pay
 * outcome events arrive on TYApplication's receiver; this class itself reports only exceptions
 * thrown while building or sending the request.
 */
package qd;

import android.app.Activity;
import android.util.Log;

import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.bean.TYRPayResult;
import com.tygrm.sdk.cb.IPayCB;
import com.tygrm.sdk.core.TYRSDK;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONObject;

public class TYPay implements IPayCB {
    private Activity mActivity;

    public TYPay(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onCall(TYRPayResult tyrPayResult) {
        TYRL.e("TYPay init onCall()");
        //获取TYSDK返回的订单ID
        String billno = tyrPayResult.getRelease_order_no();
        //获取商品名称
        String productName = tyrPayResult.getProduct_name();
        //获取价格
        String price = tyrPayResult.getAmount();
        int roundedPrice = 0;
        tyrPayResult.getCp_userinfo().getZoneid();
        try{
             roundedPrice = Math.round(Float.parseFloat(price));
        }catch (Exception e){

        }
        Log.w("jiuyou","getAmount :" + tyrPayResult.getAmount());
        Log.w("jiuyou","getNotifyurl :" + tyrPayResult.getNotifyurl());
        Log.w("jiuyou","getProduct_name :" + tyrPayResult.getProduct_name());
        Log.w("jiuyou","getSign :" + tyrPayResult.getSign());
        Log.w("jiuyou","getRoleid :" + tyrPayResult.getRoleid());
        Log.w("jiuyou","getProduct_name :" + tyrPayResult.getProduct_name());
        Log.w("jiuyou","getRelease_order_no :" + tyrPayResult.getRelease_order_no());
        Log.w("jiuyou","getAgent_orderinfo :" + tyrPayResult.getAgent_orderinfo());
        Log.w("jiuyou","getCp_userinfo :" + tyrPayResult.getCp_userinfo());
        // Read before the try block, so it does not depend on the agent order info being present.
        String notifyUrl = TYRSDK.getSubSdkParam().optString("notifyUrl");
        try{
            SDKParams sdkParams = new SDKParams();
            Log.w("jiuyou","pay before");
            // amount and accountId come from the agent order info, not from getAmount. A null
            // order info throws and is caught below, so pay is never called and a failed pay
            // result is reported.
            JSONObject json = tyrPayResult.getAgent_orderinfo();
            String amount = json.optString("amount");
            String accountId = json.optString("accountId");
            Log.w("jiuyou","accountId :" + accountId);
            // The same billno fills both callbackInfo and cpOrderId.
            sdkParams.put("callbackInfo", billno);
            sdkParams.put("notifyUrl", notifyUrl);
            sdkParams.put("amount", amount);
            sdkParams.put("cpOrderId", billno);
            sdkParams.put("accountId", accountId);
            sdkParams.put("signType", "MD5");
            // The sign arrives ready-made from the pay result and is not computed here; signType
            // declares it as MD5.
            sdkParams.put("sign", tyrPayResult.getSign());
            Log.w("jiuyou","CALLBACK_INFO :" + tyrPayResult.getSign());
            // The outcome of pay arrives later as an event on TYApplication's receiver; the log
            // lines below run as soon as this call returns.
            UCGameSdk.defaultSdk().pay(mActivity, sdkParams);
            Log.w("jiuyou","pay sdkParams :" + sdkParams.toString());
            Log.w("jiuyou","pay after");
        }catch (Exception e){
            Log.w("jiuyou","Exception pay:" + e.getMessage());
            // Any exception, whether from reading the order info or from pay itself, is reported
            // as a failed pay with an empty bean.
            TYRSDK.getInstance().setPayResult(false, new TYRPayBean());
        }
    }

    /**
     * Builds a lowercase MD5 signature over the sorted key=value pairs
     * (excluding sign and signType) followed by the token.
     */
    private static String sign(Map<String, String> params, String token) {
        Map<String, String> sortedParams = new TreeMap<String, String>(params);

        StringBuilder content = new StringBuilder(1024);
        Set<Map.Entry<String, String>> entries = sortedParams.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            if (!"sign".equals(entry.getKey()) && !"signType".equals(entry.getKey())){
                if(entry.getValue() != null){
                    content.append(entry.getKey()).append("=").append(entry.getValue());
                }
            }

        }
        content.append(token);
        String newTxt = content.toString();
        newTxt = newTxt.replaceAll("&","");
        return MD5Util.md5(newTxt).toLowerCase();
    }
}
