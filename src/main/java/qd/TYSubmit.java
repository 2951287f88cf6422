/*
 * Handles TYRSDK role-data upload requests. It reads the role, zone, level, balance and VIP values
 * from the upload info and then switches on the upload type.
 */
package qd;

import android.app.Activity;

import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.cb.ISubmitCB;
import com.tygrm.sdk.constan.UserUploadType;

public class TYSubmit implements ISubmitCB {
    private Activity mActivity;

    public TYSubmit(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onCall(TYRUploadInfo uploadInfo) {
        TYRL.e("TYSubmit init onCall()");
        //根据渠道的角色上报参数 获取TYSDK返回的参数示例
        String roleId = uploadInfo.getRoleid();
        String roleName = uploadInfo.getRolename();
        //角色所在帐号区服ID
        String zoneId = uploadInfo.getZoneid();
        String zoneName = uploadInfo.getZonename();
        int level = uploadInfo.getRolelevel();
        int balance = uploadInfo.getBalance();
        int vip = uploadInfo.getVip();

        //上报类型
        UserUploadType userUploadType = uploadInfo.getType();
        // A null upload type makes this switch throw a NullPointerException, because a switch on
        // an enum dereferences its value.
        switch (userUploadType) {
            case FOR_SELECTSERVER:
                break;
            case FOR_CREATE:
                break;
            case FOR_ENTERGAME:
                break;
            case FOR_EXIT:
                break;
            case FOR_LEVELUP:
                break;
        }
    }
}
