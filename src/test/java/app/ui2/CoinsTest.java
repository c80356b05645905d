package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import app.billing.BillingManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.StartUp;
import com.garveno.android.mreminder.R;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

// Coins, rewards, ads, remove-ads and consent, from the running app.
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        start();
    }

    @After
    public void tearDown() {
        BillingClient.testPurchase = null;
        BillingClient.testSkuDetails = null;
        BillingManager.instance = null;
        ShadowPausedAsyncTask.reset();
    }

    // A start of the app as after a reboot: the singletons are read again from the database.
    private void start() {
        TaskRepository.database = null;
        ReminderStore.instance = null;
        CoinBalance.instance = null;
        BillingManager.instance = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = StartUp.finish(controller.get());
        idle();
    }

    private void restart() {
        controller.pause().stop().destroy();
        start();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void ok() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    // The way a user goes: the dashboard's settings button, then the settings' coins row.
    private RewardsFragment openRewards() {
        activity.getCurrentFragment().a0().findViewById(R.id.dashboard_settings).performClick();
        idle();
        activity.getCurrentFragment().a0().findViewById(R.id.settings_coins).performClick();
        idle();
        return (RewardsFragment) activity.getCurrentFragment();
    }

    private boolean bannerShown() {
        return MainActivity.adView.getParent() == activity.findViewById(R.id.ad_view_container)
                && MainActivity.adView.getVisibility() == View.VISIBLE;
    }

    // The rewards screen's "no ads for a day" costs 25 coins; the new balance and the
    // ads-free day survive a restart.
    @Test
    public void gatedActionSpendsCoinsAndTheBalanceSurvivesARestart() {
        assertEquals(24, CoinBalance.getInstance().coins);
        assertTrue(bannerShown());
        CoinBalance.getInstance().coins = 40;
        openRewards().a0().findViewById(R.id.rewards_removeAdv).performClick();
        ok();
        assertEquals(15, CoinBalance.getInstance().coins);
        assertNull(activity.getSupportFragmentManager().B("just_A_tag"));
        restart();
        assertEquals(15, CoinBalance.getInstance().coins);
        assertTrue(CoinBalance.getInstance().getNextResetDate().after(new Date()));
        assertFalse(bannerShown());
    }

    // With too few coins the "not enough coins" dialog opens and nothing is bought.
    @Test
    public void tooFewCoinsOpenTheDialogAndTheActionDoesNotRun() {
        openRewards().a0().findViewById(R.id.rewards_removeAdv).performClick();
        ok();
        RewardsCoinsDialog dialog = (RewardsCoinsDialog) activity.getSupportFragmentManager().B("just_A_tag");
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.Rewards_CoinsInsufficient, 25),
                ((TextView) dialog.rootView.findViewById(R.id.dialogRewards_title)).getText().toString());
        dialog.cancelButton.performClick();
        idle();
        assertEquals(24, CoinBalance.getInstance().coins);
        assertFalse(CoinBalance.getInstance().getNextResetDate().after(new Date()));
    }

    // A balance changed in the database by hand fails its checksum and is reset at the start.
    @Test
    public void balanceAlteredByHandIsReset() {
        CoinBalance.getInstance().coins = 30;
        CoinBalance.getInstance().saveToDatabase(activity);
        restart();
        assertEquals(30, CoinBalance.getInstance().coins);
        ContentValues values = new ContentValues();
        values.put("qty", 500);
        TaskRepository.database.update("oper_table", values, "_id = 1", null);
        restart();
        assertEquals(24, CoinBalance.getInstance().coins);
    }

    // A claim on the rewards screen (no video to watch) tops the balance up to 10, once.
    @Test
    public void rewardsClaimAddsItsCoinsOnce() {
        CoinBalance.getInstance().coins = 3;
        RewardsFragment rewards = openRewards();
        View claim = rewards.a0().findViewById(R.id.rewards_1stClaim);
        claim.performClick();
        idle();
        ok();
        assertEquals(10, CoinBalance.getInstance().coins);
        assertEquals("10", rewards.coinsText.getText().toString());
        assertEquals(activity.getString(R.string.NoVideoAd),
                ((TextView) rewards.a0().findViewById(R.id.rewards_notice)).getText().toString());
        claim.performClick();
        idle();
        ok();
        assertEquals(10, CoinBalance.getInstance().coins);
    }

    // The banner, the interstitial and the rewarded video all end in "no fill" without a crash.
    @Test
    public void adsEndInTheNoFillPaths() {
        assertEquals(activity.getString(R.string.admob_banner_unitID), MainActivity.adView.getAdUnitId());
        CoinBalance.getInstance().coins = 0;
        openRewards().a0().findViewById(R.id.rewards_removeAdv).performClick();
        ok();
        RewardsCoinsDialog dialog = (RewardsCoinsDialog) activity.getSupportFragmentManager().B("just_A_tag");
        assertNull(dialog.interstitialAd);
        assertEquals(1, dialog.retryCount);
        dialog.rootView.findViewById(R.id.dialogRewards_Claim_Inner).performClick();
        idle();
        ok();
        assertEquals(10, CoinBalance.getInstance().coins);
        assertEquals(activity.getString(R.string.NoVideoAd),
                ((TextView) dialog.rootView.findViewById(R.id.dialogRewards_notice)).getText().toString());
        dialog.cancelButton.performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().B("just_A_tag"));
        assertFalse(CoinBalance.getInstance().getNextResetDate().after(new Date()));
    }

    // The remove-ads screen shows its offer (no spinner) with the store's price; subscribing gets no key
    // from the backend, so the store is not even asked, and a purchase on the store ends
    // cancelled: the app stays unpaid.
    @Test
    public void removeAdsPurchaseAttemptLeavesTheAppUnpaid() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        openRewards().a0().findViewById(R.id.rewards_RemoveAllAds).performClick();
        idle();
        RemoveAdsFragment screen = (RemoveAdsFragment) activity.getSupportFragmentManager().A(R.id.fragmentContainer);
        assertEquals(activity.getString(R.string.RemoveAds_SubscNow),
                ((TextView) screen.rootView.findViewById(R.id.removeAds_subscriptionFee)).getText().toString());
        assertTrue(screen.subscribeButton.isShown());
        assertEquals(View.GONE, screen.rootView.findViewById(R.id.removeAds_prograssBar).getVisibility());
        // Back from the background, the store now answers the subscription's details (set by the test).
        activity.onBackPressed();
        BillingClient.testSkuDetails = new SkuDetails("{\"productId\":\"" + BillingManager.SKU_REMOVE_ADS + "\",\"price\":\"2.00\"}");
        controller.pause().resume();
        idle();
        activity.getCurrentFragment().a0().findViewById(R.id.rewards_RemoveAllAds).performClick();
        idle();
        screen = (RemoveAdsFragment) activity.getSupportFragmentManager().A(R.id.fragmentContainer);
        assertEquals("2.00 / year", ((TextView) screen.rootView.findViewById(R.id.removeAds_subscriptionFee)).getText().toString());
        // The backend cannot be had: a proxy on this machine's closed port 9 makes the request fail here.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        try {
            screen.subscribeButton.performClick();
            assertTrue(screen.rootView.findViewById(R.id.removeAds_prograssBar).isShown());
            idle();
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
        assertEquals(View.GONE, screen.rootView.findViewById(R.id.removeAds_prograssBar).getVisibility());
        assertFalse(screen.purchaseInProgress);
        BillingManager.getInstance(activity).launchPurchase(activity);
        idle();
        controller.pause().resume();
        idle();
        assertNull(BillingManager.getInstance(activity).purchase);
        assertEquals(0, activity.getSharedPreferences("OperationSettings", 0).getInt("Oper_Subscription", 0));
        assertTrue(bannerShown());
    }

    // When the store reports the subscription (set by the test), the ads go.
    @Test
    public void paidSubscriptionRemovesTheAds() throws Exception {
        BillingClient.testPurchase = new Purchase("{\"productId\":\"" + BillingManager.SKU_REMOVE_ADS
                + "\",\"purchaseState\":0,\"acknowledged\":true,\"autoRenewing\":true}", "signature");
        controller.pause();
        idle();
        controller.resume();
        idle();
        assertNotNull(BillingManager.getInstance(activity).purchase);
        assertFalse(bannerShown());
        CoinBalance.getInstance().coins = 0;
        assertTrue(CoinBalance.getInstance().requestCoinsOrAsk(activity, "0", 15, (a, b) -> { }));
    }

    // At the start the consent request (not required here) leads to the start of the ads.
    @Test
    public void consentFlowStartsTheAds() {
        assertTrue(activity.consentForm.canRequestAds());
        assertTrue(activity.adsInitStarted.get());
    }

    // The TCF strings: basic ads need purpose 1 and vendor 755; full ads also purposes 3 and 4.
    @Test
    public void tcfConsentStringsAreAcceptedAndRefused() {
        assertFalse(MainActivity.hasBasicAdConsent(activity));
        String vendor = "0".repeat(754) + "1";
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("IABTCF_PurposeConsents", "1111111111")
                .putString("IABTCF_VendorConsents", vendor).commit();
        assertTrue(MainActivity.hasBasicAdConsent(activity));
        assertTrue(MainActivity.hasFullAdConsent(activity));
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("IABTCF_PurposeConsents", "1101111111").commit();
        assertTrue(MainActivity.hasBasicAdConsent(activity));
        assertFalse(MainActivity.hasFullAdConsent(activity));
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("IABTCF_PurposeConsents", "1011111111")
                .putString("IABTCF_PurposeLegitimateInterests", "0100000000")
                .putString("IABTCF_VendorLegitimateInterests", vendor).commit();
        assertTrue(MainActivity.hasBasicAdConsent(activity));
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("IABTCF_VendorConsents", "0".repeat(755)).commit();
        assertFalse(MainActivity.hasBasicAdConsent(activity));
    }
}
