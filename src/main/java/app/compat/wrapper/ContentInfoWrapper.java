/*
 * Merges many unrelated callback and factory roles into one class, and the int type chosen at
 * construction decides which role an instance plays. Each constructor stores a matching target,
 * and each interface method casts target to the class its role needs before delegating to it. A
 * few methods switch on type to share one interface across several roles: swipe actions, state
 * changes, loader creation and toString. Roles covered include ContentInfo access, WebView
 * provider and web-message handling, billing results, toolbar menu forwarding, list and photo
 * deletion, and image loader factories.
 */
package app.compat.wrapper;

import core.AppRaterDialogFragment;
import core.ClipProvider;
import core.SettingsClickListener;
import app.dispatch.DispatchingCallback;
import factory.LoaderFactory;
import image.ImageInfo;
import insets.DataFetcherFactory;
import insets.InsetsImplApi29;
import insets.InsetsImplApi30;
import insets.InsetsImplBase;
import loader.AssetLoader;
import loader.AssetLoaderFactory;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.ProxyLoader;
import loader.ResourceLoader;
import loader.ResourceLoaderFactory;
import loader.StreamLoaderFactory;
import menu.MenuBuilder;
import menu.MenuCallback;
import app.billing.ErrorRecord;
import model.DispatchingLoader;
import app.billing.BillingManager;
import purchase.RemoveAdsRequestTask;
import reflect.BoundaryReflection;
import task.BillingResult;
import text.TextViewHelper;
import app.ui2.AddListFragment;
import app.ui2.DashboardClickListener2;
import ui.DashboardFragment;
import app.ui2.ImagePagerAdapter;
import app.ui2.MultiClickListener;
import app.ui2.PhotoViewerFragment;
import app.ui2.ReminderDraft;
import app.ui2.ReminderStore;
import app.ui2.SelectionChangeListener;
import app.ui2.SwipeCallback;
import app.ui2.TaskEventDetailFragment;
import app.ui2.TaskEventsFragment;
import app.ui2.TaskRepository;
import webkit.FeatureFlags;
import webkit.JsReplyProxyPeer;
import webkit.PeerHandler;
import webkit.ShopClickListener;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.ResultReceiver;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.k0_2;
import androidx.viewpager.widget.ViewPager;

import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.R;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.data.k_2;
import com.google.android.gms.internal.ads.by0;
import com.google.android.gms.internal.ads.mu0;
import com.google.android.gms.internal.ads.qv0;
import com.google.android.gms.internal.ads.vx0;
import com.google.android.gms.internal.ads.xx0;
import com.google.android.gms.internal.play_billing.m1_2;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Every interface method assumes target has the runtime class its role expects; calling a method
 * outside the instance's role fails at the cast with ClassCastException.
 */
public class ContentInfoWrapper implements SettingsClickListener, ClipProvider,
        MenuCallback, LoaderFactory, DataFetcherFactory,
        WebMessageListenerBoundaryInterface, ShopClickListener, SelectionChangeListener,
        SwipeCallback, androidx.activity.result.b_2, ResourceLoaderFactory, AssetLoaderFactory,
        StreamLoaderFactory, ModelLoaderFactory {
    // Selects which of the merged roles this instance plays.
    public final int type;
    /**
     * Object each role delegates to, for example a ContentInfo when type is 8, a Toolbar for the
     * menu callbacks, or a BillingManager for purchase updates.
     */
    public final Object target;

    /**
     * Stores the role code and target exactly as given without checking them, so the caller must
     * pair them; the typed constructors below set the code themselves.
     */
    public ContentInfoWrapper(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Fixes type 12 and keeps a TextViewHelper built around the view rather than the view itself;
     * a null view throws before target is assigned.
     */
    public ContentInfoWrapper(TextView textView) {
        this.type = 12;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new TextViewHelper(textView);
    }

    /**
     * Fixes type 8, which toString checks to print the ContentInfoCompat form; a null ContentInfo
     * throws NullPointerException from requireNonNull.
     */
    public ContentInfoWrapper(ContentInfo contentInfo) {
        this.type = 8;
        Objects.requireNonNull(contentInfo);
        this.target = contentInfo;
    }

    /**
     * Picks target from the code alone: 23 gives an empty ArrayDeque, 28 a DispatchingCallback
     * built with 0, 29 no target, and any other code an insets implementation chosen by the
     * running SDK level.
     */
    public ContentInfoWrapper(int i) {
        this.type = i;
        if (i != 23) {
            if (i != 28) {
                if (i != 29) {
                    // Trace with code 5: on SDK 31 the first test passes and target becomes
                    // InsetsImplApi30; on SDK 29 it becomes InsetsImplApi29; on SDK 28 or lower,
                    // InsetsImplBase.
                    int i2 = Build.VERSION.SDK_INT;
                    if (i2 >= 30) {
                        this.target = new InsetsImplApi30();
                        return;
                    } else if (i2 >= 29) {
                        this.target = new InsetsImplApi29();
                        return;
                    } else {
                        this.target = new InsetsImplBase();
                        return;
                    }
                }
                // Code 29 keeps target null, so any method that dereferences target throws
                // NullPointerException for such an instance.
                this.target = null;
                return;
            }
            this.target = new DispatchingCallback(0);
            return;
        }
        this.target = new ArrayDeque();
    }

    @Override // insets.DataFetcherFactory
    public final ClipData getClip2() {
        // The ContentInfo accessors here and below forward to the wrapped ContentInfo and are only
        // usable on instances built by the ContentInfo constructor.
        return ((ContentInfo) this.target).getClip();
    }

    @Override // loader.StreamLoaderFactory
    public final Class getStreamType() {
        // Pairs with createStream, which wraps bytes in a ByteArrayInputStream, so the declared
        // type must stay InputStream for the two to agree.
        return InputStream.class;
    }

    @Override // webkit.ShopClickListener
    public final String[] getFeatureNames() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override // webkit.ShopClickListener
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory hands back a raw handler; BoundaryReflection wraps it in a proxy
        // implementing the provider interface so callers get typed methods.
        return (WebViewProviderBoundaryInterface) BoundaryReflection.createInterfaceProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public void onTabSelected(int i) {
    }

    @Override // androidx.activity.result.b_2
    public final void e(Object obj) {
        // Handles the result of the billing proxy activity: reports the response code to its
        // receiver, logs unexpected outcomes, then finishes the activity.
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
        Intent intent = activityResult.E;
        int responseCode = m1_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.X;
        if (resultReceiver != null) {
            // The receiver is sent the response code plus the intent's extras, or null extras when
            // no intent came back; nothing is sent when no receiver is set, and this happens
            // before finish.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.D;
        // Example: resultCode -1 (Activity.RESULT_OK) with response 0 logs nothing; a resultCode
        // of 0 or any nonzero response logs both values. The activity finishes in every case.
        if (resultCode != -1 || responseCode != 0) {
            m1_2.f("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override // loader.ModelLoaderFactory
    public final com.bumptech.glide.load.data.e_2 createDataFetcher(Uri uri) {
        // Builds the fetcher from the ContentResolver held in target and the given uri.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }

    @Override // factory.LoaderFactory
    public final int getIndex(Object obj) {
        // getIndex and isSelected read fields of the ImageInfo passed in and do not use target.
        return ((ImageInfo) obj).index;
    }

    @Override // webkit.ShopClickListener
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryReflection.createInterfaceProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public final String[] getSupportedFeatures() {
        // Fixed answer, independent of target: this listener announces support for plain web
        // messages and array-buffer payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override // loader.AssetLoaderFactory
    public final k_2 createAssetFetcher(AssetManager assetManager, String str) {
        // Uses only its arguments; target is not read.
        return new k_2(assetManager, str, 0);
    }

    @Override // factory.LoaderFactory
    public final boolean isSelected(Object obj) {
        return ((ImageInfo) obj).selected;
    }

    @Override // insets.DataFetcherFactory
    public final int getFlags2() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override // loader.StreamLoaderFactory
    public final Object createStream(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    @Override // insets.DataFetcherFactory
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override // menu.MenuCallback
    public final void onMenuChanged(MenuBuilder menuBuilder) {
        // Entries in the toolbar's list are notified only when the dialog read through the toolbar
        // is absent or not showing; the toolbar's own callback is then forwarded the change either
        // way.
        AppRaterDialogFragment appRaterDialogFragment = ((Toolbar) this.target).D.W;
        if (appRaterDialogFragment == null || !appRaterDialogFragment.isShowing()) {
            Iterator it = ((Toolbar) this.target).m0.F.iterator();
            while (it.hasNext()) {
                ((b0_2) it.next()).a.s();
            }
        }
        MenuCallback menuCallback = ((Toolbar) this.target).u0;
        if (menuCallback != null) {
            menuCallback.onMenuChanged(menuBuilder);
        }
    }

    @Override // menu.MenuCallback
    public final boolean onMenuItemClick(MenuBuilder menuBuilder, MenuItem menuItem) {
        Object obj = this.target;
        // Returns false when the toolbar has no callback; otherwise returns whatever that callback
        // answers.
        return ((Toolbar) obj).u0 != null && ((Toolbar) obj).u0.onMenuItemClick(menuBuilder, menuItem);
    }

    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        ErrorRecord errorRecord;
        // Each port handler becomes a DispatchingCallback at the same index, so a message with no
        // ports yields an empty array rather than null.
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryReflection.createInterfaceProxy(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        DispatchingCallback[] portCallbacks = new DispatchingCallback[ports.length];
        for (int i = 0; i < ports.length; i++) {
            portCallbacks[i] = new DispatchingCallback(ports[i]);
        }
        // When FeatureFlags.instance reports support, the payload is read by its type: 0 as a
        // string, 1 as an array buffer, and any other type leaves no record so the message is
        // dropped. Otherwise getData is used.
        if (FeatureFlags.instance.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryReflection.createInterfaceProxy(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type == 0) {
                errorRecord = new ErrorRecord(webMessagePayloadBoundaryInterface.getAsString(), portCallbacks);
            } else if (type != 1) {
                errorRecord = null;
            } else {
                errorRecord = new ErrorRecord(webMessagePayloadBoundaryInterface.getAsArrayBuffer(), portCallbacks);
            }
        } else {
            errorRecord = new ErrorRecord(webMessageBoundaryInterface.getData(), portCallbacks);
        }
        if (errorRecord == null) {
            return;
        }
        JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryReflection.createInterfaceProxy(JsReplyProxyBoundaryInterface.class, invocationHandler2);
        JsReplyProxyPeer replyProxyPeer = (JsReplyProxyPeer) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerHandler(0, jsReplyProxyBoundaryInterface));
        mu0 messageHandler = (mu0) this.target;
        // Only a record whose code is 0 goes on to JSON parsing; any other code throws
        // IllegalStateException, naming code 1 as ArrayBuffer and others as Unknown.
        if (errorRecord.code != 0) {
            int i2 = errorRecord.code;
            throw new IllegalStateException("Wrong data accessor type detected. " + (i2 != 0 ? i2 != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got String");
        }
        String data = (String) errorRecord.message;
        try {
            // The payload must be JSON with a method string and data.adSessionId; a missing key or
            // malformed text throws JSONException, which is caught below and logged, not rethrown.
            JSONObject jsonObject = new JSONObject(data);
            String method = jsonObject.getString("method");
            String adSessionId = jsonObject.getJSONObject("data").getString("adSessionId");
            // Dispatch by method: startSession passes the id to by0.a; finishSession looks the id
            // up in the service's map d; any other method reads vx0.a and returns without acting.
            if (!method.equals("startSession")) {
                if (!method.equals("finishSession")) {
                    vx0.a.booleanValue();
                    return;
                }
                by0 sessionService = (by0) messageHandler.E;
                xx0 session = (xx0) sessionService.d.get(adSessionId);
                // An unknown session id is ignored; a known session has a() called before its
                // entry is removed, so it is looked up only once.
                if (session != null) {
                    session.a();
                    sessionService.d.remove(adSessionId);
                    return;
                }
                return;
            }
            by0.a((by0) messageHandler.E, adSessionId);
        } catch (JSONException e) {
            qv0.D0("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }

    @Override // insets.DataFetcherFactory
    public final int getSource2() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public final void onStateChanged(boolean z, boolean z2) {
        // Both roles act only when z is true and z2 is false: (true, false) acts, while (true,
        // true) or (false, false) do nothing. Type 15 opens the task event detail, others open a
        // new AddListFragment.
        switch (this.type) {
            case 15:
                if (!z2 && z) {
                    DashboardFragment.openTaskEventDetail(((DashboardClickListener2) this.target).fragment);
                    return;
                }
                return;
            default:
                if (!z2 && z) {
                    com.bumptech.glide.c_2.h(((DashboardClickListener2) this.target).fragment.X(), AddListFragment.newInstance(null), null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSwiped() {
        // Types 17 and 18 pass their fragment's k() result to the same helper; type 19 deletes the
        // current list; every other type removes the photo on the current page.
        switch (this.type) {
            case 17:
                com.bumptech.glide.c_2.c(((TaskEventDetailFragment) this.target).k());
                return;
            case 18:
                com.bumptech.glide.c_2.c(((TaskEventsFragment) this.target).k());
                return;
            case 19: {
                MultiClickListener multiClickListener = (MultiClickListener) ((DispatchingCallback) this.target).target;
                // The database is initialised before each repository call, then the current list
                // is deleted by uuid and the remaining lists are reloaded.
                TaskRepository.initDatabase(((TaskEventsFragment) multiClickListener.host).X());
                TaskRepository.deleteList(((TaskEventsFragment) multiClickListener.host).X(), ((TaskEventsFragment) multiClickListener.host).currentList.uuid);
                TaskRepository.initDatabase(((TaskEventsFragment) multiClickListener.host).X());
                ArrayList listsWithoutDeleteTime = TaskRepository.getListsWithoutDeleteTime();
                // If the deletion left no list, a default one is built, labelled with the app
                // name, colour 5 and icon 0, inserted into list_table and added to the local list,
                // so index 0 below always exists.
                if (listsWithoutDeleteTime.isEmpty()) {
                    ((TaskEventsFragment) multiClickListener.host).currentList = new ReminderDraft();
                    ((TaskEventsFragment) multiClickListener.host).currentList.label = ((TaskEventsFragment) multiClickListener.host).q(R.string.app_name);
                    ((TaskEventsFragment) multiClickListener.host).currentList.color = 5;
                    ((TaskEventsFragment) multiClickListener.host).currentList.icon = 0;
                    TaskRepository.initDatabase(((TaskEventsFragment) multiClickListener.host).Z());
                    TaskRepository.database.insert("list_table", null, TaskRepository.listToContentValues(((TaskEventsFragment) multiClickListener.host).currentList));
                    listsWithoutDeleteTime.add(((TaskEventsFragment) multiClickListener.host).currentList);
                }
                // In two-pane mode, the first remaining list is selected and shown. Otherwise the
                // selection is cleared and the fragment navigates back.
                if (ReminderStore.getInstance().twoPane) {
                    ReminderStore.getInstance().selectedUuid = ((ReminderDraft) listsWithoutDeleteTime.get(0)).uuid;
                    TaskEventsFragment fragment = TaskEventsFragment.newInstance(((ReminderDraft) listsWithoutDeleteTime.get(0)).uuid, 0);
                    // The new fragment replaces the container's content through a transaction on
                    // the host activity's fragment manager with custom enter and exit animations,
                    // then a broadcast named for the dashboard summary is sent.
                    k0_2 fragmentManager = ((TaskEventsFragment) multiClickListener.host).X().V.s();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.j(R.anim.pull_up_from_bottom, R.anim.do_nothing, R.anim.do_nothing, R.anim.push_out_to_bototm);
                    transaction.i(com.bumptech.glide.c_2.D(), fragment, null);
                    transaction.e(false);
                    com.bumptech.glide.c_2.b0(((TaskEventsFragment) multiClickListener.host).X(), "Broadcast Dashboard_Summary_fragment", 1);
                    return;
                }
                ReminderStore.getInstance().selectedUuid = null;
                ((TaskEventsFragment) multiClickListener.host).navigateBack();
                return;
            }
            default: {
                MultiClickListener pagerListener = (MultiClickListener) this.target;
                // Removes the photo at the current page, then resets the adapter so the pager
                // rebuilds from the shortened list.
                int currentItem = ((ViewPager) pagerListener.anchor).getCurrentItem();
                ((PhotoViewerFragment) pagerListener.host).photoPaths.remove(currentItem);
                MultiClickListener adapterListener = (MultiClickListener) this.target;
                ((ViewPager) adapterListener.anchor).setAdapter((ImagePagerAdapter) adapterListener.extra);
                // Example: deleting page 3 leaves the pager on page 2; deleting page 0 selects
                // page 0 and presses back, closing the viewer even when other photos remain.
                if (currentItem == 0) {
                    ((ViewPager) ((MultiClickListener) this.target).anchor).setCurrentItem(0);
                    ((PhotoViewerFragment) ((MultiClickListener) this.target).host).k().onBackPressed();
                    return;
                } else {
                    ((ViewPager) ((MultiClickListener) this.target).anchor).setCurrentItem(currentItem - 1);
                    return;
                }
            }
        }
    }

    @Override
    public void onScrolled(int i, float f) {
    }

    /**
     * Codes 0 and 7 process the list identically; code 1 and every other code start the task with
     * the DoNoThing marker. A null list with code 0 also reaches the final branch and starts the
     * DoNoThing task.
     */
    public final void handlePurchaseUpdate(BillingResult billingResult, List list) {
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // A purchase counts only if its purchaseState is not 4 (a missing state reads as
                // 1) and acknowledged is false (a missing flag reads as true, so it is skipped).
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    JSONObject purchaseJson = purchase.c;
                    if (!purchaseJson.optBoolean("acknowledged", true)) {
                        ((BillingManager) this.target).purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                        // The token comes from the token key, falling back to purchaseToken; each
                        // qualifying purchase overwrites it, so after the loop only the last one
                        // remains, while a task starts for every qualifying purchase.
                        new RemoveAdsRequestTask(MainActivity.adView.getContext(), (String) ((BillingManager) this.target).requestKey, purchase.a, purchase.b).execute(new Void[0]);
                    }
                }
            }
        } else if (responseCode == 7) {
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    if (purchase.c.optInt("purchaseState", 1) != 4) {
                        JSONObject purchaseJson = purchase.c;
                        if (!purchaseJson.optBoolean("acknowledged", true)) {
                            ((BillingManager) this.target).purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                            new RemoveAdsRequestTask(MainActivity.adView.getContext(), (String) ((BillingManager) this.target).requestKey, purchase.a, purchase.b).execute(new Void[0]);
                        }
                    }
                }
            }
        } else if (responseCode == 1) {
            new RemoveAdsRequestTask(MainActivity.adView.getContext(), "", "DoNoThing", "").execute(new Void[0]);
        } else {
            new RemoveAdsRequestTask(MainActivity.adView.getContext(), "", "DoNoThing", "").execute(new Void[0]);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only type 8 prints the wrapped ContentInfo; every other role uses the default Object
        // form.
        switch (this.type) {
            case 8:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override // loader.ResourceLoaderFactory
    public final ModelLoader createLoader(LoaderRegistry loaderRegistry) {
        // Type 24 gives an AssetLoader backed by this instance as its fetcher factory; 26 a
        // ResourceLoader built on the registry's Uri to AssetFileDescriptor loader; 27 a
        // ProxyLoader over this; any other type needs a DispatchingCallback target, such as the
        // one the code-28 constructor creates.
        switch (this.type) {
            case 24:
                return new AssetLoader((AssetManager) this.target, this);
            case 26:
                return new ResourceLoader((Resources) this.target, loaderRegistry.build(Uri.class, AssetFileDescriptor.class));
            case 27:
                return new ProxyLoader(this);
            default:
                return new DispatchingLoader((DispatchingCallback) this.target);
        }
    }
}
