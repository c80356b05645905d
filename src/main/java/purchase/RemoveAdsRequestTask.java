package purchase;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q_2;

import com.garveno.android.mreminder.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import app.billing.BillingManager;
import app.ui2.RemoveAdsFragment;

/**
 * One request of the remove-ads purchase to the app's backend. "init" asks for the key (the
 * address the purchase is later sent to) and, with an answer, opens the store's purchase screen;
 * without one the attempt ends unpaid. A purchase (JSON and signature) is sent to that address,
 * then the owned purchases are read again. "DoNoThing" only ends the attempt.
 */
public final class RemoveAdsRequestTask extends AsyncTask<Void, Void, String> {
    public final Context context;
    public final String url;
    public final String command;
    public final String data;

    public RemoveAdsRequestTask(Context context, String url, String command, String data) {
        this.context = context;
        this.url = url;
        this.command = command;
        this.data = data;
    }

    @Override
    protected final String doInBackground(Void... params) {
        if (url == null || url.isEmpty() || command.equals("DoNoThing")) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            String body = "cmd=" + URLEncoder.encode(command, "UTF-8") + "&data=" + URLEncoder.encode(data, "UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            if (connection.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(answer);
            }
            return answer.toString("UTF-8").trim();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected final void onPostExecute(String answer) {
        BillingManager manager = BillingManager.getInstance(context);
        if (command.equals("init") && answer != null && !answer.isEmpty()) {
            manager.requestKey = answer;
            setBusy(true);
            manager.launchPurchase((Activity) context);
            return;
        }
        if (!command.equals("init") && !command.equals("DoNoThing")) {
            manager.refreshPurchases((Activity) context);
        }
        setBusy(false);
    }

    // The remove-ads screen, if shown, waits (back blocked, progress bar) while a purchase runs.
    private void setBusy(boolean busy) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        q_2 shown = ((FragmentActivity) context).getSupportFragmentManager().B("fragment_kkk_jjj_tag");
        if (shown instanceof RemoveAdsFragment && ((RemoveAdsFragment) shown).rootView != null) {
            ((RemoveAdsFragment) shown).purchaseInProgress = busy;
            ((RemoveAdsFragment) shown).rootView.findViewById(R.id.removeAds_prograssBar).setVisibility(busy ? View.VISIBLE : View.GONE);
        }
    }
}
