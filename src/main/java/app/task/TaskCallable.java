/*
 * Runs one of several unrelated background jobs, chosen by an integer kind: paging through owned
 * purchases, launching a billing flow, making billing service requests, adding view signals to
 * click and impression URLs, building ad request and native ad objects, wiring an ad object graph,
 * parsing product details, and pruning and reading stored trigger URIs. Each constructor puts up
 * to three operands into source, target and extra, and call() casts them back by kind, so the
 * slots a constructor fills must match the slots its case reads. The billing cases copy the shared
 * service handle under the client's serviceLock. They turn a null service or a remote exception
 * into a failure result or response bundle instead of throwing.
 */
package app.task;

import adclick.ClickUrlHandler;
import adclick.SignalsParams;
import adclick.SignalsRequest;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.view.View;

import com.garveno.android.mreminder.R;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.bk0;
import com.google.android.gms.internal.ads.bn1;
import com.google.android.gms.internal.ads.bu0;
import com.google.android.gms.internal.ads.c30;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.e30;
import com.google.android.gms.internal.ads.ea0;
import com.google.android.gms.internal.ads.ei;
import com.google.android.gms.internal.ads.f60;
import com.google.android.gms.internal.ads.gl0;
import com.google.android.gms.internal.ads.hh1;
import com.google.android.gms.internal.ads.hn1;
import com.google.android.gms.internal.ads.hu0;
import com.google.android.gms.internal.ads.i50;
import com.google.android.gms.internal.ads.ib;
import com.google.android.gms.internal.ads.ii1;
import com.google.android.gms.internal.ads.jn1;
import com.google.android.gms.internal.ads.k40;
import com.google.android.gms.internal.ads.lu0;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.nu0;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.qb;
import com.google.android.gms.internal.ads.qh0;
import com.google.android.gms.internal.ads.qv0;
import com.google.android.gms.internal.ads.t40;
import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.u40;
import com.google.android.gms.internal.ads.vb;
import com.google.android.gms.internal.ads.w30;
import com.google.android.gms.internal.ads.wh;
import com.google.android.gms.internal.ads.x30;
import com.google.android.gms.internal.ads.y30;
import com.google.android.gms.internal.ads.z30;
import com.google.android.gms.internal.ads.zz;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.play_billing.c0_2;
import com.google.android.gms.internal.play_billing.s0_2;
import com.google.android.gms.internal.play_billing.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import util.FlagsProvider;
import util.UrlLauncher;

import product.ProductDetail;

import analytics.RemoveAdsClickListener;
import analytics.SwipeTouchListener;
import analytics.OnSwitchCheckedListener;
import analytics.ServiceClient;
import analytics.DatePickerDialogFragment;
import analytics.MeasurementManager;
import analytics.MeasurementRequest;
import analytics.MeasurementStore;
import analytics.ClientRequest;
import analytics.MeasurementFlags;

import app.animation.AlertDialogBuilder;
import app.ads.AdServices;
import app.sdk.util.AdSdkVersion;
import app.sdk.util.AdLogger;

import billing.PurchasesResponseListener;
import model.AppInfo;
import wrapper.ObjectWrapper;
import wrapper.ViewWrapper;
import future.FutureWrapper;
import adquery.SignalsCollector;
import adrequest.AdRequestInfo;
import callback.DeferredTask;
import helpers.CommonUtils;
import core.AppServices;
import common.Preconditions;

/**
 * Holds one job's kind and operands in final fields set only by the constructors, so call()
 * depends on nothing but these four values and the objects they point to.
 */
public final class TaskCallable implements Callable {
    /**
     * Selects the branch in call(): values 0 to 12 each have their own case, and any other value
     * runs the trigger-URI default branch.
     */
    public final int kind;
    /**
     * The operand slots have no fixed type; each case casts them, so an instance built with the
     * wrong operands fails with ClassCastException only when call() runs, not at construction.
     */
    public final Object source;
    public final Object target;
    public final Object extra;

    /**
     * Builds a kind 8 job, which parses a native ad from the JSON in extra and checks it against
     * the context in source and the response in target.
     */
    public TaskCallable(hu0 source, bu0 target, JSONObject extra) {
        this.kind = 8;
        this.source = source;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The first argument goes to extra, not source, so callers pass operands in a different order
     * than the fields are declared; the kind comes from the caller.
     */
    public TaskCallable(Object extra, Object source, Object target, int i) {
        this.kind = i;
        this.source = source;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Unlike the four-argument form, this one stores its arguments in field order (source, target,
     * extra); only i is kept as the kind.
     */
    public TaskCallable(Object source, Object target, Object extra, int i, int j) {
        this.kind = i;
        this.source = source;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Builds a kind 11 job: the product detail goes into target and the string into source,
     * crossing the parameter names, because case 11 reads them from those slots.
     */
    public TaskCallable(ProductDetail source, String target, JSONObject extra) {
        this.kind = 11;
        this.target = source;
        this.source = target;
        this.extra = extra;
    }

    /**
     * Builds a kind 12 job: the listener goes into extra, the request into target and the string
     * into source; case 12 reads only extra.
     */
    public TaskCallable(OnSwitchCheckedListener source, ClientRequest target, String extra) {
        this.kind = 12;
        this.target = target;
        this.source = extra;
        this.extra = source;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0: {
                // Case 0 queries owned items page by page and hands the full list, or a failure,
                // to the PurchasesResponseListener in target.
                FragmentFactory billingClientImpl = (FragmentFactory) this.extra;
                String itemType = (String) this.source;
                com.google.android.gms.internal.play_billing.m1_2.e("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
                ArrayList<Purchase> purchases = new ArrayList<>();
                // Pending purchases are requested only when the client supports them and the
                // params flag agrees; for example, client support true with oneTimeProductsEnabled
                // false leaves enablePendingPurchases unset.
                boolean pendingPurchaseEnabled = billingClientImpl.pendingPurchasesSupported;
                boolean pendingPurchaseEnabledForSubs = billingClientImpl.subsPendingPurchasesSupported;
                FeatureFlags clientFlags = billingClientImpl.pendingPurchasesParams;
                boolean previousPurchasesFlag = clientFlags.oneTimeProductsEnabled;
                boolean previousPurchasesFlagForSubs = clientFlags.subscriptionsEnabled;
                Long timeoutLong = billingClientImpl.timeout;
                String versionName = billingClientImpl.versionName;
                long longValue = timeoutLong;
                Bundle bundle = new Bundle();
                // The extras bundle gets the client's version name and timeout before the pending
                // flags are added; it is sent with every page of the query.
                com.google.android.gms.internal.play_billing.m1_2.b(bundle, versionName, longValue);
                if (pendingPurchaseEnabled && previousPurchasesFlag) {
                    bundle.putBoolean("enablePendingPurchases", true);
                }
                if (pendingPurchaseEnabledForSubs && previousPurchasesFlagForSubs) {
                    bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                }
                // A null continuation token asks the service for the first page; each later pass
                // sends the token returned by the page before it.
                String continuationToken = null;
                x4_2 queryResult;
                // The label lets the per-purchase loop below end the whole paging loop when one
                // purchase fails to decode.
                queryLoop:
                for (; ; ) {
                    Bundle ownedItems;
                    try {
                        com.google.android.gms.internal.play_billing.c_2 service;
                        // The service reference is copied under serviceLock because another thread
                        // may reset it; the remote call then uses the local copy outside the lock.
                        synchronized (billingClientImpl.serviceLock) {
                            service = billingClientImpl.service;
                        }
                        // A reset service ends paging at once with a disconnected result and code
                        // 119, discarding purchases from pages already read.
                        if (service == null) {
                            queryResult = billingClientImpl.purchasesFailure(ErrorCode.SERVICE_DISCONNECTED, 119, "Service has been reset to null", null);
                            break;
                        }
                        if (billingClientImpl.pendingPurchasesSupported) {
                            // With pending purchase support the call that accepts the extras
                            // bundle is used, with API version 19 when subscriptions also support
                            // pending purchases and 9 otherwise; without support the call takes no
                            // bundle.
                            int apiVersion = true == billingClientImpl.subsPendingPurchasesSupported ? 19 : 9;
                            String packageName2 = billingClientImpl.context.getPackageName();
                            ownedItems = ((com.google.android.gms.internal.play_billing.a_2) service).e4(apiVersion, packageName2, itemType, continuationToken, bundle);
                        } else {
                            String packageName3 = billingClientImpl.context.getPackageName();
                            ownedItems = ((com.google.android.gms.internal.play_billing.a_2) service).d4(packageName3, itemType, continuationToken);
                        }
                    } catch (DeadObjectException e) {
                        queryResult = billingClientImpl.purchasesFailure(ErrorCode.SERVICE_DISCONNECTED, 52, "Got exception trying to get purchases try to reconnect", e);
                        break;
                    } catch (Exception e) {
                        queryResult = billingClientImpl.purchasesFailure(ErrorCode.INTERNAL_ERROR, 52, "Got exception trying to get purchases try to reconnect", e);
                        break;
                    }
                    // Checks the page in a fixed order, keeping the first problem found: null
                    // bundle (54), non-zero response code (23), a missing list key (55), then a
                    // null SKU, data or signature list (56, 57, 58); only a page that passes all
                    // gets OK with code 1.
                    AlertDialogBuilder validation;
                    if (ownedItems == null) {
                        com.google.android.gms.internal.play_billing.m1_2.f("BillingClient", String.format("%s got null owned items list", "getPurchase()"));
                        validation = new AlertDialogBuilder(ErrorCode.INTERNAL_ERROR, 54, 4);
                    } else {
                        int responseCode = com.google.android.gms.internal.play_billing.m1_2.a("BillingClient", ownedItems);
                        String debugMessage = com.google.android.gms.internal.play_billing.m1_2.d("BillingClient", ownedItems);
                        BillingResultBuilder resultBuilder = BillingResult.newBuilder();
                        resultBuilder.responseCode = responseCode;
                        resultBuilder.debugMessage = debugMessage;
                        BillingResult failedResult = resultBuilder.build();
                        if (responseCode != 0) {
                            com.google.android.gms.internal.play_billing.m1_2.f("BillingClient", String.format("%s failed. Response code: %s", "getPurchase()", Integer.valueOf(responseCode)));
                            validation = new AlertDialogBuilder(failedResult, 23, 4);
                        } else if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST") || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST") || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            com.google.android.gms.internal.play_billing.m1_2.f("BillingClient", String.format("Bundle returned from %s doesn't contain required fields.", "getPurchase()"));
                            validation = new AlertDialogBuilder(ErrorCode.INTERNAL_ERROR, 55, 4);
                        } else {
                            ArrayList<String> stringArrayList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> stringArrayList2 = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> stringArrayList3 = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (stringArrayList == null) {
                                com.google.android.gms.internal.play_billing.m1_2.f("BillingClient", String.format("Bundle returned from %s contains null SKUs list.", "getPurchase()"));
                                validation = new AlertDialogBuilder(ErrorCode.INTERNAL_ERROR, 56, 4);
                            } else if (stringArrayList2 == null) {
                                com.google.android.gms.internal.play_billing.m1_2.f("BillingClient", String.format("Bundle returned from %s contains null purchases list.", "getPurchase()"));
                                validation = new AlertDialogBuilder(ErrorCode.INTERNAL_ERROR, 57, 4);
                            } else if (stringArrayList3 == null) {
                                com.google.android.gms.internal.play_billing.m1_2.f("BillingClient", String.format("Bundle returned from %s contains null signatures list.", "getPurchase()"));
                                validation = new AlertDialogBuilder(ErrorCode.INTERNAL_ERROR, 58, 4);
                            } else {
                                validation = new AlertDialogBuilder(ErrorCode.OK, 1, 4);
                            }
                        }
                    }
                    BillingResult validationResult = (BillingResult) validation.result;
                    // The result is compared by reference, so only the exact ErrorCode.OK instance
                    // counts as success; any other result becomes a failure carrying the check's
                    // code.
                    if (validationResult != ErrorCode.OK) {
                        queryResult = billingClientImpl.purchasesFailure(validationResult, validation.code, "Purchase bundle invalid", null);
                        break;
                    }
                    // The lists are read again after validation; the loop indexes the item and
                    // signature lists by the data list's position, so both must be at least as
                    // long as the data list.
                    ArrayList<String> stringArrayList4 = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> stringArrayList5 = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> stringArrayList6 = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean hasEmptyToken = false;
                    for (int i = 0; i < stringArrayList5.size(); i++) {
                        String purchaseData = stringArrayList5.get(i);
                        String signature = stringArrayList6.get(i);
                        com.google.android.gms.internal.play_billing.m1_2.e("BillingClient", "Sku is owned: ".concat(String.valueOf(stringArrayList4.get(i))));
                        Purchase purchase;
                        try {
                            // Each purchase is built from its JSON data and signature; one
                            // undecodable entry fails the whole query with code 51, dropping
                            // purchases already collected.
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException e) {
                            queryResult = billingClientImpl.purchasesFailure(ErrorCode.INTERNAL_ERROR, 51, "Got an exception trying to decode the purchase!", e);
                            break queryLoop;
                        }
                        JSONObject purchaseJson = purchase.c;
                        // The token is read from "token", falling back to "purchaseToken"; a
                        // purchase with neither is still kept in the result, and the page is only
                        // flagged.
                        if (TextUtils.isEmpty(purchaseJson.optString("token", purchaseJson.optString("purchaseToken")))) {
                            com.google.android.gms.internal.play_billing.m1_2.f("BillingClient", "BUG: empty/null token!");
                            hasEmptyToken = true;
                        }
                        purchases.add(purchase);
                    }
                    // The empty-token failure is logged once per page, however many purchases on
                    // that page lacked a token.
                    if (hasEmptyToken) {
                        billingClientImpl.logFailure(26, 9, ErrorCode.INTERNAL_ERROR);
                    }
                    // A null or empty continuation token means the last page; the OK result then
                    // carries purchases from all pages, e.g. 3 on the first page plus 2 on the
                    // second gives 5.
                    continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                    com.google.android.gms.internal.play_billing.m1_2.e("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty(continuationToken)) {
                        queryResult = new x4_2(ErrorCode.OK, purchases, 16);
                        break;
                    }
                }
                // Failure results may carry no list; the listener then receives s0_2.H in place of
                // a null list, so it is always given a list argument.
                List ownedPurchases = (List) queryResult.E;
                if (ownedPurchases != null) {
                    ((PurchasesResponseListener) this.target).onPurchasesResponse((BillingResult) queryResult.F, ownedPurchases);
                } else {
                    PurchasesResponseListener listener = (PurchasesResponseListener) this.target;
                    BillingResult result = (BillingResult) queryResult.F;
                    z_2 emptyValue = c0_2.E;
                    listener.onPurchasesResponse(result, s0_2.H);
                }
                return null;
            }
            case 1:
                // Case 1 passes the activity in target and the flow params in extra to the
                // launcher in source and returns its result directly.
                return ((BillingFlowLauncher) this.source).launchBillingFlow((Activity) this.target, (BillingFlowParams) this.extra);
            case 2: {
                // Case 2 sends a request made of the type in source and the value in target to the
                // billing service and returns the raw response bundle.
                FragmentFactory billingClientImpl2 = (FragmentFactory) this.extra;
                String requestType = (String) this.source;
                String requestValue = (String) this.target;
                BaseBundle response;
                try {
                    com.google.android.gms.internal.play_billing.c_2 service;
                    synchronized (billingClientImpl2.serviceLock) {
                        service = billingClientImpl2.service;
                    }
                    // No exception escapes this case: a null service gives a bundle built with
                    // code 119, and remote exceptions give one built with code 5.
                    if (service == null) {
                        response = com.google.android.gms.internal.play_billing.m1_2.h(ErrorCode.SERVICE_DISCONNECTED, 119);
                    } else {
                        String packageName4 = billingClientImpl2.context.getPackageName();
                        response = ((com.google.android.gms.internal.play_billing.a_2) service).b4(packageName4, requestType, requestValue);
                    }
                } catch (DeadObjectException e) {
                    BillingResult disconnected = ErrorCode.SERVICE_DISCONNECTED;
                    String details = ExceptionDetails.describe(e);
                    response = com.google.android.gms.internal.play_billing.m1_2.h(disconnected, 5);
                    // Exception details are attached only when the describer returns them, so
                    // callers must treat ADDITIONAL_LOG_DETAILS as optional.
                    if (details != null) {
                        response.putString("ADDITIONAL_LOG_DETAILS", details);
                    }
                } catch (Exception e) {
                    BillingResult internalError = ErrorCode.INTERNAL_ERROR;
                    String details = ExceptionDetails.describe(e);
                    response = com.google.android.gms.internal.play_billing.m1_2.h(internalError, 5);
                    if (details != null) {
                        response.putString("ADDITIONAL_LOG_DETAILS", details);
                    }
                }
                return response;
            }
            case 3: {
                // Case 3 sends the purchase token from the AppInfo in target to the billing
                // service and reports the outcome to the listener in source.
                FragmentFactory billingClientImpl3 = (FragmentFactory) this.extra;
                PurchasesResponseListener listener = (PurchasesResponseListener) this.source;
                AppInfo purchaseInfo = (AppInfo) this.target;
                Bundle response;
                try {
                    com.google.android.gms.internal.play_billing.c_2 service;
                    synchronized (billingClientImpl3.serviceLock) {
                        service = billingClientImpl3.service;
                    }
                    // Failures go to the listener through reportFailure and the case returns null,
                    // so the listener is called exactly once whether or not the remote call
                    // succeeds.
                    if (service == null) {
                        billingClientImpl3.reportFailure(listener, ErrorCode.SERVICE_DISCONNECTED, 119, null);
                        return null;
                    }
                    String packageName = billingClientImpl3.context.getPackageName();
                    String purchaseToken = purchaseInfo.purchaseToken;
                    String versionName = billingClientImpl3.versionName;
                    long timeout = billingClientImpl3.timeout;
                    Bundle extraParams = new Bundle();
                    // The request extras carry the same version name and timeout fields that case
                    // 0 puts into its query bundle.
                    com.google.android.gms.internal.play_billing.m1_2.b(extraParams, versionName, timeout);
                    response = ((com.google.android.gms.internal.play_billing.a_2) service).a4(packageName, purchaseToken, extraParams);
                } catch (DeadObjectException e) {
                    billingClientImpl3.reportFailure(listener, ErrorCode.SERVICE_DISCONNECTED, 28, e);
                    return null;
                } catch (Exception e) {
                    billingClientImpl3.reportFailure(listener, ErrorCode.INTERNAL_ERROR, 28, e);
                    return null;
                }
                // On success the response code and debug message taken from the bundle become a
                // new result for onResponse; a non-zero code is still delivered this way rather
                // than through reportFailure.
                int responseCode = com.google.android.gms.internal.play_billing.m1_2.a("BillingClient", response);
                listener.onResponse(ErrorCode.newResult(com.google.android.gms.internal.play_billing.m1_2.d("BillingClient", response), responseCode));
                return null;
            }
            case 4: {
                // Case 4 adds view signals to the click URL in target, using the view unwrapped
                // from extra.
                ClickUrlHandler clickHandler = (ClickUrlHandler) this.source;
                Uri clickUrl = (Uri) this.target;
                ViewWrapper viewWrapper = (ViewWrapper) this.extra;
                try {
                    wh signalsFlag = ei.Cb;
                    // The dedicated URL processor is used only when flag Cb is on and the
                    // processor exists; in every other case the handler's click signals object
                    // does the work.
                    if ((Boolean) AdServices.INSTANCE.clock.a(signalsFlag)) {
                        nu0 urlProcessor = clickHandler.urlSignalsProcessor;
                        if (urlProcessor != null) {
                            clickUrl = urlProcessor.a(clickUrl, clickHandler.context, (View) ObjectWrapper.unwrap(viewWrapper), null);
                        } else {
                            clickUrl = clickHandler.clickSignals.a(clickUrl, clickHandler.context, (View) ObjectWrapper.unwrap(viewWrapper), null);
                        }
                    } else {
                        clickUrl = clickHandler.clickSignals.a(clickUrl, clickHandler.context, (View) ObjectWrapper.unwrap(viewWrapper), null);
                    }
                } catch (vb e) {
                    AdLogger.logException("", e);
                }
                // The URL must carry an "ms" query parameter after processing; a URL without one
                // makes this job fail instead of returning an unmarked URL.
                if (clickUrl.getQueryParameter("ms") == null) {
                    throw new Exception("Failed to append spam signals to click url.");
                }
                return clickUrl;
            }
            case 5: {
                // Case 5 computes view signals once and appends them to each eligible impression
                // URL from target.
                ClickUrlHandler clickHandler2 = (ClickUrlHandler) this.source;
                List impressionUrls = (List) this.target;
                ViewWrapper viewWrapper2 = (ViewWrapper) this.extra;
                qb signalsSource = clickHandler2.clickSignals.b;
                // Without a signals source the signals string is empty, which fails the job the
                // same way as empty signals from the view.
                String signals = signalsSource != null ? signalsSource.e(clickHandler2.context, (View) ObjectWrapper.unwrap(viewWrapper2), null) : "";
                if (TextUtils.isEmpty(signals)) {
                    throw new Exception("Failed to get view signals.");
                }
                ArrayList<Uri> arrayList = new ArrayList<>();
                for (Uri impressionUrl : (List<Uri>) impressionUrls) {
                    Uri uri;
                    // Only URLs matching the allowed hosts and paths get the "ms" parameter;
                    // others are logged and kept as they are, so with 3 URLs of which 2 match, all
                    // 3 are returned and 2 carry signals.
                    if (!ClickUrlHandler.isGoogleUrl(impressionUrl, clickHandler2.allowedHosts, clickHandler2.allowedPaths)) {
                        String valueOf = String.valueOf(impressionUrl);
                        AdLogger.log("Not a Google URL: ".concat(String.valueOf(valueOf)));
                        uri = impressionUrl;
                    } else {
                        uri = ClickUrlHandler.appendParameter(impressionUrl, "ms", signals);
                    }
                    arrayList.add(uri);
                }
                // The output has one entry per input URL, so it is empty only when the input list
                // was empty, which is reported as a failure.
                if (!arrayList.isEmpty()) {
                    return arrayList;
                }
                throw new Exception("Empty impression URLs result.");
            }
            case 6: {
                // Case 6 collects signals for the request info in target using the params in
                // extra, and returns TRUE once collection finishes without throwing.
                SignalsRequest signalsRequest = (SignalsRequest) this.source;
                AdRequestInfo requestInfo = (AdRequestInfo) this.target;
                SignalsParams signalsParams = (SignalsParams) this.extra;
                SignalsCollector.collect(signalsRequest.context, requestInfo, signalsParams);
                return Boolean.TRUE;
            }
            case 7: {
                // Case 7 builds an ad request object from the fields of the source in source, the
                // parameters future in target and the bundle in extra.
                u40 requestSource = (u40) this.source;
                Future paramsFuture = (FutureWrapper) this.target;
                Bundle bundle2 = (Bundle) this.extra;
                // Both get() calls block this worker thread until the parameter future and the
                // request id future complete, and rethrow their failures wrapped in
                // ExecutionException.
                t40 requestParams = (t40) paramsFuture.get();
                Bundle bundle3 = requestParams.a;
                String requestId = (String) ((FutureWrapper) requestSource.g.d()).get();
                wh removeAdsFlag = ei.E6;
                // The flag is read from the clock service first, so when E6 is off
                // isFeatureEnabled() is never called and removeAds is false.
                boolean removeAds = (Boolean) AdServices.INSTANCE.clock.a(removeAdsFlag) && ((FlagsProvider) requestSource.j).isFeatureEnabled();
                String sessionValue = requestSource.h;
                PackageInfo packageInfo = requestSource.f;
                List list2 = requestSource.e;
                String str4 = requestSource.d;
                ApplicationInfo applicationInfo = requestSource.c;
                AdSdkVersion sdkVersion = requestSource.b;
                boolean c = requestSource.k.b();
                Bundle mApp = requestParams.b;
                // Two constructor slots are always passed as null here; the extra bundle and the
                // params' second bundle go in the last two positions.
                return new ms(bundle3, sdkVersion, applicationInfo, str4, list2, packageInfo, requestId, sessionValue, null, null, removeAds, c, bundle2, mApp);
            }
            case 8: {
                // Case 8 fills a native ad from the response JSON in extra and rejects templates
                // the ad configuration does not allow.
                ea0 nativeAd = new ea0();
                JSONObject jSONObject = (JSONObject) this.extra;
                // A missing template_id becomes -1, which passes validation only if the configured
                // template set contains the string "-1".
                int optInt = jSONObject.optInt("template_id", -1);
                // Each field write locks the native ad object, matching the synchronized blocks
                // used for every write in this case.
                synchronized (nativeAd) {
                    nativeAd.a = optInt;
                }
                String optString = jSONObject.optString("custom_template_id");
                synchronized (nativeAd) {
                    nativeAd.u = optString;
                }
                JSONObject optJSONObject = jSONObject.optJSONObject("omid_settings");
                String optString2 = optJSONObject != null ? optJSONObject.optString("omid_partner_name") : null;
                hu0 adContext = (hu0) this.source;
                synchronized (nativeAd) {
                    nativeAd.y = optString2;
                }
                lu0 adConfig = (lu0) adContext.a.E;
                String num = Integer.toString(nativeAd.g());
                // Template ids are checked as strings against the configured set, e.g. template 2
                // passes only if the set contains "2".
                if (!adConfig.g.contains(num)) {
                    throw new gl0(hh1.f("Invalid template ID: ", nativeAd.g()), 1);
                }
                // Template 3 has an extra rule: the response must carry a custom template id and
                // that id must be in the configured custom id set.
                if (nativeAd.g() == 3) {
                    if (nativeAd.a() == null) {
                        throw new gl0("No custom template id for custom template ad response.", 1);
                    }
                    if (!adConfig.h.contains(nativeAd.a())) {
                        throw new gl0("Unexpected custom template id in the response.", 1);
                    }
                }
                bu0 adResponse = (bu0) this.target;
                // A missing rating is stored as -1.0.
                double optDouble = jSONObject.optDouble("rating", -1.0d);
                synchronized (nativeAd) {
                    nativeAd.r = optDouble;
                }
                String optString3 = jSONObject.optString("headline", null);
                // When M is set on the response, the headline gets a prefix: the s7 string when
                // resources are available, otherwise the literal "Test Ad", giving e.g. "Test Ad :
                // Sale".
                if (adResponse.M) {
                    AppServices services = AppServices.INSTANCE;
                    UrlLauncher urlLauncher = services.urlLauncher;
                    Resources resources = services.resourceProvider.b();
                    optString3 = CommonUtils.concat(resources != null ? resources.getString(R.string.s7) : "Test Ad", " : ", optString3);
                }
                // Text fields use a null default, so absent keys are stored as null rather than as
                // empty strings.
                nativeAd.d("headline", optString3);
                nativeAd.d("body", jSONObject.optString("body", null));
                nativeAd.d("call_to_action", jSONObject.optString("call_to_action", null));
                nativeAd.d("store", jSONObject.optString("store", null));
                nativeAd.d("price", jSONObject.optString("price", null));
                nativeAd.d("advertiser", jSONObject.optString("advertiser", null));
                return nativeAd;
            }
            case 9: {
                // Case 9 blocks on the ad dictionary future in source before anything else, so a
                // failed dictionary fails the job before the JSON future is read.
                ns adDictionary = (ns) ((FutureWrapper) this.source).get();
                wh timingFlag = ei.b2;
                // Dictionary start and end times are recorded only when flag b2 is on and the
                // request in target has a P bundle.
                if ((Boolean) AdServices.INSTANCE.clock.a(timingFlag)) {
                    ms adRequest = (ms) this.target;
                    BaseBundle bundle4 = adRequest.P;
                    if (bundle4 != null) {
                        bundle4.putLong("get-ad-dictionary-sdkcore-start", adDictionary.j);
                        adRequest.P.putLong("get-ad-dictionary-sdkcore-end", adDictionary.k);
                    }
                }
                // Blocks again on the JSON future in extra and pairs the parsed JSON with the
                // dictionary in the returned object.
                return new qh0((JSONObject) ((FutureWrapper) this.extra).get(), adDictionary);
            }
            case 10: {
                // Case 10 wires a new object graph for the context in target and the response in
                // extra, using the loader in source and its component's provider fields.
                bk0 adLoader = (bk0) this.source;
                hu0 adContext2 = (hu0) this.target;
                bu0 adResponse2 = (bu0) this.extra;
                ib adInfo = new ib(adContext2, adResponse2, null);
                ol adListener = ((lu0) adContext2.a.E).a();
                // The deferred task and listener module tie this graph back to the loader, context
                // and response that started the job.
                DeferredTask loadTask = new DeferredTask(adLoader, adContext2, adResponse2, 25, 0);
                com.google.android.gms.internal.ads.s_2 listenerModule = new com.google.android.gms.internal.ads.s_2(adListener, 22, loadTask);
                zz component = (zz) adLoader.a;
                tz parentComponent = component.d;
                z30 infoModule = new z30(adInfo);
                w30 responseModule = new w30(adInfo);
                int factoryCount = jn1.c;
                List noListeners = Collections.emptyList();
                // Each jn1 pairs a list of single providers with a list of provider sets; each
                // ArrayList's initial capacity equals the number of entries added to it.
                ArrayList listenerProviders = new ArrayList<>(2);
                zz graph = component.e;
                listenerProviders.add(graph.r0);
                listenerProviders.add(graph.s0);
                // CommonUtils.cached wraps each combined set; the second argument differs per set
                // (3, 5, 15).
                hn1 listenerSet = CommonUtils.cached(new jn1(noListeners, listenerProviders), 3);
                ArrayList eventProviders = new ArrayList<>(4);
                ArrayList eventProviderSets = new ArrayList<>(4);
                eventProviders.add(graph.J0);
                eventProviderSets.add(graph.K0);
                eventProviders.add(graph.L0);
                eventProviders.add(graph.M0);
                eventProviderSets.add(graph.W0);
                eventProviderSets.add(graph.X0);
                eventProviderSets.add(graph.Y0);
                eventProviders.add(graph.N0);
                hn1 eventSet = CommonUtils.cached(new jn1(eventProviders, eventProviderSets), 5);
                x30 configModule = new x30(adInfo);
                y30 contextModule = new y30(adInfo);
                i50 renderModule = new i50(responseModule, configModule, graph.l0, contextModule, graph.o);
                hn1 defaultProvider = bn1.b(ii1.n0);
                ArrayList adapterProviders = new ArrayList<>(1);
                ArrayList adapterProviderSets = new ArrayList<>(1);
                adapterProviderSets.add(graph.a1);
                adapterProviders.add(graph.b1);
                f60 adapterModule = new f60(new jn1(adapterProviders, adapterProviderSets));
                List noLoaders = Collections.emptyList();
                ArrayList loaderProviderSets = new ArrayList<>(1);
                loaderProviderSets.add(graph.G0);
                hn1 loaderSet = CommonUtils.cached(new jn1(noLoaders, loaderProviderSets), 15);
                // All modules come together here; the graph is resolved with d() and the object it
                // returns is handed to qv0.A1 before being returned.
                k40 adModule = new k40(infoModule, responseModule, listenerSet, eventSet, graph.Z0, renderModule, defaultProvider, adapterModule, loaderSet);
                c30 loadedAd = (c30) bn1.b(new a20(adModule, new e30(listenerModule), new d30(listenerModule), parentComponent.d, 2)).d();
                qv0.A1(loadedAd);
                return loadedAd;
            }
            case 11:
                // Case 11 parses the product detail in target from the string in source and the
                // JSON in extra, returning the parsed result.
                return ((ProductDetail) this.target).fromJson((String) this.source, (JSONObject) this.extra);
            case 12: {
                // Case 12 runs the manager's initialization, registration and worker-thread
                // checks, then always ends by throwing IllegalStateException, so it never returns
                // a value.
                OnSwitchCheckedListener onSwitchCheckedListener = (OnSwitchCheckedListener) this.extra;
                onSwitchCheckedListener.manager.ensureInitialized();
                ServiceClient client2 = onSwitchCheckedListener.manager.serviceClient;
                MeasurementManager.ensureRegistered(client2);
                client2.checkOnWorkerThread();
                RemoveAdsClickListener removeAdsClickListener = (RemoveAdsClickListener) client2.host;
                removeAdsClickListener.getClass();
                throw new IllegalStateException("Unexpected call on client side");
            }
            default: {
                // The default case, used for kind 13 and above, prunes stored trigger URIs using
                // the source and timestamp arrays in the target bundle, then returns the trigger
                // URIs still stored for the request's app.
                OnSwitchCheckedListener onSwitchCheckedListener2 = (OnSwitchCheckedListener) this.extra;
                onSwitchCheckedListener2.manager.ensureInitialized();
                MeasurementManager manager = onSwitchCheckedListener2.manager;
                MeasurementRequest request = (MeasurementRequest) this.source;
                Bundle bundle5 = (Bundle) this.target;
                manager.getScheduler().checkOnWorkerThread();
                ca_2.a();
                // When TRIGGER_URIS is disabled for this app, or the app id is null, the case
                // returns an empty list without touching the database.
                if (manager.getConfig().isEnabled(request.appId, MeasurementFlags.TRIGGER_URIS)) {
                    String appId = request.appId;
                    if (appId != null) {
                        // Pruning is skipped when there is no bundle or no uriSources array; the
                        // stored rows are still read afterwards.
                        if (bundle5 != null) {
                            int[] intArray = bundle5.getIntArray("uriSources");
                            long[] longArray = bundle5.getLongArray("uriTimestamps");
                            if (intArray != null) {
                                // A missing timestamp array or a length mismatch is logged and no
                                // rows are pruned, e.g. 2 sources with 1 timestamp deletes
                                // nothing.
                                if (longArray == null || longArray.length != intArray.length) {
                                    manager.getLogger().error.log("Uri sources and timestamps do not match");
                                } else {
                                    // Each source and timestamp pair deletes that app's rows from
                                    // the same source at or before the timestamp, e.g. sources [1,
                                    // 2] with times [100, 200] removes source 1 up to 100 and
                                    // source 2 up to 200.
                                    for (int i = 0; i < intArray.length; i++) {
                                        MeasurementStore store = manager.store;
                                        MeasurementManager.ensureRegistered(store);
                                        int uriSource = intArray[i];
                                        long timestamp = longArray[i];
                                        Preconditions.checkNotEmpty(appId);
                                        store.checkOnWorkerThread();
                                        store.checkInitialized();
                                        try {
                                            int delete = store.getDatabase().delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", new String[]{appId, String.valueOf(uriSource), String.valueOf(timestamp)});
                                            store.getLogger().verbose.logWithThreeArgs("Pruned " + delete + " trigger URIs. appId, source, timestamp", appId, Integer.valueOf(uriSource), Long.valueOf(timestamp));
                                        } catch (SQLiteException e2) {
                                            store.getLogger().error.logWithArgs(DatePickerDialogFragment.formatAppId(appId), e2, "Error pruning trigger URIs. appId");
                                        }
                                    }
                                }
                            }
                        }
                        MeasurementStore triggerStore = manager.store;
                        MeasurementManager.ensureRegistered(triggerStore);
                        Preconditions.checkNotEmpty(appId);
                        triggerStore.checkOnWorkerThread();
                        triggerStore.checkInitialized();
                        ArrayList triggerUris = new ArrayList();
                        Cursor cursor = null;
                        try {
                            try {
                                // Reads the app's trigger URI, timestamp and source columns in
                                // rowid order, so rows come back in the order they were stored.
                                cursor = triggerStore.getDatabase().query("trigger_uris", new String[]{"trigger_uri", "timestamp_millis", "source"}, "app_id=?", new String[]{appId}, null, null, "rowid", null);
                                if (cursor.moveToFirst()) {
                                    do {
                                        String string = cursor.getString(0);
                                        // A null stored URI becomes an empty string, so every
                                        // returned entry has a non-null URI.
                                        if (string == null) {
                                            string = "";
                                        }
                                        long timestampMillis = cursor.getLong(1);
                                        int uriSource = cursor.getInt(2);
                                        triggerUris.add(new SwipeTouchListener(uriSource, timestampMillis, string));
                                    } while (cursor.moveToNext());
                                    cursor.close();
                                    return triggerUris;
                                }
                                cursor.close();
                                return triggerUris;
                            } catch (SQLiteException e3) {
                                triggerStore.getLogger().error.logWithArgs(DatePickerDialogFragment.formatAppId(appId), e3, "Error querying trigger uris. appId");
                                List<SwipeTouchListener> emptyList = Collections.emptyList();
                                if (cursor != null) {
                                    cursor.close();
                                }
                                return emptyList;
                            }
                        } catch (Throwable th) {
                            if (cursor != null) {
                                cursor.close();
                            }
                            throw th;
                        }
                    }
                    return new ArrayList();
                }
                return new ArrayList();
            }
        }
    }

}
