/*
 * Runs one of fifteen deferred actions chosen by the type given at construction, with data cast to
 * the class that case expects. It is posted as a Runnable, as AdLoadFailureCallback does with type
 * 0. Cases 0 to 3 report an ad failure or an empty completion to a listener, and 4 and 5 hand off
 * to a SignalTask or ExecutorJob. Case 6 starts content fetching, 7 expires a stored app set ID
 * and 8 times out a consent wait. Case 9 gates ad setup on consent, 10 handles a future's timeout,
 * 11 and 12 serve measurement, and 13 settles a bottom sheet. A type that does not match its data
 * throws ClassCastException inside run.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import app.appset.AppSetIdConfig;
import app.common.ComponentHolder;
import app.consent.ConsentException;
import app.consent.ConsentManager;
import app.consent.ConsentResultCallback;
import app.consent.ConsentWaiter;
import app.measurement.AppInfo;
import app.measurement.BackgroundTransition;
import app.measurement.ClientTask;
import app.measurement.Flag;
import app.measurement.LifecycleMonitor;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementUtils;
import app.measurement.RemoteServiceConnection;
import app.measurement.ScheduledTask;
import app.measurement.ServiceClient;
import app.measurement.ServiceTask;
import app.sdk.core.ContentFetcher;
import app.sdk.core.ExecutorJob;
import app.sdk.util.AdLog;
import app.signal.SignalTask;
import app.task.SheetTask;
import app.ui.ActionRunner;
import app.ui2.ConsentFlowStep;
import app.widget.DragHelper;

import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.x71;
import com.google.android.gms.internal.play_billing.c1_2;
import com.google.android.gms.internal.play_billing.c2_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.g1_2;
import com.google.android.gms.internal.play_billing.l1_2;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.internal.play_billing.v1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class AdTask implements Runnable {
  /**
   * Values 0 to 13 have their own cases; every other value, negatives included, reaches the
   * default branch, which expects a TextInputLayout.
   */
  public final int type;

  /**
   * Not final because case 10 sets it to null after firing; case 13 reads it again through this
   * field, which still holds the same SheetTask.
   */
  public Object data;

  public AdTask(int type, Object data) {
    this.type = type;
    this.data = data;
  }

  /**
   * Fixes type 7, whose case casts data back to AppSetIdConfig.
   */
  public AdTask(AppSetIdConfig config) {
    this.type = 7;
    this.data = config;
  }

  @Override
  public final void run() {
    // Read once into a local so each case works on one snapshot, even though case 10 clears the
    // field partway through.
    Object data = this.data;
    switch (type) {
      case 0:
        {
          // The listener is reached through the loader that owns the callback; a null listener
          // means nobody is told.
          AdEventListener listener = ((AdLoadFailureCallback) data).owner.listener;
          if (listener != null) {
            try {
              // The remote call does not declare RemoteException.
              if (false) {
                throw (RemoteException) null;
              }
              // Cases 0 and 1 both report code 1, and a RemoteException is logged rather than let
              // out of run.
              listener.onAdFailedToLoad(1);
            } catch (RemoteException e) {
              AdLog.logFailure("Could not notify onAdFailedToLoad event.", e);
            }
          }
          return;
        }
      case 1:
        {
          // Same as type 0, but the listener sits directly on the AdLoadRequest passed as data.
          AdEventListener listener = ((AdLoadRequest) data).listener;
          if (listener != null) {
            try {
              if (false) {
                throw (RemoteException) null;
              }
              listener.onAdFailedToLoad(1);
            } catch (RemoteException e) {
              AdLog.logFailure("Could not notify onAdFailedToLoad event.", e);
            }
          }
          return;
        }
      case 2:
        {
          bn callback = ((AdCompletionRequest) data).callback;
          if (callback != null) {
            try {
              if (false) {
                throw (RemoteException) null;
              }
              // Completion is reported with an empty list, so the callback receives no results
              // rather than null.
              callback.Y1(Collections.emptyList());
            } catch (RemoteException e) {
              AdLog.logFailure("Could not notify onComplete event.", e);
            }
          }
          return;
        }
      case 3:
        {
          // Here data itself is the listener; null data is tolerated, and failures are logged with
          // the #007 remote-call message.
          pt listener = (pt) data;
          if (listener != null) {
            try {
              if (false) {
                throw (RemoteException) null;
              }
              listener.C(1);
            } catch (RemoteException e) {
              AdLog.logRemoteFailure("#007 Could not call remote method.", e);
            }
          }
          return;
        }
      case 4:
        {
          ((SignalTask) data).run();
          return;
        }
      case 5:
        {
          ExecutorJob job = (ExecutorJob) data;
          Thread.currentThread();
          // Type 5 executes the job synchronously on the current thread.
          job.execute();
          return;
        }
      case 6:
        {
          ContentFetcher fetcher = (ContentFetcher) data;
          // Fetching starts only when the fetcher is enabled, is not both ready and loaded, and
          // bj.b.l() is true; otherwise the task does nothing.
          if (fetcher.enabled) {
            if (!fetcher.isReady() || !fetcher.isLoaded()) {
              if ((boolean)bj.b.l()) {
                // Holding fetcher.lock keeps two tasks from each creating their own ee. With no
                // main looper, nothing is created or started.
                synchronized (fetcher.lock) {
                  if (Looper.getMainLooper() == null) {
                    return;
                  }

                  if (fetcher.thread == null) {
                    fetcher.thread = new ee();
                  }

                  ee thread = fetcher.thread;
                  startOnce:
                  {
                    // D is tested and set under F, so the same ee is started at most once; a
                    // repeat only logs.
                    synchronized (thread.F) {
                      if (thread.D) {
                        AdLog.debug("Content hash thread already started, quitting...");
                        break startOnce;
                      }
                      thread.D = true;
                    }
                    thread.start();
                  }
                  // The labeled break skips only start, so this line is logged whether or not the
                  // thread was already running.
                  AdLog.info("start fetching content...");
                  return;
                }
              }
            }
          }

          return;
        }
      case 7:
        {
          long lastUsedTime;
          long expiryTime;
          AppSetIdConfig config = (AppSetIdConfig) data;
          // -1 is the default when no last-used time is stored, and it rules out expiry below.
          lastUsedTime =
              config
                  .context
                  .getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                  .getLong("app_set_id_last_used_time", -1L);
          if (lastUsedTime != -1L) {
            // A stored app set ID expires 390 days after its last use.
            expiryTime = lastUsedTime + 33696000000L;
          } else {
            expiryTime = -1L;
          }

          // For example, a last use at 1,000,000 ms gives an expiry of 33,697,000,000 ms; nothing
          // is cleared until currentTimeMillis passes that.
          if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
            Context context = config.context;
            // The ID and its timestamp are removed in two separate commits; if the first commit
            // fails, it is logged and removing the timestamp is still attempted.
            if (!context
                .getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                .edit()
                .remove("app_set_id")
                .commit()) {
              // String.valueOf turns a null package name into "null"; an empty name drops the
              // suffix from the message.
              String packageName = String.valueOf(context.getPackageName());
              Log.e(
                  "AppSet",
                  packageName.length() != 0
                      ? "Failed to clear app set ID generated for App ".concat(packageName)
                      : new String("Failed to clear app set ID generated for App "));
            }

            if (!context
                .getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                .edit()
                .remove("app_set_id_last_used_time")
                .commit()) {
              String packageName = String.valueOf(context.getPackageName());
              Log.e(
                  "AppSet",
                  packageName.length() != 0
                      ? "Failed to clear app set ID last used time for App ".concat(packageName)
                      : new String("Failed to clear app set ID last used time for App "));
              return;
            }

            return;
          }

          return;
        }
      case 8:
        {
          // Built with code 4 and turned into the error object by toError.
          ConsentException ex = new ConsentException("Web view timed out.", 4);
          ConsentWaiter waiter = (ConsentWaiter) data;
          // getAndSet(null) claims the callback atomically, so if another path took it first
          // nothing is reported, and this path fires it at most once.
          ConsentResultCallback callback =
              (ConsentResultCallback) waiter.pendingCallback.getAndSet(null);
          if (callback != null) {
            callback.onFailure(ex.toError());
          }
          return;
        }
      case 9:
        {
          ActionRunner runner = (ActionRunner) data;
          // target and argument must really be a MainActivity and an Activity, or these casts
          // throw.
          MainActivity activity = (MainActivity) runner.target;
          Activity runnerActivity = (Activity) runner.argument;
          ConsentManager consentManager = activity.consentForm;
          boolean infoUpdated;
          // infoUpdated is read under the consent manager's lock so the value matches what other
          // threads wrote.
          synchronized (consentManager.lock) {
            infoUpdated = consentManager.infoUpdated;
          }
          // The dialog shows only when all three clauses hold: info not updated or consent_status
          // not 1, basic or full ad consent missing, and c_2.M true. With info updated and
          // consent_status 1, the first clause fails and the dialog is skipped.
          if ((!infoUpdated
                  || consentManager.store.preferences.getInt("consent_status", 0) != 1)
              && (!MainActivity.hasBasicAdConsent(runnerActivity)
                  || !MainActivity.hasFullAdConsent(runnerActivity))
              && c_2.M(runnerActivity)) {
            // Returning right after the dialog means ads are not initialized on this path.
            c_2.Z(
                runnerActivity,
                activity.getString(R.string.WeNeedConsent),
                activity.getString(R.string.WeNeedConsentDetail),
                activity.getString(R.string.Settings_Remove_Ads),
                new ConsentFlowStep(
                    activity, runnerActivity, 0));
            return;
          }

          // Without the dialog, ads are initialized only when canShowForm is true; otherwise the
          // task ends without doing anything.
          if (activity.consentForm.canShowForm()) {
            activity.initMobileAds();
            return;
          }

          return;
        }
      case 10:
        {
          c2_2 future = (c2_2) data;
          if (future != null) {
            // Nothing happens without a future or without its K delegate.
            v1_2 delegate = future.K;
            if (delegate != null) {
              // Clearing data drops this task's reference to the future once it has fired.
              this.data = null;
              if (!delegate.isDone()) {
                try {
                  Delayed timer = future.L;
                  future.L = null;
                  String message = "Timed out";
                  String fullMessage;
                  try {
                    if (timer != null) {
                      // getDelay is negative once the timer is overdue, so its absolute value is
                      // the lateness. Above 10 ms it goes into the message: a delay of -25 gives
                      // "Timed out (timeout delayed by 25 ms after scheduled time)".
                      long overdue = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                      if (overdue > 10L) {
                        message =
                            "Timed out (timeout delayed by "
                                + overdue
                                + " ms after scheduled time)";
                      }
                    }

                    // If delegate.toString() throws, the catch passes the shorter message to e
                    // before rethrowing, so the future still gets an x71.
                    fullMessage = message + ": " + delegate.toString();
                  } catch (Throwable t) {
                    future.e(new x71(1, message));
                    throw t;
                  }

                  future.e(new x71(1, fullMessage));
                } finally {
                  // The delegate is cancelled with true whether or not building the message or
                  // calling e succeeded.
                  delegate.cancel(true);
                }
              } else {
                // When the delegate is already done, a null D leads to passing its outcome to the
                // future; a non-null D goes straight to the c1_2 check.
                Object value = future.D;
                if (value == null) {
                  if (delegate.isDone()) {
                    // l1_2.f takes the delegate's outcome, and l1_2.i runs only when L0 with null
                    // as the middle argument returns true.
                    Object result = l1_2.f(delegate);
                    if (l1_2.I.L0(future, null, result)) {
                      l1_2.i(future);
                    }

                    return;
                  }

                  // If the re-check finds the delegate not done, a g1_2 linking the future and
                  // delegate is offered through L0 and then registered on the delegate with
                  // o1_2.INSTANCE.
                  g1_2 setFuture = new g1_2(future, delegate);
                  if (l1_2.I.L0(future, null, setFuture)) {
                    try {
                      delegate.b(setFuture, o1_2.INSTANCE);
                      return;
                    } catch (Throwable t) {
                      d1_2 failure;
                      try {
                        failure = new d1_2(t);
                      } catch (Exception | Error e) {
                        failure = d1_2.b;
                      }

                      l1_2.I.L0(future, setFuture, failure);
                      return;
                    }
                  }

                  // L0 returned false, so D is read again for the check below.
                  value = future.D;
                }

                // A c1_2 in D gets the delegate cancelled with that c1_2's a.
                if (value instanceof c1_2) {
                  delegate.cancel(((c1_2) value).a);
                  return;
                }
              }
            }
          }

          return;
        }
      case 11:
        {
          BackgroundTransition transition = (BackgroundTransition) data;
          // Every step below casts holder.component to LifecycleMonitor, so the component must be
          // one.
          ComponentHolder holder = transition.owner;
          ((LifecycleMonitor) holder.component).checkThread();
          ((LifecycleMonitor) holder.component)
              .logger()
              .verbose
              .log("Application going to the background");
          ((LifecycleMonitor) holder.component).preferences().appBackgrounded.set(true);
          // Besides the stored appBackgrounded preference, the monitor's own backgrounded flag is
          // set in memory.
          LifecycleMonitor monitor = (LifecycleMonitor) holder.component;
          monitor.checkThread();
          monitor.backgrounded = true;
          // Session handling is skipped entirely when the config is restricted.
          if (!((LifecycleMonitor) holder.component).config().isRestricted()) {
            // sessionOrderFlag picks the order. When it is enabled, onBackground runs before the
            // pending task is cancelled; otherwise the task is cancelled first. Both paths pass
            // elapsedMillis with false, false.
            boolean endSessionFirst =
                ((LifecycleMonitor) holder.component)
                    .config()
                    .isEnabled(null, MeasurementFlags.sessionOrderFlag);
            long elapsedMillis = transition.elapsedMillis;
            if (endSessionFirst) {
              ((LifecycleMonitor) holder.component)
                  .sessionTracker
                  .onBackground(elapsedMillis, false, false);
              ((ScheduledTask) ((LifecycleMonitor) holder.component).sessionTracker.pendingTask)
                  .cancel();
            } else {
              ((ScheduledTask) ((LifecycleMonitor) holder.component).sessionTracker.pendingTask)
                  .cancel();
              ((LifecycleMonitor) holder.component)
                  .sessionTracker
                  .onBackground(elapsedMillis, false, false);
            }
          }

          MeasurementLog log = ((LifecycleMonitor) holder.component).logger();
          Long timestampMillis = transition.timestampMillis;
          // The timestamp is logged even when session handling was skipped.
          log.debug.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
          MeasurementConfig config = ((LifecycleMonitor) holder.component).config();
          Flag syncFlag = MeasurementFlags.serviceSyncFlag;
          // serviceSyncFlag must be enabled in both the monitor's config and the client's config
          // before anything is sent.
          if (config.isEnabled(null, syncFlag)) {
            ServiceClient client = ((LifecycleMonitor) holder.component).serviceClient();
            client.checkThread();
            client.checkInitialized();
            if (client.config().isEnabled(null, syncFlag)) {
              RemoteServiceConnection connection = client.connection();
              connection.checkThread();
              connection.checkInitialized();
              // A connection that is not remote always qualifies; a remote one needs gmsVersion()
              // of at least 242600.
              if (!connection.isRemote() || connection.utils().gmsVersion() >= 242600) {
                RemoteServiceConnection activeConnection = client.connection();
                activeConnection.checkThread();
                activeConnection.checkInitialized();
                // AppInfo is built with true and wrapped in a ServiceTask of type 2, which goes to
                // runWhenConnected.
                AppInfo appInfo = activeConnection.buildAppInfo(true);
                activeConnection.runWhenConnected(
                    new ServiceTask(activeConnection, appInfo, 2));
                return;
              }

              return;
            }

            return;
          }

          return;
        }
      case 12:
        {
          MeasurementRuntime runtime = (MeasurementRuntime) data;
          MeasurementUtils utils = runtime.utils;
          // Each ensure call checks its object before that object is used.
          MeasurementRuntime.ensureUtils(utils);
          utils.checkThread();
          // Only a triggerEligibility() of exactly 1 registers the trigger; any other value logs a
          // warning instead.
          if (utils.triggerEligibility() == 1L) {
            ServiceClient client = runtime.serviceClient;
            MeasurementRuntime.ensureServiceClient(client);
            ClientTask task = new ClientTask(client, 3);
            // ClientTask type 3 runs on a new thread, not the one running this task.
            new Thread(task).start();
            return;
          }

          MeasurementLog log = runtime.log;
          MeasurementRuntime.ensureLog(log);
          log.warning.log("registerTrigger called but app not eligible");
          return;
        }
      case 13:
        {
          SheetTask task = (SheetTask) data;
          // scheduled is cleared first, whichever branch follows.
          task.scheduled = false;
          DragHelper dragHelper = ((BottomSheetBehavior) task.sheet).M;
          // While the DragHelper in M is settling, settleTo is called again with the same state.
          // Otherwise behavior.C gets that state, but only when behavior.L is 2.
          if (dragHelper != null && dragHelper.isSettling()) {
            ((SheetTask) this.data).settleTo(((SheetTask) this.data).state);
          } else {
            task = (SheetTask) this.data;
            BottomSheetBehavior behavior = (BottomSheetBehavior) task.sheet;
            if (behavior.L == 2) {
              behavior.C(task.state);
              return;
            }
          }

          return;
        }
      default:
        {
          // Clicks the J view of the layout's F, then jumps its drawables to their current state
          // so no state change animates.
          View view = ((TextInputLayout) data).F.J;
          view.performClick();
          view.jumpDrawablesToCurrentState();
        }
    }
  }
}
