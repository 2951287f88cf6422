/* Stand-in for the game-SDK aggregator host (com.tygrm.sdk) that loads this plug-in; not the real host. */
package com.tygrm.sdk.bean;

import org.json.JSONObject;

/** An order of the game, as the host hands it to the plug-in. */
public class TYRPayResult {
    private String release_order_no;
    private String product_name;
    private String amount;
    private String notifyurl;
    private String sign;
    private String roleid;
    private JSONObject agent_orderinfo;
    private TYRUploadInfo cp_userinfo;

    public String getRelease_order_no() {
        return release_order_no;
    }

    public void setRelease_order_no(String release_order_no) {
        this.release_order_no = release_order_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNotifyurl() {
        return notifyurl;
    }

    public void setNotifyurl(String notifyurl) {
        this.notifyurl = notifyurl;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public JSONObject getAgent_orderinfo() {
        return agent_orderinfo;
    }

    public void setAgent_orderinfo(JSONObject agent_orderinfo) {
        this.agent_orderinfo = agent_orderinfo;
    }

    public TYRUploadInfo getCp_userinfo() {
        return cp_userinfo;
    }

    public void setCp_userinfo(TYRUploadInfo cp_userinfo) {
        this.cp_userinfo = cp_userinfo;
    }
}
