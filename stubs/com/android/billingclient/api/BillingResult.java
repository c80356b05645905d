// Stand-in for com.android.billingclient.api.BillingResult (Play Billing). The one class whose
// instances every BillingResult name of the code (app.status.ResultStatus, task.BillingResult,
// y2.g_2, app.task.BillingResult) accepts; those are its superclasses.
package com.android.billingclient.api;

public class BillingResult extends app.task.BillingResult {
    public BillingResult(int code, String debugMessage) {
        this.a = code;
        this.code = code;
        this.responseCode = code;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
