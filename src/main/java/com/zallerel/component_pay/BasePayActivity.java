/*
 * Base activity for payment screens that offers two flows. wechatPay builds a payment request from
 * order fields, sends it through the WXAPI SDK and closes the activity at once, so the payment
 * outcome is not handled here. The Alipay flow is driven by messages: a caller posts an
 * SDK_PAY_FLAG message whose obj is the result map, and mHandler sorts it by status code into one
 * of three abstract callbacks that subclasses implement.
 */
package com.zallerel.component_pay;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zallerel.common_base.base.BaseAnkoActivity;
import com.zallerel.component_pay.wxapi.PayResult;

import java.util.Map;

public abstract class BasePayActivity extends BaseAnkoActivity {

    protected Resources res;

    /**
     * This is the only message "what" value the handler acts on; messages with any other value are
     * ignored.
     */
    protected static final int SDK_PAY_FLAG = 1;

    protected void wechatPay(String appid, String partnerid, String prepayid, String noncestr,
                             String timestamp, String packageValue, String sign, String exData) {
        // A new API object is created on each call, bound to the given appid.
        IWXAPI api = WXAPIFactory.createWXAPI(this, appid);

        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.packageValue = packageValue;
        request.sign = sign;
        request.extData = exData;
        api.sendReq(request);
        // The activity closes right after the request is sent, without waiting for the payment
        // result.
        finish();
    }

    protected abstract void alipaySuccess(PayResult result);

    protected abstract void alipayFail(PayResult result);

    protected abstract void alipayConfirm(PayResult result);


    @SuppressWarnings("unchecked")
    protected Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult result = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = result.getResultStatus();
                    // 判断resultStatus 为"9000"则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        alipaySuccess(result);
                    } else if (TextUtils.equals(resultStatus, "8000")) {//支付结果确认中
                        alipayConfirm(result);
                    } else {
                        // Any status other than the two above, including a null status, goes to
                        // alipayFail.
                        alipayFail(result);

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
