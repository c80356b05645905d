/*
 * Packs several unrelated jobs into one record whose fields code, message, domain and cause change
 * meaning with the constructor and kind. It serves as a chained error (kind 3) that renders to
 * JSON or a BridgeError, and as a counted provider of a shared looper thread (kind 5). It also
 * records a web view detached for an overlay (kind 4), acts as a backup/restore swipe handler and
 * a billing-override failure handler, and parses a consent response (kind 6). Each method casts
 * the fields to the types its own constructor stored, so it works only on a record built for it.
 */
package app.billing;

import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.fr1;
import com.google.android.gms.internal.ads.yx;
import com.google.android.gms.internal.ads.zj0;
import com.google.android.gms.internal.play_billing.m1_2;

import checks.Preconditions;

import handler.LooperHandler;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.BridgeError;

import overlay.OverlayException;

import logging.Logger;

import app.ui2.SwipeCallback;

import consent.BillingResponse;
import consent.BillingClientConfig;
import consent.ConsentStorage;
import consent.ProductDetail;
import consent.ConsentInfo;
import consent.TaskExecutor;
import consent.ConsentException;
import consent.StoredInfo;

import app.task.ErrorReporter;
import app.task.ErrorCode;

import app.ui2.BackupRestoreFragment;

import app.dispatch.DispatchingCallback;

import status.ConsentStatus;

public class ErrorRecord implements SwipeCallback {

  /**
   * Means the error code for kind 3, the user count for the looper, the child index for the web
   * view, the dialog code for the swipe handler and the mapped response code after parseResponse.
   */
  public int code;
  public Object message;
  public Object domain;
  public Object cause;
  public int kind; // selects which role the shared fields play

  public ErrorRecord(Object cause, int code, Object message, Object domain, int kind) {
    this.cause = cause;
    this.code = code;
    this.message = message;
    this.domain = domain;
    this.kind = kind;
  }

  public ErrorRecord(String providerString, DispatchingCallback[] futureArray) {
    message = providerString;
	  domain = futureArray;
    kind = 0;
  }

  public ErrorRecord(int code, String message, String domain) {
    this(code, message, domain, null);
  }

  public ErrorRecord(int code, String message, String domain, ErrorRecord cause) {
    this.code = code;
    this.message = message;
    this.domain = domain;
    this.cause = cause;
    this.kind = 3;
  }

  /**
   * A null array is rejected with NullPointerException; kind is not assigned and stays 0.
   */
  public ErrorRecord(byte[] future, DispatchingCallback[] futureArray) {
    cause = Objects.requireNonNull(future);
    domain = futureArray;
    code = 1;
  }

  public ErrorRecord(BillingClientConfig configuration, BillingResponse response) {
    kind = 6;
    domain = configuration;
    message = response;
    // cause starts as UNKNOWN and is replaced by parseResponse.
    cause = ConsentStatus.UNKNOWN;
  }

  /**
   * cause is a fresh Object used only as a lock by acquireLooper; code 0 with a null domain means
   * no thread exists yet.
   */
  public ErrorRecord() {
    kind = 5;
    domain = null;
    message = null;
	  code = 0;
    cause = new Object();
  }

  /** Detaches the given web view from its parent for an overlay, remembering where it sat. */
  public ErrorRecord(yx webView) throws OverlayException {
    kind = 4;
    domain = webView.getLayoutParams();
    final ViewParent parent = webView.getParent();
    cause = webView.n0();

    // A parent that is not a ViewGroup throws before anything is removed, so the web view stays
    // attached.
    if (parent == null || !(parent instanceof ViewGroup)) {
      throw new OverlayException("Could not get the parent of the WebView for an overlay.");
    }

    message = (ViewGroup) parent;
    // The index has to be read before removeView, because indexOfChild returns -1 once the view is
    // gone; a third child records 2.
    code = ((ViewGroup) message).indexOfChild(webView.I());
    ((ViewGroup) message).removeView(webView.I());
    webView.M0(true);
  }

  public JSONObject toJson() throws JSONException {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("Code", code);
    jsonObject.put("Message", (String) message);
    jsonObject.put("Domain", (String) domain);
    // A missing cause is written as the string "null" rather than JSON null; otherwise the whole
    // chain is serialised recursively.
    if( cause == null ){
      jsonObject.put("Cause", "null");
    } else {
      jsonObject.put("Cause", ((ErrorRecord) cause).toJson());
    }
    return jsonObject;
  }

  // Only the direct cause is carried over; its own cause is dropped.
  public final BridgeError toBridgeError() {
    BridgeError cause = null;
    if (this.cause != null) {
      ErrorRecord record = (ErrorRecord) this.cause;
      cause = new BridgeError(record.code, (String) record.message, (String) record.domain, null, null);
    }
    return new BridgeError(code, (String) message, (String) domain, cause, null);
  }

  @Override
  public String toString() {
    switch (kind) {
      case 3:
        // This text is returned if JSON building fails; kinds other than 3 use Object's default.
        String rtn = "Error forming toString output.";
        try {
          rtn = this.toJson().toString(2);
        } catch (JSONException e) {
          // Do nothing
        }
        return rtn;
    }
    return super.toString();
  }

  // Starts the shared looper thread on first use and counts its users.
  public final Looper acquireLooper() {
        // All callers lock on the shared cause object, so the count and thread creation are
        // serialised.
        synchronized (cause) {
            if (code == 0) {
                if (domain == null) {
                    Logger.debug("Starting the looper thread.");
                    domain = new HandlerThread("LooperProvider");
                    ((HandlerThread)domain).start();
                    message = new LooperHandler(((HandlerThread)domain).getLooper(), 1);
                    Logger.debug("Looper thread started.");
                } else {
                    // Here the count is 0 but a thread already exists, so no new thread is started
                    // and any thread waiting on the same lock is woken.
                    Logger.debug("Resuming the looper thread");
                    cause.notifyAll();
                }
            } else {
                Preconditions.checkNotNull(((HandlerThread)domain),
                        "Invalid state: handlerThread should already been initialized.");
            }
            // Every path increments the count, so the first call leaves code at 1 and returns the
            // new thread's looper.
            code += 1;
            Looper looper = (((HandlerThread)domain)).getLooper();
            return looper;
        }
    }

  @Override
  public final void onSwiped() {
    // Below Android Q, when the check fails, the file is parked and storage permissions are
    // requested with the dialog's code (1 backup, 2 restore). Nothing is restored or backed up now.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            && !com.bumptech.glide.c_2.b(((BackupRestoreFragment) cause).k())) {
      ((BackupRestoreFragment) cause).pendingFile = (File) message;
      ((BackupRestoreFragment) cause).askForPermissions(
              code,
              new String[] {
                      Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
              });
    } else {
      // Code 2 restores from domain when it holds a Uri, otherwise from the parked file; any other
      // code backs up.
      if (code == 2) {
        ((BackupRestoreFragment) cause)
                .restoreDatabase(((BackupRestoreFragment) cause).k(),
                        domain == null ? Uri.fromFile(((File) message)) : (Uri) domain);
      } else {
        ((BackupRestoreFragment) cause).backupDatabase(((BackupRestoreFragment) cause).X());
      }
    }
  }

  public final void handleOverrideFailure(Throwable e) {
    // A timeout is logged with 114, any other failure with 107, both with 28; the runnable in
    // message runs in either case.
    if (e instanceof TimeoutException) {
      ((ErrorReporter) cause)
              .logError(114,
                      28, ErrorCode.OVERRIDE_ERROR);
      m1_2.g("BillingClientTesting",
              "Asynchronous call to Billing Override Service timed out.", e);
    } else {
      ((ErrorReporter) cause)
              .logError(107,
                      28, ErrorCode.OVERRIDE_ERROR);
      m1_2.g("BillingClientTesting",
              "An error occurred while retrieving billing override.", e);
    }
    ((Runnable) message).run();
  }

   public final zj0 parseResponse() throws ConsentException {
    int responseCode = ((BillingResponse)message).status;
    // The misconfiguration flag is saved before the checks, so it persists even when an exception
    // follows.
    boolean isMisconfigured = responseCode == 8;
    ((BillingClientConfig)domain).consentStorage.preferences.edit()
                .putBoolean("is_pub_misconfigured", isMisconfigured)
                .apply();

    // Status 2–4 gives code 3, 5 gives 2 and 6 gives 1, while 7, 8 and anything else throw; for
    // example status 5 is case 4 and sets code 2.
    switch (responseCode - 1) {
      case 1:
      case 2:
      case 3:
        code = 3;
        break;
      case 4:
        code = 2;
        break;
      case 5:
        code = 1;
        break;
      case 6:
        throw new ConsentException(
                "Invalid response from server: "
                        + (String) ((BillingResponse)message).errorMessage,
                1);
      case 7:
        throw new ConsentException(
                "Publisher misconfiguration: "
                        + (String) ((BillingResponse)message).errorMessage,
                3);
      default:
        throw new ConsentException(
                "Invalid response from server.", 1);
    }

    // consentStatus 2 means REQUIRED and 3 means NOT_REQUIRED; any other value throws.
    switch (((BillingResponse)message).consentStatus - 1) {
      case 1:
        cause = ConsentStatus.REQUIRED;
        break;
      case 2:
        cause = ConsentStatus.NOT_REQUIRED;
        break;
      default:
        throw new ConsentException(
                "Invalid response from server.", 1);
    }

    ConsentInfo consentInfo = null;
   // Consent info is built only when the response has an id.
   if ((((BillingResponse)message).infoId != null)) {
      consentInfo =
              new ConsentInfo((String) ((BillingResponse)message).infoType,
                      ((BillingResponse)message).infoId);
    }

    ConsentStorage consentStorage = ((BillingClientConfig)domain).consentStorage;
    // Replaces the stored key set outright; duplicate keys collapse in the HashSet.
    consentStorage.preferences.edit().putStringSet("stored_info", new HashSet<>((List<String>) ((BillingResponse)message).storedInfoKeys)).apply();

    for (StoredInfo storedInfo : (List<StoredInfo>) ((BillingResponse)message).storedInfos) {
      String storeInfoAction = null;
      // Action 2 schedules a write and 3 a clear, each on the executor with the key and product
      // detail; 1 or unknown actions schedule nothing.
      switch (storedInfo.action - 1) {
        case 0:
          storeInfoAction = null;
          break;
        case 1:
          storeInfoAction = "write";
          break;
        case 2:
          storeInfoAction = "clear";
          break;
      }
      if (storeInfoAction != null) {
        BillingClientConfig billingClientConfig = (BillingClientConfig) domain;
        TaskExecutor taskExecutor = billingClientConfig.taskExecutor;
        taskExecutor.executor.execute(
          new fr1(storeInfoAction, storedInfo.key, new ProductDetail[]{billingClientConfig.productDetail}, 2));
      }
    }
    // The result combines the mapped code, the chosen consent status and the optional info.
    zj0 result = new zj0();
    result.D = code;
    result.E = (ConsentStatus) cause;
    result.F = consentInfo;
    return result;
  }

}
