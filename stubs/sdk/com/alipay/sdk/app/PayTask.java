// Stand-in for Alipay's PayTask (the Alipay SDK, not served by any registry here). It answers
// unpaid: resultStatus 6001, "user cancelled". Only a test may set paidForTest to make it answer
// 9000 (paid). Like the real one, payV2 blocks, so callers run it off the main thread.
package com.alipay.sdk.app;

import android.app.Activity;
import androidx.annotation.VisibleForTesting;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    @VisibleForTesting
    public static boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /**
     * Both arguments are ignored here, while Alipay's payV2 pays the given order.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTest) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        return result;
    }

    public String getVersion() {
        return "15.8.0-standin";
    }
}
