/*
 * Reads the result map that the Alipay SDK's payV2 returns: resultStatus is the outcome code
 * ("9000" paid, "6001" cancelled, others pending or failed).
 */
package com.aldavio.feature.profile.bean;

import java.util.Map;

public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
