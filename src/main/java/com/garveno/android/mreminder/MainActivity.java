/*
 * Runs the main reminder screen. onCreate installs a crash handler, loads the coin state from the
 * first row of oper_table, chooses single- or two-pane layout and a theme, then submits an f_2
 * task to a single-thread executor. The two-pane flag lives in the shared ReminderStore singleton
 * and steers fragment lookup, back handling, banner visibility and pane weights. A static
 * BannerView is shared by the static visibility helpers and onResume, which hides it for
 * subscribers or while the coin reset date has not passed, and otherwise sizes and loads an
 * adaptive banner. Static helpers read IAB TCF strings from the default shared preferences to
 * decide whether basic or full ad consent is present.
 */
package com.garveno.android.mreminder;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.a_2;
import androidx.fragment.app.f_2;
import androidx.fragment.app.q_2;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.ei;
import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.uo;
import com.google.firebase.analytics.FirebaseAnalytics;

import animation.AppRaterDialogFragment;
import animation.ThemeDelegate;

import common.Preconditions;

import admob.BannerRequest;
import admob.BannerRequestBuilder;
import admob.BannerSize;
import admob.BannerView;
import admob.RequestConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdFlagConfig;
import ads.InitCallback;
import ads.InitRunnable;
import ads.MobileAdsManager;
import ads.RequestConfigParcel;

import app.ui2.ReminderStore;
import ui.DashboardPane;
import ui.CrashHandler;
import ui.DashboardFragment;
import app.ui2.CoinBalance;
import app.ui2.DatetimePickerListener;
import ui.AdsInitListener;
import app.ui2.Enableable;
import ui.MainScreenCallbacks;

import util.AdLog;
import util.ClientUtil;
import app.sdk.util.ThreadPools;

import app.db.TaskDatabaseHelper;
import app.db.TaskCursor;

import looper.LooperHandler;

import task.TaskRunner;

import billing.BillingListener;
import billing.BillingLoadTask;
import app.billing.BillingManager;

import consent.ConsentManager;

public class MainActivity extends AppRaterDialogFragment implements DatetimePickerListener, BillingListener, MainScreenCallbacks {

    /**
     * Created in onCreate, which must run before setAdViewVisibility or onResume touch it; being
     * static, it is shared by every instance of this activity.
     */
    public static BannerView adView;

    /**
     * Makes initMobileAds run its body at most once per activity instance: getAndSet returns true
     * to any later caller, even one on another thread.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    /**
     * Created in onCreate for the setup task and shut down in onDestroy.
     */
    public ExecutorService executor;
    public Handler handler;
    public ConsentManager consentForm;

    /**
     * Requires consent at purpose position 1 and vendor position 755, and for each of purposes 2,
     * 7, 9 and 10 either consent or legitimate interest. Missing preference keys default to
     * strings too short for these positions, so the result is then false.
     */
    public static boolean hasBasicAdConsent(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act.getApplicationContext());
        String purposeConsent = prefs.getString("IABTCF_PurposeConsents", "");
        String vendorConsent = prefs.getString("IABTCF_VendorConsents", "");
        String vendorLI = prefs.getString("IABTCF_VendorLegitimateInterests", "");
        String purposeLI = prefs.getString("IABTCF_PurposeLegitimateInterests", "");

        boolean vendorConsentAt = hasConsentAt(vendorConsent, 755);
        boolean vendorLIAt = hasConsentAt(vendorLI, 755);

        ArrayList<Integer> nonLiPurposes = new ArrayList<>();
        nonLiPurposes.add(1);

        ArrayList<Integer> liPurposes = new ArrayList<>();
        liPurposes.add(2);
        liPurposes.add(7);
        liPurposes.add(9);
        liPurposes.add(10);

        // Any required purpose without its consent bit returns false before the vendor and
        // legitimate-interest checks run.
        for (Integer purpose : nonLiPurposes) {
            if (!hasConsentAt(purposeConsent, purpose)) {
                return false;
            }
        }

        // Vendor consent at 755 is required outright, so a vendor present only in the
        // legitimate-interest string still fails here even though hasLegitimateInterests alone
        // would accept it.
        return vendorConsentAt && hasLegitimateInterests(liPurposes, purposeConsent, purposeLI, vendorConsentAt, vendorLIAt);
    }

    /**
     * Same checks as hasBasicAdConsent, with consent also required at purpose positions 3 and 4.
     */
    public static boolean hasFullAdConsent(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act.getApplicationContext());
        String purposeConsent = prefs.getString("IABTCF_PurposeConsents", "");
        String vendorConsent = prefs.getString("IABTCF_VendorConsents", "");
        String vendorLI = prefs.getString("IABTCF_VendorLegitimateInterests", "");
        String purposeLI = prefs.getString("IABTCF_PurposeLegitimateInterests", "");

        boolean vendorConsentAt = hasConsentAt(vendorConsent, 755);
        boolean vendorLIAt = hasConsentAt(vendorLI, 755);

        ArrayList<Integer> nonLiPurposes = new ArrayList<>();
        nonLiPurposes.add(1);
        nonLiPurposes.add(3);
        nonLiPurposes.add(4);

        ArrayList<Integer> liPurposes = new ArrayList<>();
        liPurposes.add(2);
        liPurposes.add(7);
        liPurposes.add(9);
        liPurposes.add(10);

        for (Integer purpose : nonLiPurposes) {
            if (!hasConsentAt(purposeConsent, purpose)) {
                return false;
            }
        }

        return vendorConsentAt && hasLegitimateInterests(liPurposes, purposeConsent, purposeLI, vendorConsentAt, vendorLIAt);

    }


    /**
     * Positions are 1-based, so index 1 reads charAt(0); null or a string shorter than index
     * counts as no consent. Example: "1011" gives true for 1, 3 and 4, and false for 2 and for 5,
     * which is past the end.
     */
    public static boolean hasConsentAt(String value, int index) {
        if (value == null) {
            return false;
        }
        return value.length() >= index && value.charAt(index - 1) == '1';
    }

    /**
     * Each listed purpose passes through legitimate interest (its purpose LI bit and vendor LI) or
     * through consent (its purpose consent bit and vendor consent). The first purpose meeting
     * neither returns false; an empty list returns true. Example: purposeLI "01" with vendorLIAt
     * true lets purpose 2 pass even when its consent bit is 0.
     */
    public static boolean hasLegitimateInterests(ArrayList<Integer> liPurposes, String purposeConsent, String purposeLI, boolean vendorConsentAt, boolean vendorLIAt) {
        for (Integer purpose : liPurposes) {
            boolean purposeLIAt = hasConsentAt(purposeLI, purpose) && vendorLIAt;
            boolean purposeConsentAt = hasConsentAt(purposeConsent, purpose) && vendorConsentAt;
            if (!purposeLIAt && !purposeConsentAt) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only single-pane layouts toggle the banner; in two-pane mode the call does nothing.
     */
    public static void setAdViewVisibility(int i) {
        if (!ReminderStore.getInstance().twoPane) {
            adView.setVisibility(i);
        }
    }

    /** AddListFragment's name for setAdViewVisibility. */
    public static void setNavigationItem(int i) {
        setAdViewVisibility(i);
    }


    /**
     * Removed from handler in onDestroy.
     */
    public Runnable pendingRunnable; // To hold the Runnable

    /**
     * Set in onCreate and read by every MainActivity instance through this static field.
     */
    public static FirebaseAnalytics analytics;
    /**
     * openedFromNotification is set in onCreate; themePending is read and cleared by
     * dispatchTouchEvent.
     */
    public static boolean openedFromNotification, themePending;

    public final q_2 getCurrentFragment() {

        // In two-pane mode the tag lookup is tried first and the R.id.fragmentContainer lookup is
        // used only when it returns null; single-pane always uses the container lookup.
        if (ReminderStore.getInstance().twoPane) {
            q_2 dd = V.s().B("fragment_kkk_jjj_tag");
            if (dd == null) {
                dd = V.s().A(R.id.fragmentContainer);
            }
            return dd;
        } else {
            return V.s().A(R.id.fragmentContainer);
        }

    }

    /**
     * Registers an AdsInitListener with the shared MobileAdsManager and starts initialization only
     * when nobody else has, then mutes app audio.
     */
    public final void initMobileAds() {
        if (adsInitStarted.getAndSet(true)) return;
        AdsInitListener initListener = new AdsInitListener();
        MobileAdsManager adsManager = MobileAdsManager.getInstance();
        boolean startNow = false;
        // Under lock, a running initialization just gains the listener, a finished one only has
        // its status read, and otherwise this call marks it initializing and takes the job of
        // starting it.
        synchronized (adsManager.lock) {
            if (adsManager.initializing) {
                adsManager.listeners.add(initListener);
            } else if (adsManager.initialized) {
                adsManager.getInitializationStatus();
            } else {
                adsManager.initializing = true;
                adsManager.listeners.add(initListener);
                startNow = true;
            }
        }
        // The actual start runs outside lock, under managerLock, so only one caller reaches it.
        if (startNow) {
            synchronized (adsManager.managerLock) {
                try {
                    adsManager.ensureManager(this);
                    adsManager.manager.registerInitListener(new InitCallback(adsManager));
                    adsManager.manager.setAdapterCreator(new uo());
                    RequestConfig requestConfig = adsManager.requestConfiguration;
                    // The request configuration is pushed only when a child-directed or under-age
                    // tag is set; with both at -1 the call is skipped.
                    if (requestConfig.childDirectedTag != -1 || requestConfig.underAgeTag != -1) {
                        try {
                            adsManager.manager.setRequestConfiguration(new RequestConfigParcel(requestConfig));
                        } catch (RemoteException e) {
                            AdLog.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                // Flag checks choose where startInitialization runs: the default pool, the
                // single-thread pool, or the calling thread when neither flag pair is set.
                ei.a(this);
                if ((Boolean) gj.a.l() && (Boolean) AdFlagConfig.instance.flags.a(ei.Ka)) {
                    AdLog.info("Initializing on bg thread");
                    ThreadPools.defaultExecutor.execute(new InitRunnable(adsManager, this, 0));
                } else if ((Boolean) gj.b.l() && (Boolean) AdFlagConfig.instance.flags.a(ei.Ka)) {
                    ThreadPools.singleExecutor.execute(new InitRunnable(adsManager, this, 1));
                } else {
                    AdLog.info("Initializing on calling thread");
                    adsManager.startInitialization(this);
                }
            }
        }
        // Muting runs on each call that gets past adsInitStarted, including when initialization
        // was already under way elsewhere.
        MobileAdsManager muteManager = MobileAdsManager.getInstance();
        synchronized (muteManager.managerLock) {
            // checkState fails unless manager has been created, which ensureManager does on the
            // startNow path.
            Preconditions.checkState("MobileAds.initialize() must be called prior to setting app muted state.", muteManager.manager != null);
            try {
                muteManager.manager.setAppMuted(true);
            } catch (RemoteException e) {
                AdLog.error("Unable to set app mute state.", e);
            }
        }
    }

    /**
     * While a theme change is pending and the activity was not opened from a notification, touches
     * are dropped until the relevant layout's foreground alpha reaches 0.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // In two-pane mode a transparent dashboard foreground still defers to the task-events
        // foreground, so both must be clear before touches get through.
        if (themePending && !openedFromNotification) {
            if (findViewById(R.id.dashboard_topMainLayout) != null) {
                int alpha = findViewById(R.id.dashboard_topMainLayout).getForeground().getAlpha();
                if (alpha == 0 && ReminderStore.getInstance().twoPane) {
                    alpha = findViewById(R.id.taskevents_topMainLayout).getForeground().getAlpha();
                }
                if (alpha != 0) return false;
            } else if (findViewById(R.id.taskevents_topMainLayout) != null) {
                if (findViewById(R.id.taskevents_topMainLayout).getForeground().getAlpha() != 0)
                    return false;
            }
            // Reached when the checked foregrounds are transparent or neither layout exists;
            // clearing the flag means the theme is applied only once.
            themePending = false;
            SharedPreferences myPrefsScrDelete = getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
            int appColorTheme = myPrefsScrDelete.getInt("Oper_AppColorTheme", 0);
            // Oper_AppColorTheme 0 maps to -1, 1 maps to 1, and any other value maps to 2.
            ThemeDelegate.setNightMode(appColorTheme == 0 ? -1 : appColorTheme == 1 ? 1 : 2);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Chooses among opening a dashboard summary, swallowing the press, restarting the activity, or
     * the default back behaviour.
     */
    @Override
    public final void onBackPressed() {

        q_2 currentFragment = getCurrentFragment();

        // The summary branch applies only when the current fragment is a DashboardPane in two-pane
        // mode; otherwise the Enableable checks below apply.
        if (ReminderStore.getInstance().twoPane && currentFragment instanceof DashboardPane) {
            DashboardFragment dashboardFragment = (DashboardFragment) currentFragment;
            if (ReminderStore.getInstance().twoPane) {
                // summaryShown is set before the check, so only the first back press opens the
                // summary and consumes the event; Edit List clears it first, so each of its taps
                // opens the summary. Later back presses fall through to super.onBackPressed().
                boolean firstPress = !dashboardFragment.summaryShown;
                dashboardFragment.summaryShown = true;
                if (firstPress) {
                    a_2 transaction = new a_2(V.s());
                    transaction.c(null);
                    Bundle args = new Bundle();
                    args.putInt("ActivateEditListInDashBoardSummary", 1);
                    DashboardFragment summaryFragment = new DashboardFragment();
                    summaryFragment.c0(args);
                    summaryFragment.F0 = false;
                    summaryFragment.j0(transaction);
                    return;
                }
            }
        } else if (currentFragment instanceof Enableable) {
            // An enabled Enableable fragment swallows the press completely, so super.onBackPressed
            // is skipped.
            if (((Enableable) currentFragment).isEnabled()) {
                return;
            }
            // A null d counts as empty, so the last-entry check below never indexes an empty list.
            int backStackCount = V.s().d != null ? V.s().d.size() : 0;
            // Leaving the ad removal screen reached from the consent flow restarts the activity
            if (backStackCount > 0
                    && Objects.equals(((a_2) V.s().d.get(backStackCount - 1)).i, "removAdsFromMain4GDPR")) {
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        }
        // Also runs after the restart above has been requested.
        super.onBackPressed();

    }


    /**
     * Any configuration change finishes and restarts the activity with the same intent, except
     * when the last entry of d has an i name containing taskEventDetailFragment, which keeps the
     * current screen.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // Checks i for null first, so an unnamed last entry leads to the restart.
        int backStackCount = V.s().d != null ? V.s().d.size() : 0;
        if (backStackCount > 0
                && ((a_2) V.s().d.get(backStackCount - 1)).i != null
                && ((a_2) V.s().d.get(backStackCount - 1)).i.contains("taskEventDetailFragment")
        ) {
            return;
        }
        Intent intent = getIntent();
        finish();
        startActivity(intent);


    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Read before super.onCreate; any extras at all, not a particular key, count as an open
        // from a notification.
        openedFromNotification = getIntent().getExtras() != null;
        super.onCreate(savedInstanceState);

        // An installed CrashHandler is reused by pointing it at this activity, so recreating the
        // activity does not stack handlers; otherwise the current default handler is kept in
        // defaultHandler and the new handler replaces it.
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (currentHandler instanceof CrashHandler) {
            ((CrashHandler) currentHandler).activity = MainActivity.this;
        } else {
            CrashHandler crashHandler = new CrashHandler();
            crashHandler.activity = null;
            crashHandler.defaultHandler = currentHandler;
            crashHandler.activity = MainActivity.this;
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        }

        analytics = FirebaseAnalytics.getInstance(this);

        setContentView(R.layout.activity_masterdetail);

        ReminderStore revDB = ReminderStore.getInstance();
        CoinBalance coinBalance = CoinBalance.getInstance();
        // Expects oper_table to hold at least one row; only the first row is read, and the cursor
        // and database are closed before the layout checks below.
        SQLiteDatabase db = new TaskDatabaseHelper(this).getWritableDatabase();
        CursorWrapper cursor = new TaskCursor(db.rawQuery("select * from oper_table", null));
        cursor.moveToFirst();

        Date checkDate = new Date(cursor.getLong(cursor.getColumnIndex("date")));
        Date comebackDate = new Date(cursor.getLong(cursor.getColumnIndex("comeback")));
        int qty = cursor.getInt(cursor.getColumnIndex("qty"));
        // Stored coin data must match its checksums and be newer than the database file, else it is reset
        boolean coinDataValid = false;
        // Example: if TaskBase.db was last modified at time T, a stored date earlier than T minus
        // 172800000 ms (two days) takes the reset path before the checksums are compared.
        if (getDatabasePath("TaskBase.db").lastModified() - 172800000L
                > cursor.getLong(cursor.getColumnIndex("date"))) {
            c_2.z("c_ResetCoinsRare");
        } else if (CoinBalance.checksum(qty, checkDate).equals(cursor.getString(cursor.getColumnIndex("eagain")))
                && CoinBalance.checksum(qty, comebackDate).equals(cursor.getString(cursor.getColumnIndex("enumber")))) {
            // Reached only when eagain matches the checksum of qty with date and enumber matches
            // the checksum of qty with comeback.
            coinBalance.coins = qty;
            coinBalance.anchor = comebackDate;
            coinBalance.lastUsed = checkDate;
            coinDataValid = true;
        } else {
            c_2.z("c_ResetCoins");
        }
        // Both reset paths get 24 coins, an anchor nine years and five months in the past, and a
        // last-used time of now.
        if (!coinDataValid) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -9);
            calendar.add(Calendar.MONTH, -5);
            coinBalance.coins = 24;
            coinBalance.anchor = calendar.getTime();
            coinBalance.lastUsed = new Date();
        }
        // date1 to date3 are loaded whether or not the coin data was valid.
        coinBalance.cache = new Date(cursor.getLong(cursor.getColumnIndex("date1")));
        coinBalance.backgroundTint = new Date(cursor.getLong(cursor.getColumnIndex("date2")));
        coinBalance.supportTint = new Date(cursor.getLong(cursor.getColumnIndex("date3")));
        cursor.close();
        db.close();

        // Two-pane mode is decided by whether the inflated layout has a detail container, so it
        // follows the layout resource chosen for the current configuration.
        revDB.twoPane = findViewById(R.id.detail_fragmentContainer) != null;

        SharedPreferences myPrefs = getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
        boolean hasSubs = myPrefs.getInt("Oper_Subscription", 0) == 1;

        // Stays "Err" when the package lookup throws NameNotFoundException.
        String useTime = "Err";

        PackageInfo packageInfo;
        try {
            packageInfo = getPackageManager().getPackageInfo("com.garveno.android.mreminder", 0);
            Date installDate = new Date(packageInfo.firstInstallTime);
            Calendar currentDate = Calendar.getInstance();
            long useTimeL = currentDate.getTimeInMillis() - installDate.getTime();
            // Buckets the time since first install. Example: 5 days (432000000 ms) is not under 4
            // days but is under 7, giving "<07"; 40 days fails the 21-day and 30-day tests and
            // passes the 60-day one, giving "<M2".
            useTime = useTimeL < 86400000 * 21 ?
                    useTimeL < 86400000 ? "<01" :
                            useTimeL < 86400000 * 2 ? "<02" :
                                    useTimeL < 86400000 * 3 ? "<03" :
                                            useTimeL < 86400000 * 4 ? "<04" :
                                                    useTimeL < 86400000 * 7 ? "<07" :
                                                            useTimeL < 86400000 * 14 ? "<14" :
                                                                    "<21"
                    :
                    useTimeL < 86400000L * 30 ? "<M1" :
                            useTimeL < 86400000L * 60 ? "<M2" :
                                    useTimeL < 86400000L * 90 ? "<M3" :
                                            useTimeL < 86400000L * 182 ? "<M6" :
                                                    useTimeL < 86400000L * 365 ? "<Y1" :
                                                            ">Y1";

        } catch (PackageManager.NameNotFoundException e) {
        }

        // Example: a subscriber installed 40 days ago gets "<M2Sub".
        revDB.usageLabel = useTime + (hasSubs ? "Sub" : "");


        int rowsType = myPrefs.getInt("Oper_Smartlist_Rows", 0);
        setTheme(c_2.C(this, rowsType, revDB.twoPane));

        // The banner is created here so onResume can attach and load it.
        adView = new BannerView(this);
        executor = Executors.newSingleThreadExecutor();
        // The rest of setup runs as one f_2 task on the executor, with the saved state,
        // subscription flag and preferences passed in.
        executor.submit(
                new f_2(this, revDB, savedInstanceState
                        , hasSubs,
                        myPrefs, 1));

    }

    @Override
    public final void onPause() {
        // With nothing in fragmentContainer, c_2.z is called with err_0012b and the activity
        // finishes, though the pause steps below still run.
        if (V.s().A(R.id.fragmentContainer) == null) {
            c_2.z("err_0012b");
            finish();
        }
        super.onPause();
        // Hides the banner in single-pane mode only, through the static helper.
        MainActivity.setAdViewVisibility(View.GONE);
        // Billing items are loaded in the background only when none are cached; this activity is
        // attached as listener either way.
        BillingManager billingManager = BillingManager.getInstance(this);
        if (billingManager.cachedItems == null)
            ((TaskRunner) billingManager.executor).execute(new BillingLoadTask(billingManager, this));
        billingManager.attach(this);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown stops new submissions but lets an already submitted setup task finish.
        handler.removeCallbacks(pendingRunnable); // Remove pending task to avoid memory leaks
        executor.shutdown();
    }


    /**
     * Lays out the detail pane, then either removes the banner or attaches, sizes and loads it.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // The detail pane weight is 1.70 in landscape and 1.25 otherwise.
        if (ReminderStore.getInstance().twoPane) {
            FrameLayout fl = findViewById(R.id.detail_fragmentContainer);
            LinearLayout.LayoutParams layoutParamsLL = (LinearLayout.LayoutParams) fl.getLayoutParams();
            int deviceOrientation = getResources().getConfiguration().orientation;
            if (deviceOrientation == Configuration.ORIENTATION_LANDSCAPE)
                layoutParamsLL.weight = 1.70f;
            else
                layoutParamsLL.weight = 1.25f;
        }

        // The banner is shown first and hidden again below when ads do not apply.
        MainActivity.adView.setVisibility(View.VISIBLE);
        BannerView adView = MainActivity.adView;

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        SharedPreferences appSetting = getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
        boolean hasSubs = appSetting.getInt("Oper_Subscription", 0)==1;

        // Ads are skipped for subscribers and while the next coin reset date is not before now;
        // for example, a reset date tomorrow hides the banner.
        if (hasSubs || !CoinBalance.getInstance().getNextResetDate().before(new Date())) {
            adView.setVisibility(View.GONE);
            adContainerView.removeView(adView);
            // In two-pane mode the container stays visible after the banner is removed.
            if (!ReminderStore.getInstance().twoPane) {
                adContainerView.setVisibility(View.GONE);
            }

        } else {
            // A null ad unit id marks the first showing, so the unit id is set and the view added
            // to the container only once.
            if (adView.getAdUnitId() == null) {
                adView.setAdUnitId(getString(R.string.admob_banner_unitID));
                adContainerView.addView(adView);
            }
            BannerRequestBuilder builder = new BannerRequestBuilder(3);
            BannerRequest adRequest = new BannerRequest(builder);
            // The size is computed once, on the first resume that shows ads.
            if (adView.getAdSize() == null) {
                Display display = getWindowManager().getDefaultDisplay();


                // Gets the ad view's desired width
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                // Width in dp; for example 1080 px at density 2.625 gives 411.
                int adWidth = (int) (widthPixels / density);


                BannerSize adSize = BannerSize.STANDARD;
                LooperHandler mainHandler = ClientUtil.mainHandler;
                // Screen height in dp, or -1 when it cannot be read
                Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
                DisplayMetrics displayMetrics;
                int screenHeightDp;
                if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                } else {
                    screenHeightDp = -1;
                }

                // Without screen metrics the size becomes INVALID instead of a computed one.
                if (screenHeightDp == -1) {
                    adSize = BannerSize.INVALID;
                } else {
                    // Adaptive banner height, scaled from the ad width and capped by 15% of the screen height
                    int adHeight = Math.round(screenHeightDp * 0.15f);
                    adHeight = Math.min(90, adHeight);
                    // Example: adWidth 411 on a 731 dp screen gives 15% = 110, capped to 90; 411
                    // falls in the last band, 411 / 320 * 50 = 64.2, rounded to 64; min(64, 90) =
                    // 64, and the floor of 50 leaves 411 x 64.
                    int scaledHeight = adWidth > 655 ? Math.round(adWidth / 728.0f * 90.0f) :
                            adWidth > 632 ? 81 :
                                    adWidth > 526 ? Math.round(adWidth / 468.0f * 60.0f) :
                                            adWidth > 432 ? 68 : Math.round(adWidth / 320.0f * 50.0f);
                    // The floor of 50 wins even when 15% of the screen height is smaller.
                    adHeight = Math.max(Math.min(scaledHeight, adHeight), 50);
                    adSize = new BannerSize(adWidth, adHeight);
                }


                // Set on INVALID as well as on computed sizes.
                adSize.adaptive = true;
                adView.setAdSize(adSize);
            }
            // A new request is loaded on every resume that shows ads.
            adView.loadAd(adRequest);
        }
    }


}
