/*
 * Holds one of four sets of values, chosen by the constructor and tagged in id, in the same shared
 * Object fields plus coins. The no-argument form, shared through getInstance, is a coin balance:
 * spendCoins and deductForTime change coins and lastUsed, requestCoinsOrAsk decides whether to
 * show a RewardsCoinsDialog, and saveToDatabase writes the balance, its dates and two hash tokens
 * to oper_table. The View form keeps background-tint state that the setters fill and
 * updateBackgroundTint applies to the view's background. Forms 2 and 3 hold values, with toString
 * printing form 2. Each method casts the fields to one form's types, so it needs an instance built
 * by that form's constructor.
 */
package app.ui2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.billing.BillingManager;
import app.db.TaskCursor;
import app.db.TaskDatabaseHelper;

import com.garveno.android.mreminder.R;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.qv0;
import com.google.android.gms.internal.ads.zj0;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.WeakHashMap;

public final class CoinBalance {
    /**
     * Form tag set by each constructor: 0 coin balance, 1 view tint, 2 the strings-and-list form,
     * 3 style values; toString branches on it.
     */
    public final int id;
    /**
     * Form 0: first claim Date, saved as date1; form 1: the k.x_2 object used for color-list
     * lookups; form 2: second string; form 3: stroke color.
     */
    public Object cache;
    /**
     * Form 0: Date saved as date2; form 1: k.a3_2 holder of the list set through
     * setSupportBackgroundTint, or null; form 2: third string; form 3: background color.
     */
    public Object backgroundTint;
    /**
     * Form 0: Date saved as date3; form 1: k.a3_2 holder filled by setTintList and setTintMode;
     * form 2: certificate list; form 3: corner-radius color list.
     */
    public Object supportTint;
    /**
     * Form 0: the balance; form 1: background resource id, -1 for none; form 2: printed after the
     * certificates; form 3: elevation in pixels.
     */
    public int coins;
    /**
     * Form 0: time of the last spend or top-up, saved as date; form 1: scratch k.a3_2 reused by
     * updateBackgroundTint; form 2: the three strings joined by dashes; form 3: the v6.j_2 value.
     */
    public Object lastUsed;



    /**
     * View form: coins -1 marks no background resource id, and the k.x_2.a() result goes into
     * cache for later color-list lookups in loadFromAttributes and setResId.
     */
    public CoinBalance(View view) {
        this.id = 1;
        this.coins = -1;

        k.x_2 resIds = k.x_2.a();
        this.anchor = view;
        this.cache = resIds;
    }

    /**
     * Coin form: lastUsed lands one hour back, then the same calendar moves a further day back, so
     * the four other Date fields share one instant 25 hours before now. At noon, for example,
     * lastUsed is 11:00 today and the rest 11:00 yesterday, outside every isTimeExpired window.
     */
    public CoinBalance() {
        id = 0;
        coins = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, -60);
        this.lastUsed = calendar.getTime();
        calendar.add(Calendar.DATE, -(int)1);
        this.cache = calendar.getTime();
        this.backgroundTint= calendar.getTime();
        this.supportTint = calendar.getTime();
        this.anchor = calendar.getTime();
    }

    public CoinBalance(String str, String str2, String str3, List list) {
        this.id = 2;

        // Each getClass() call throws NullPointerException for a null str, str2 or list before
        // anything is stored; str3 may be null.
        str.getClass();
        this.anchor = str;
        str2.getClass();
        this.cache = str2;
        this.backgroundTint = str3;
        list.getClass();
        this.supportTint = list;
        this.coins = 0;
        // Example: "a", "b", "c" gives "a-b-c"; a null str3 prints as "null".
        this.lastUsed = str + "-" + str2 + "-" + str3;
    }

    public CoinBalance(ColorStateList backgroundColor, ColorStateList strokeColor, ColorStateList cornerRadius, int elevation, v6.j_2 unstableRect, Rect maxTotalOffset) {
        this.id = 3;

        // Each edge of maxTotalOffset goes through w5.b0_2.d before the Rect is kept.
        w5.b0_2.d(maxTotalOffset.left);
        w5.b0_2.d(maxTotalOffset.top);
        w5.b0_2.d(maxTotalOffset.right);
        w5.b0_2.d(maxTotalOffset.bottom);
        this.anchor = maxTotalOffset;
        // Parameters land out of order: strokeColor in cache, backgroundColor in backgroundTint,
        // cornerRadius in supportTint.
        this.cache = strokeColor;
        this.backgroundTint = backgroundColor;
        this.supportTint = cornerRadius;
        this.coins = elevation;
        this.lastUsed = unstableRect;
    }

    /**
     * Shifts date by i + 849369 milliseconds, seeds a Random with that time minus Build.TIME plus
     * the hash of Build.HARDWARE, and returns the absolute hash of the first nextInt's decimal
     * text. A given seed always yields the same Random sequence. So an equal balance and date give
     * an equal token on the same system build and hardware, and usually a different one elsewhere.
     */
    public static String createHashToken(int i, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MILLISECOND, i + 849369);
        Random random = new Random();
        random.setSeed(calendar.getTimeInMillis() - Build.TIME + (long)Build.HARDWARE.hashCode());
        return String.valueOf(Math.abs(String.valueOf(random.nextInt()).hashCode()));
    }

    /**
     * Double-checked lazy creation: the unlocked check skips the lock once the object is built,
     * and the second check under the class lock stops two threads from both constructing it. The
     * volatile field makes the finished object visible to other threads.
     */
    public static CoinBalance getInstance() {
        if (instance == null) {
            synchronized (CoinBalance.class) {
                if (instance == null) {
                    instance = new CoinBalance();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the form-3 value from style resource i. The Rect takes attribute indices 0, 2, 1 and
     * 3 as left, top, right and bottom. Colors at 4, 9 and 7 become the background, stroke and
     * corner-radius arguments, 8 gives the elevation, and resource ids 5 and 6 feed v6.j_2.a.
     */
    public static CoinBalance fromStyle(Context context, int i) {
        // A style id of 0 is checked first, with the message for that case, before any attribute
        // is read.
        w5.b0_2.b("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, c6.a_2.n);
        Rect rect = new Rect(obtainStyledAttributes.getDimensionPixelOffset(0, 0), obtainStyledAttributes.getDimensionPixelOffset(2, 0), obtainStyledAttributes.getDimensionPixelOffset(1, 0), obtainStyledAttributes.getDimensionPixelOffset(3, 0));
        ColorStateList colorAt4 = qv0.q(context, obtainStyledAttributes, 4);
        ColorStateList colorAt9 = qv0.q(context, obtainStyledAttributes, 9);
        ColorStateList colorAt7 = qv0.q(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        v6.j_2 unstableRect = v6.j_2.a(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new v6.a_2(0)).a();
        // Recycled only after every index is read, since a TypedArray must not be used after
        // recycle().
        obtainStyledAttributes.recycle();
        return new CoinBalance(colorAt4, colorAt9, colorAt7, dimensionPixelSize, unstableRect, rect);
    }

    /**
     * Returns true when the caller may go ahead now. Returns false when a RewardsCoinsDialog has
     * been shown and the outcome will arrive later through selectionChangeListener. Example: coins
     * 10 with i 2 returns true at once. Coins 4 with i 2 and str "88" fails the first test and,
     * with no purchase, prompts unless the user opted out.
     */
    public final boolean requestCoinsOrAsk(Activity activity, String str, int i, SelectionChangeListener selectionChangeListener) {
        boolean coinsInsufficient;

        // 1. Skip if there are enough coins and no special case, or if a purchase is active
        if (this.coins >= -1 && this.coins >= i && (this.coins > 5 || !str.equals("88"))) {
            // no need to act
        } else if (((Purchase) BillingManager.getInstance(activity).purchase) != null) {
            // purchase exists; nothing to do
        } else {
            // Reached when coins are below i, or at most 5 for caller "88", and BillingManager
            // holds no purchase. The event name carries the needed count, so i 3 gives
            // "c_AskToViewVideo3coin".
            com.bumptech.glide.c_2.z("c_AskToViewVideo" + i + "coin");

            String title;

            // 2. Determine message based on state
            if (this.coins == 0 && isTimeExpired() && str.equals("88")) {
                // A zero balance inside the isTimeExpired window, for caller "88", takes priority
                // over the shortfall message.
                title = activity.getString(R.string.Rewards_CoinsTooLow);
            } else if (this.coins < i) {
                // The needed count i fills the string's format argument.
                title = activity.getString(R.string.Rewards_CoinsInsufficient, i);
            } else if (activity.getSharedPreferences("DoNotShow", Context.MODE_PRIVATE)
                    .getLong("ShowView4Coins", 0L) != 1) {
                // Reached with coins >= i, as in the caller-"88" case with at most 5 coins; a
                // stored ShowView4Coins value of 1 skips the dialog.
                title = activity.getString(R.string.Rewards_CoinsTooLow);
            } else {
                // user opted out of the prompt
                return true;
            }

            // 3. Build and show the dialog
            String finalTitle = title;
            int finalCoins = i;
            String finalCaller = str;
            SelectionChangeListener finalListener = selectionChangeListener;

            // The cast needs a FragmentActivity; any other Activity throws ClassCastException
            // here.
            FragmentManager fragmentManager = ((FragmentActivity) activity)
                    .getSupportFragmentManager();

            RewardsCoinsDialog dialog = new RewardsCoinsDialog();
            Bundle bundle = new Bundle();
            // Keys under which the title, the needed count and the caller tag travel to
            // RewardsCoinsDialog as its arguments.
            bundle.putString("textArg_Title", finalTitle);
            bundle.putInt("intArg_CoinNeeded", finalCoins);
            bundle.putString("strArg_CallerTag", finalCaller);
            dialog.setArguments(bundle);

            dialog.show(fragmentManager, "just_A_tag");

            // 4. Hand the dialog's result back through the callback
            zj0 callback = new zj0();
            // The callback keeps this balance, the listener and the needed count so the dialog's
            // result can reach the caller. DialogFragment.show() only commits a fragment
            // transaction, so setting resultHandler right after still comes before the dialog
            // appears.
            callback.F = this;
            callback.E = finalListener;
            callback.D = finalCoins;
            dialog.resultHandler = callback;

            // False tells the caller not to proceed yet; the decision comes later through the
            // callback.
            return false;
        }
        // Also reached for an active purchase or for a balance that passes the first test.
        return true;
    }

    /**
     * View form: coins -1 drops the resource id, and the null tint discards backgroundTint,
     * leaving only supportTint or the view's own tint; the tint is then applied again.
     */
    public final void resetCoins() {
        coins = -1;
        setSupportBackgroundTint(null);
        updateBackgroundTint();
    }

    /**
     * Subtracts i, so a positive i spends and a negative i tops up. Zero does nothing, and an
     * Oper_Subscription flag of 1 in OperationSettings blocks both directions. lastUsed becomes
     * now before saveToDatabase, so the stored date and token match the new balance.
     */
    public final void spendCoins(Activity activity, int i) {
        if (i == 0) {
            return;
        }
        if (activity.getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getInt("Oper_Subscription", 0) == 1) {
            return;
        }
        this.lastUsed = new Date();
        this.coins = this.coins - i;
        saveToDatabase(activity);
        StringBuilder sb = new StringBuilder();
        String valueOf;
        // Bucket label for the event name. Up to 10 it is the exact count, so 7 makes "=7". Above
        // 10 it is the next multiple of ten: 23 makes "<30" and 30 makes "<40".
        if (this.coins <= 10) {
            valueOf = "=" + this.coins;
        } else {
            valueOf = "<" + ((this.coins / 10) + 1) * 10;
        }
        sb.append(valueOf);
        sb.append("coins");
        String sb2 = sb.toString();
        if (i > 0) {
            com.bumptech.glide.c_2.z("c_StarCoinsMinus_" + sb2);
            // The first value is coins - i taken after the deduction, so spending 3 from 10 leaves
            // 7 and passes "4"; the last value is the new balance.
            com.bumptech.glide.c_2.y("StarCoinsMinus", String.valueOf(this.coins - i), "CoinsMinus", String.valueOf(i), (long) this.coins);
        } else {
            com.bumptech.glide.c_2.z("c_StarCoinsTopup_" + sb2);
            com.bumptech.glide.c_2.y("StarCoinsTopUp", String.valueOf(this.coins - i), "CoinsTopup", String.valueOf(i), (long) this.coins);
        }
    }

    /**
     * Spends one coin per use, except inside the isTimeExpired window after the last spend. Each
     * spend resets lastUsed, so repeated calls inside the window are free. Example with 100 coins:
     * 10:00 spends to 99, 10:05 is free, and 10:20 spends again.
     */
    public final void deductForTime(FragmentActivity activity) {
        // A balance below 1 is never charged; only the event is logged.
        if (this.coins < 1) {
            com.bumptech.glide.c_2.z("c_TimeBasedDeduction_Free");
            return;
        }
        if (!isTimeExpired()) {
            spendCoins(activity, 1);
        }
    }

//HELPERS

    public final Date getNextResetDate() {
        // If anchor is in the past and its epoch milliseconds modulo 10000 is under 366, the
        // result is anchor plus that many days, with seconds and milliseconds cleared. Otherwise
        // it is now, cleared the same way. Example: an anchor time ending in 0042 gives anchor
        // plus 42 days, and one ending in 5000 gives now.
        Calendar targetCal = Calendar.getInstance();

        if (!((Date) anchor).before(new Date())) {
            // Anchor date is not in the past, so use now
            targetCal.setTime(new Date());
            // Clearing seconds and milliseconds rounds the result down to the whole minute.
            targetCal.set(Calendar.MILLISECOND, 0);
            targetCal.set(Calendar.SECOND, 0);
        } else {
            // year holds the anchor's epoch milliseconds modulo 10000, from 0 to 9999.
            long year = ((((Date)anchor).getTime() % 10000));
            if (year < 366) {
                // The low digits of the anchor time give the number of days to add
                targetCal.setTime((Date) anchor);
                targetCal.set(Calendar.MILLISECOND, 0);
                targetCal.set(Calendar.SECOND, 0);
                // The day count is read from the unchanged anchor, so clearing milliseconds on
                // targetCal above does not alter it.
                targetCal.add(Calendar.DATE, (int)((((Date)anchor).getTime() % 10000)));
            } else {
                // Otherwise use now
                targetCal.setTime(new Date());
                targetCal.set(Calendar.MILLISECOND, 0);
                targetCal.set(Calendar.SECOND, 0);
            }
        }

        return targetCal.getTime();
    }

    /**
     * View form, acting only when the view has a background. If backgroundTint is set and the view
     * itself reports a tint list or mode, those are applied through the reused lastUsed holder and
     * the method stops. Otherwise supportTint is applied if set, else backgroundTint, else
     * nothing.
     */
    public final void updateBackgroundTint() {
        Drawable background = ((View) this.anchor).getBackground();
        if (background != null) {
            if ((k.a3_2) this.backgroundTint != null) {
                if ((k.a3_2) this.lastUsed == null) {
                    this.lastUsed = new k.a3_2(0);
                }
                k.a3_2 tint = (k.a3_2) this.lastUsed;
                // The holder is reused between calls, so all four fields are reset first;
                // otherwise a list or mode from an earlier call would be applied again.
                tint.c = null;
                tint.b = false;
                tint.d = null;
                tint.a = false;
                View view = (View) this.anchor;
                WeakHashMap viewStateCache = l0.u0_2.a;
                ColorStateList tintList = l0.j0_2.g(view);
                // b marks c as set and a marks d as set, the same pairing the setters use.
                if (tintList != null) {
                    tint.b = true;
                    tint.c = tintList;
                }
                PorterDuff.Mode tintMode = l0.j0_2.h((View) this.anchor);
                if (tintMode != null) {
                    tint.a = true;
                    tint.d = tintMode;
                }
                // With neither a list nor a mode from the view, fall through to supportTint and
                // then backgroundTint.
                if (tint.b || tint.a) {
                    k.x_2.d(background, tint, ((View) this.anchor).getDrawableState());
                    return;
                }
            }
            k.a3_2 supportTint = (k.a3_2) this.supportTint;
            if (supportTint != null) {
                k.x_2.d(background, supportTint, ((View) this.anchor).getDrawableState());
            } else {
                k.a3_2 backgroundTint2 = (k.a3_2) this.backgroundTint;
                if (backgroundTint2 != null) {
                    k.x_2.d(background, backgroundTint2, ((View) this.anchor).getDrawableState());
                }
            }
        }
    }

    /**
     * True when lastUsed is within a window ending now: 15 minutes for a balance up to 520, 60
     * seconds for 521 to 800, 25 seconds above 800. A lastUsed at or after now gives false.
     * Example: 900 coins and a spend 20 seconds ago gives true; 30 seconds ago gives false.
     */
    public final boolean isTimeExpired() {
        Calendar calendar = Calendar.getInstance();
        if (calendar.getTime().after((Date) lastUsed)) {
            int i = this.coins;
            if (i > 520) {
                calendar.add(Calendar.SECOND, - (i > 800 ? 25 : 60));
            } else {
                calendar.add(Calendar.MINUTE, -15);
            }
            return calendar.getTime().before((Date) lastUsed);
        }
        return false;
    }

    /**
     * View form: reads attributes e.a_2.z for the view and applies a resource-id background tint
     * (index 0), a tint list (1) and a tint mode (2). The attribute wrapper is released in finally
     * even if a lookup throws.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        View view = (View) this.anchor;
        int[] attrs = e.a_2.z;
        f.c_2 attributes = f.c_2.H(view.getContext(), attributeSet, attrs, i);
        View view2 = (View) this.anchor;
        l0.u0_2.m(view2, view2.getContext(), attrs, attributeSet, (TypedArray) attributes.F, i);
        try {
            if (attributes.E(0)) {
                // A missing value gives -1, the same no-resource marker the View constructor sets.
                this.coins = attributes.A(0, -1);
                k.x_2 drawableManager = (k.x_2) this.cache;
                Context context = ((View) this.anchor).getContext();
                int resId = this.coins;
                ColorStateList tintList;
                // Lookups through the shared cache object are synchronized on it, here and in
                // setResId.
                synchronized (drawableManager) {
                    tintList = drawableManager.a.h(context, resId);
                }
                // If the id has no list, any existing background tint stays as it is, unlike
                // setResId, which clears it.
                if (tintList != null) {
                    setSupportBackgroundTint(tintList);
                }
            }
            if (attributes.E(1)) {
                l0.j0_2.q((View) this.anchor, attributes.r(1));
            }
            if (attributes.E(2)) {
                // The int at index 2 defaults to -1 and goes through k.q1_2.c with a null fallback
                // before reaching the view.
                l0.j0_2.r((View) this.anchor, k.q1_2.c(attributes.y(2, -1), null));
            }
        } finally {
            attributes.K();
        }
    }

    public final ColorStateList getSupportTintList() {
        Object obj = this.supportTint;
        // Null until setTintList or setTintMode creates the holder.
        return (k.a3_2) this.supportTint != null ? (ColorStateList) ((k.a3_2) obj).c : null;
    }

    public final PorterDuff.Mode getSupportTintMode() {
        Object obj = this.supportTint;
        return (k.a3_2) this.supportTint != null ? (PorterDuff.Mode) ((k.a3_2) obj).d : null;
    }

    //SETTERS
    public final void setSupportBackgroundTint(ColorStateList colorStateList) {
        // A non-null list goes into a holder created on first use and flagged through b. Null
        // discards the whole holder, so updateBackgroundTint then uses supportTint or nothing.
        if (colorStateList != null) {
            if ((k.a3_2) this.backgroundTint == null) {
                this.backgroundTint = new k.a3_2(0);
            }
            k.a3_2 backgroundTintObj = (k.a3_2)this.backgroundTint;
            backgroundTintObj.c = colorStateList;
            backgroundTintObj.b = true;
        } else {
            this.backgroundTint = null;
        }
        updateBackgroundTint();
    }

    /**
     * Stores the id in coins and looks up its color list. With no cache object, or no list for the
     * id, the background tint is cleared. The tint is applied inside setSupportBackgroundTint and
     * again below.
     */
    public final void setResId(int coins) {
        this.coins = coins;
        k.x_2 drawableManager = (k.x_2)this.cache;
        ColorStateList colorStateList;
        if (drawableManager != null) {
            Context context = ((View) this.anchor).getContext();
            synchronized (drawableManager) {
                colorStateList = drawableManager.a.h(context, coins);
            }
        } else {
            colorStateList = null;
        }
        setSupportBackgroundTint(colorStateList);
        updateBackgroundTint();
    }

    /**
     * setTintList and setTintMode share one holder, so setting one keeps the other. The result
     * applies at once and overrides backgroundTint unless backgroundTint is set and the view
     * reports its own tint.
     */
    public final void setTintList(ColorStateList colorStateList) {
        if ((k.a3_2) this.supportTint == null) {
            this.supportTint = new k.a3_2(0);
        }
        k.a3_2 supportTintObj = (k.a3_2)this.supportTint;
        supportTintObj.c = colorStateList;
        supportTintObj.b = true;
        updateBackgroundTint();
    }

    /**
     * Same holder as setTintList; flag a marks the mode as set.
     */
    public final void setTintMode(PorterDuff.Mode mode) {
        if ((k.a3_2) this.supportTint == null) {
            this.supportTint = new k.a3_2(0);
        }
        k.a3_2 supportTintObj = (k.a3_2)this.supportTint;
        supportTintObj.d = mode;
        supportTintObj.a = true;
        updateBackgroundTint();
    }

    /**
     * Form 0: comeback Date, saved as comeback; form 1: the View whose background is tinted; form
     * 2: first string; form 3: the offset Rect.
     */
    public Object anchor;


    /**
     * Coin form only: overwrites the oper_table row with _id 1, and changes nothing if that row is
     * absent. The two tokens come from the current balance with lastUsed and with anchor, the same
     * Dates written to date and comeback. So each save keeps tokens and values in step.
     */
    public final void saveToDatabase(Activity activity) {
        TaskDatabaseHelper dataHelper = new TaskDatabaseHelper(activity);
        SQLiteDatabase db = dataHelper.getWritableDatabase();
        TaskCursor operCursor = new TaskCursor(db.rawQuery("select * from oper_table", null));
        operCursor.moveToFirst();

        ContentValues contentValues = new ContentValues();
        contentValues.put("eagain", createHashToken(coins, (Date) lastUsed));
        contentValues.put("enumber", createHashToken(coins, (Date) anchor));

        contentValues.put("comeback", ((Date) anchor).getTime());
        contentValues.put("qty", coins);
        contentValues.put("date", ((Date) lastUsed).getTime());
        contentValues.put("date1", ((Date)cache).getTime());
        contentValues.put("date2", ((Date)backgroundTint).getTime());
        contentValues.put("date3", ((Date)supportTint).getTime());
        db.update("oper_table", contentValues, " _id = 1", null);
    }

    /**
     * Written only by getInstance.
     */
    public static volatile CoinBalance instance;

    /**
     * Form 2 prints its strings and certificates, each inner list bracketed and each byte array
     * Base64-encoded with flag 0 (DEFAULT, which wraps long output in newlines), then coins after
     * the closing brace. Other forms use Object.toString.
     */
    public final String toString() {
        switch (this.id) {
            case 2:
                StringBuilder builder = new StringBuilder();
                builder.append("FontRequest {mProviderAuthority: " + ((String) this.anchor) + ", mProviderPackage: " + ((String) this.cache) + ", mQuery: " + ((String) this.backgroundTint) + ", mCertificates:");
                for (int i = 0; i < ((List) this.supportTint).size(); i++) {
                    builder.append(" [");
                    List list = (List) ((List) this.supportTint).get(i);
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        builder.append(" \"");
                        builder.append(Base64.encodeToString((byte[]) list.get(i2), 0));
                        builder.append("\"");
                    }
                    builder.append(" ]");
                }
                return builder.append("}").append("mCertificatesArray: " + this.coins).toString();
            default:
                return super.toString();
        }
    }

    //region The names other callers use for the members above
    public static String checksum(int i, Date date) {
        // Same token as createHashToken for the same arguments.
        return createHashToken(i, date);
    }

    // The ads-free period and the next reset share the comeback date (anchor).
    public final Date getExpiryDate() {
        return getNextResetDate();
    }

    public final Date getAdsResumeDate() {
        return getNextResetDate();
    }

    /**
     * Passes the result through unchanged: true means go ahead now, false means a dialog is
     * pending.
     */
    public final boolean showCoinPrompt(Activity activity, String str, int i, SelectionChangeListener selectionChangeListener) {
        return requestCoinsOrAsk(activity, str, i, selectionChangeListener);
    }

    public final void save(Activity activity) {
        saveToDatabase(activity);
    }

    /**
     * Positive i spends, negative i tops up and zero does nothing, as in spendCoins.
     */
    public final void updateBalance(Activity activity, int i) {
        spendCoins(activity, i);
    }

    /**
     * A user who has not claimed any daily reward yet: all three claim dates (cache,
     * backgroundTint, supportTint, stored as date1 to date3) lie before 2000, as on a fresh
     * install.
     */
    public final boolean isNewUser() {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are replaced; the cutoff keeps the current time of day.
        calendar.set(2000, 0, 1);
        Date start = calendar.getTime();
        // One claim Date on or after the cutoff makes this false. A balance from the no-argument
        // constructor, with all three dates 25 hours back, also gives false.
        return ((Date) cache).before(start) && ((Date) backgroundTint).before(start) && ((Date) supportTint).before(start);
    }
    //endregion
}
