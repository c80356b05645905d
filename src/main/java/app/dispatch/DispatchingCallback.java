/*
 * Serves as one callback object for many unrelated interfaces; each instance is built around a
 * kind and a target. Only the methods that match the target's runtime type work, and the rest fail
 * on their casts. The main paths are: relaying menu open and close events to an overflow
 * presenter; applying window insets to a CoordinatorLayout; finishing a billing proxy activity
 * with its result; building the task-list overflow actions, including the sort popup; swipe
 * confirmations that open exact-alarm settings or delete a list; logging profile-installer
 * results; and building loaders for assets, resources and local URIs.
 */
package app.dispatch;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.d1_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.r_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.garveno.android.mreminder.R;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.k_2;
import com.google.android.gms.internal.ads.zj0;
import com.google.android.gms.internal.play_billing.m1_2;

import app.action.Action;
import app.animation.ToolbarActionHost;
import app.billing.BillingManager;
import app.boundary.ProxyFactory;
import app.compat.MenuApi28;
import app.compat.wrapper.ContentInfoWrapper;
import app.coordinator.ChildParams;
import app.dispatch2.TypedWrapper;
import app.font.FontStyleReader;
import app.fontres.FontEntry;
import app.gesture.GestureHandler;
import app.inflate.PopupMenuInflater;
import app.insets.InsetsImpl;
import app.insets.InsetsListener;
import app.insets.InsetsState;
import app.insets.MenuDividers;
import app.insets.ViewStateCache;
import app.loader.AssetFetcherFactory;
import app.loader.AssetLoader;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.LocalUriLoader;
import app.loader.ResourceLoader;
import app.loader.UriFetcherFactory;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.menu.MenuPresenterCallback;
import app.menu.PopupHelper;
import app.menu.SubMenuModel;
import app.menu.ValueHolder;
import app.menuapi.GroupDividerMenu;
import app.pool.Pool;
import app.profile.DiagnosticsCallback;
import app.provider.Provider;
import app.source.Source;
import app.status.ResultStatus;
import app.store.Store;
import app.support.CallbackRegistry;
import app.ui2.AddListFragment;
import ui.DashboardFragment;
import app.ui2.DashboardViewHolder;
import app.ui2.ActionClickListener2;
import app.ui2.ExactAlarmPrompt;
import app.ui2.MultiClickListener;
import app.ui2.ReminderDraft;
import app.ui2.ReminderStore;
import app.ui2.SwipeCallback;
import app.ui2.TaskEventDetailFragment;
import app.ui2.TaskEventsFragment;
import app.ui2.TaskRepository;
import app.widget.MenuItemClickListener;
import app.widget.OverflowPresenter;
import app.widget.PopupMenuWidget;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

// Shared callback object; which behaviour applies is selected by "kind" and the type of "target".
public final class DispatchingCallback implements MenuCallback, MenuPresenterCallback, InsetsListener, FontStyleReader,
        a0_2, Action, DiagnosticsCallback, SwipeCallback, MenuItemClickListener, androidx.activity.result.b_2,
        Provider, LoaderFactory, AssetFetcherFactory, UriFetcherFactory {
    public static volatile DispatchingCallback instance;
    /**
     * Set by the constructors and read only by onMenuModeChange, onMenuItemSelected, onSwiped and
     * build; the other methods ignore it and depend on the type of target alone.
     */
    public int kind;
    public final Object target;

    public DispatchingCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 14 holds a proxy that implements WebMessagePortBoundaryInterface and routes calls to
     * the given handler.
     */
    public DispatchingCallback(InvocationHandler handler) {
        this.kind = 14;
        this.target = (WebMessagePortBoundaryInterface) ProxyFactory.create(WebMessagePortBoundaryInterface.class, handler);
    }

    /**
     * The int argument is ignored. Kind 27 owns a CallbackRegistry that receives this instance.
     */
    public DispatchingCallback(int unused) {
        this.kind = 27;
        this.target = new CallbackRegistry(this);
    }

    /**
     * Kind 0 starts with an empty HashSet as its target.
     */
    public DispatchingCallback() {
        this.kind = 0;
        this.target = new HashSet<>();
    }

    /**
     * flags is ignored, and construction is the same as the two-argument form.
     */
    public DispatchingCallback(Context context, GestureHandler listener, int flags) {
        this(context, listener);
    }

    /**
     * Kind 7 wraps a GestureDetector on the given listener, with no Handler passed.
     */
    public DispatchingCallback(Context context, GestureHandler listener) {
        this.kind = 7;
        this.target = new GestureDetector(context, listener, null);
    }

    /**
     * Accepts only strings that start with "data:image" and whose part before the first comma ends
     * in ";base64". For example, "data:image/png;base64,<payload>" passes the checks and only
     * <payload> is decoded. Each failed check throws IllegalArgumentException with its own
     * message.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the comma that separates the header from the payload, as the exception message
        // below states.
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!str.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Steps past the comma so the payload excludes it; a malformed payload makes Base64.decode
        // throw IllegalArgumentException.
        indexOf++;
        byte[] bs = Base64.decode(str.substring(indexOf), 0);
        return new ByteArrayInputStream(bs);
    }

    @Override
    public void perform() {
        ((d1_2) this.target).a();
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((OverflowPresenter) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Acts only for a non-null value while the dialog fragment's F0 flag is true. It then installs
     * the fragment's view as the content of J0 when J0 exists, and throws if the view already has
     * a parent.
     */
    @Override
    public void c(Object obj) {
        if ((r_2) obj != null) {
            androidx.fragment.app.m_2 dialogFragment = (androidx.fragment.app.m_2) this.target;
            if (dialogFragment.F0) {
                View view = dialogFragment.a0();
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                if (((androidx.fragment.app.m_2) this.target).J0 != null) {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on "
                                + ((androidx.fragment.app.m_2) this.target).J0);
                    }
                    ((androidx.fragment.app.m_2) this.target).J0.setContentView(view);
                }
            }
        }
    }

    /**
     * The billing response code comes from the result intent through m1_2.c. It goes to receiver
     * Y, if present, with the intent's extras, or null extras when the intent is null. Any result
     * code other than -1, or any response code other than 0, is logged. The activity finishes in
     * every case.
     */
    @Override
    public void e(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.E;
        int responseCode = m1_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.Y;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.D;
        if (resultCode != -1 || responseCode != 0) {
            m1_2.f("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", Integer.valueOf(resultCode), Integer.valueOf(responseCode)));
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public int getWeight(Object obj) {
        return ((FontEntry) obj).weight;
    }

    @Override
    public k_2 buildAssetFetcher(AssetManager assetManager, String str) {
        return new k_2(assetManager, str, 1);
    }

    @Override
    public boolean isItalic(Object obj) {
        return ((FontEntry) obj).italic;
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        MenuModel rootMenu = ((OverflowPresenter) this.target).menu;
        if (menu == rootMenu) {
            return false;
        }
        OverflowPresenter presenter = (OverflowPresenter) this.target;
        ((SubMenuModel) menu).item.getClass();
        presenter.getClass();
        MenuPresenterCallback callback = ((OverflowPresenter) this.target).callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    @Override
    public InsetsState onApplyInsets(View view, InsetsState insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.Q, insets)) {
            coordinatorLayout.Q = insets;
            boolean hasTopInset = insets.getTopInset() > 0;
            coordinatorLayout.R = hasTopInset;
            // For example, a top inset of 24 sets R and enables drawing. A zero top inset with no
            // background lets the layout skip drawing.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewCache = ViewStateCache.cache;
                    if (childAt.getFitsSystemWindows()) {
                        if (((ChildParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public Object get() {
        zj0 holder = (zj0) this.target;
        return new Store((Source) holder.E, (Pool) holder.F);
    }

    // Keeps the delivered list only when the query succeeded.
    public void onResultsLoaded(ResultStatus status, List list) {
        if (status.code == 0 && list != null) {
            ((BillingManager) this.target).productList = list;
        }
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        switch (this.kind) {
            case 1:
                if (((ToolbarActionHost) this.target).decorToolbar.toolbar.isOverflowMenuShowing()) {
                    ((ToolbarActionHost) this.target).windowCallback.onPanelClosed(108, menu);
                    return;
                } else {
                    if (((ToolbarActionHost) this.target).windowCallback.onPreparePanel(0, null, menu)) {
                        ((ToolbarActionHost) this.target).windowCallback.onMenuOpened(108, menu);
                        return;
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        boolean handled = false;
        switch (this.kind) {
            case 1:
                return false;
            default:
                MenuItemClickListener listener = (MenuItemClickListener) ((PopupMenuWidget) this.target).listener;
                if (listener != null) {
                    handled = listener.onMenuItemClick(menuItem);
                }
                return handled;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Opens AddListFragment for the currently selected list and sets reloadPending on the
        // host.
        if (itemId == R.id.menu_list_change) {
            com.bumptech.glide.c_2.h(((TaskEventsFragment) ((MultiClickListener) this.target).host).X(), AddListFragment.newInstance(ReminderStore.getInstance().selectedUuid), null);
            ((TaskEventsFragment) ((MultiClickListener) this.target).host).reloadPending = true;
        } else if (itemId == R.id.menu_goback_mylists) {
            TaskEventsFragment taskEventsFragment = (TaskEventsFragment) ((MultiClickListener) this.target).host;
            UUID smartListId = TaskEventsFragment.SMART_LIST_ID;
            taskEventsFragment.navigateBack();
        } else if (itemId == R.id.menu_list_selection_on) {
            TaskEventsFragment.enableSelection((TaskEventsFragment) ((MultiClickListener) this.target).host);
        } else if (itemId == R.id.menu_list_sortby) {
            // anchor supplies the Context and extra is the LinearLayout the sort popup is attached
            // to.
            Context context = (Context) ((MultiClickListener) this.target).anchor;
            LinearLayout linearLayout = (LinearLayout) ((MultiClickListener) this.target).extra;
            PopupMenuWidget popupMenu = new PopupMenuWidget(context, linearLayout);
            PopupMenuInflater inflater = new PopupMenuInflater(context);
            MenuModel menu = (MenuModel) popupMenu.menu;
            inflater.inflate(R.menu.popup_menu_sortby, menu);
            // Sort choices are routed through a TypedWrapper of kind 25 that wraps this callback.
            popupMenu.listener = new TypedWrapper(25, this);
            // Group dividers are enabled through MenuApi28 on API 28 and above. Below 28, only
            // menus that implement GroupDividerMenu get them.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 28) {
                MenuApi28.enableGroupDividers(menu);
            } else {
                if (menu instanceof GroupDividerMenu) {
                    ((GroupDividerMenu) menu).setGroupDividerEnabled(true);
                } else {
                    if (sdkInt >= 28) {
                        MenuDividers.setGroupDividerEnabled(menu, true);
                    }
                }
            }
            // Maps sortMode to the checked item: 1 or 11 is deadline, 2 or 12 is creation, 3 or 13
            // is priority, 4 or 14 is title, and anything else stays manual. For example, 12
            // checks creation.
            int checkedId = R.id.menu_sortby_manual;
            int sortOrder = ((TaskEventsFragment) ((MultiClickListener) this.target).host).sortMode;
            if (sortOrder != 1) {
                if (sortOrder != 2) {
                    if (sortOrder != 3) {
                        if (sortOrder != 4) {
                            switch (sortOrder) {
                                case 11:
                                    checkedId = R.id.menu_sortby_deadline;
                                    break;
                                case 12:
                                    checkedId = R.id.menu_sortby_creation;
                                    break;
                                case 13:
                                    checkedId = R.id.menu_sortby_priority;
                                    break;
                                case 14:
                                    checkedId = R.id.menu_sortby_title;
                                    break;
                            }
                        } else {
                            checkedId = R.id.menu_sortby_title;
                        }
                    } else {
                        checkedId = R.id.menu_sortby_priority;
                    }
                } else {
                    checkedId = R.id.menu_sortby_creation;
                }
            } else {
                checkedId = R.id.menu_sortby_deadline;
            }
            menu.findItem(checkedId).setChecked(true);
            // Manual order has no direction, so the ascending/descending group is removed for it.
            if (checkedId == R.id.menu_sortby_manual) {
                menu.removeGroup(R.id.menu_sortby_group_asc_dec);
            } else {
                MenuItem ascendingItem = menu.findItem(R.id.menu_sortby_ascending);
                MenuItem descendingItem = menu.findItem(R.id.menu_sortby_descending);
                (((TaskEventsFragment) ((MultiClickListener) this.target).host).sortMode < 10 ? ascendingItem : descendingItem).setChecked(true);
                // Deadline keeps the direction titles from the menu resource; title, creation and
                // priority get wording that fits their order.
                if (checkedId == R.id.menu_sortby_title) {
                    ascendingItem.setTitle(((TaskEventsFragment) ((MultiClickListener) this.target).host).q(R.string.menu_sortAscending));
                    descendingItem.setTitle(((TaskEventsFragment) ((MultiClickListener) this.target).host).q(R.string.menu_sortDescending));
                } else if (checkedId == R.id.menu_sortby_creation) {
                    ascendingItem.setTitle(((TaskEventsFragment) ((MultiClickListener) this.target).host).q(R.string.menu_sortOldestFirst));
                    descendingItem.setTitle(((TaskEventsFragment) ((MultiClickListener) this.target).host).q(R.string.menu_sortNewestFirst));
                } else if (checkedId == R.id.menu_sortby_priority) {
                    ascendingItem.setTitle(((TaskEventsFragment) ((MultiClickListener) this.target).host).q(R.string.menu_sortLowestFirst));
                    descendingItem.setTitle(((TaskEventsFragment) ((MultiClickListener) this.target).host).q(R.string.menu_sortHighestFirst));
                }
            }
            // On the smart list, manual sorting is removed unless jobNo is 1. Creation is also
            // dropped for jobNo 2, 3, 7 and 10, and priority for jobNo 5. For example, jobNo 5
            // leaves deadline, creation and title.
            if (((TaskEventsFragment) ((MultiClickListener) this.target).host).currentList.uuid.equals(TaskEventsFragment.SMART_LIST_ID)) {
                if (((TaskEventsFragment) ((MultiClickListener) this.target).host).jobNo != 1) {
                    menu.removeItem(R.id.menu_sortby_manual);
                }
                int smartListType = ((TaskEventsFragment) ((MultiClickListener) this.target).host).jobNo;
                if (smartListType == 2 || smartListType == 3) {
                    menu.removeItem(R.id.menu_sortby_creation);
                } else if (smartListType == 5) {
                    menu.removeItem(R.id.menu_sortby_priority);
                } else if (smartListType == 7 || smartListType == 10) {
                    menu.removeItem(R.id.menu_sortby_creation);
                }
            }
            // The popup is shown only when not already showing, and it needs an anchor or it
            // throws IllegalStateException.
            PopupHelper popupHelper = (PopupHelper) popupMenu.popup;
            if (!popupHelper.isShowing()) {
                if (popupHelper.anchor == null) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                popupHelper.show(0, 0, false, false);
            }
        } else if (itemId == R.id.menu_list_showhidecomplete) {
            TaskEventsFragment taskEventsFragment2 = (TaskEventsFragment) ((MultiClickListener) this.target).host;
            // Reuses the handler of hideShowView by clicking it programmatically instead of
            // toggling state here.
            taskEventsFragment2.hideShowView.callOnClick();
        } else if (itemId == R.id.menu_list_delete) {
            androidx.fragment.app.t_2 activity = ((TaskEventsFragment) ((MultiClickListener) this.target).host).k();
            String title = ((TaskEventsFragment) ((MultiClickListener) this.target).host).s(R.string.delete_list, ((TaskEventsFragment) ((MultiClickListener) this.target).host).currentList.label);
            TaskEventsFragment taskEventsFragment3 = (TaskEventsFragment) ((MultiClickListener) this.target).host;
            // Asks for confirmation with the list label in both title and details; the
            // ContentInfoWrapper of kind 19 around this callback is passed as the dialog's
            // callback.
            com.bumptech.glide.c_2.W(activity, title, taskEventsFragment3.s(R.string.delete_list_details, taskEventsFragment3.currentList.label), R.drawable.ic_common_delete_forever, new ContentInfoWrapper(19, this));
        }
        return true;
    }

    @Override
    public void onSwiped() {
        switch (this.kind) {
            case 16:
                Intent intent = new Intent();
                intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                intent.addFlags(268435456);
                intent.setData(Uri.parse("package:" + ((ExactAlarmPrompt) ((ValueHolder) ((ValueHolder) this.target).value).value).context.getPackageName()));
                ((DashboardFragment) ((ExactAlarmPrompt) ((ValueHolder) ((ValueHolder) this.target).value).value).owner.fragment).f0(intent);
                return;
            case 17:
                // Read before the delete changes the adapter; it is true only in two-pane mode
                // when the swiped list is the selected one.
                boolean wasSelected = ReminderStore.getInstance().twoPane && ReminderStore.getInstance().selectedUuid.equals(((DashboardViewHolder) ((ActionClickListener2) this.target).owner).reminder.uuid);
                TaskRepository.initDatabase(((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.X());
                TaskRepository.deleteList(((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.X(), ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).reminder.uuid);
                // Subtracts 1 when editListActive is false. For example, two lists with
                // editListActive false give 2 - 1 = 1, so the row is replaced by a default list.
                // Two lists with it true give 2, so the row is removed instead.
                if (((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.lists.size() - (!((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.editListActive ? 1 : 0) <= 1) {
                    ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).reminder = new ReminderDraft();
                    ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).reminder.label = ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.q(R.string.app_name);
                    ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).reminder.color = 5;
                    ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).reminder.icon = 0;
                    // The replacement default list (app name, color 5, icon 0) is written
                    // to list_table and takes the deleted row's slot, so the dashboard keeps one
                    // list.
                    TaskRepository.initDatabase(((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.Z());
                    ContentValues listToContentValues = TaskRepository.listToContentValues(((DashboardViewHolder) ((ActionClickListener2) this.target).owner).reminder);
                    TaskRepository.database.insert("list_table", null, listToContentValues);
                    ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.lists.set(((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapterPosition, ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).reminder);
                    ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.refreshList();
                } else {
                    ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.lists.remove(((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapterPosition);
                    ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.listAdapter.f(((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapterPosition);
                    ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.listAdapter.e(((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapterPosition, ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.lists.size());
                }
                ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.updateCounts();
                // With editListActive on, a deleted selected list is replaced in the detail pane
                // by the first remaining list, and a broadcast follows. Otherwise the selection is
                // cleared.
                if (((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.editListActive) {
                    if (wasSelected) {
                        DashboardFragment.openListDetail(((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter, ((ReminderDraft) ((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.lists.get(0)).uuid, 0, "");
                    }
                    com.bumptech.glide.c_2.b0(((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.X(), "Broadcast Dashboard_Summary_fragment", 1);
                } else {
                    ReminderStore.getInstance().selectedUuid = null;
                }
                com.bumptech.glide.c_2.q0(((DashboardViewHolder) ((ActionClickListener2) this.target).owner).adapter.X());
                return;
            default:
                com.bumptech.glide.c_2.c(((TaskEventDetailFragment) this.target).k());
                return;
        }
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResultReceived(int i, Object obj) {
        String str = "";
        if (i == 1) {
            str = "RESULT_INSTALL_SUCCESS";
        } else if (i == 2) {
            str = "RESULT_ALREADY_INSTALLED";
        } else if (i == 3) {
            str = "RESULT_UNSUPPORTED_ART_VERSION";
        } else if (i == 4) {
            str = "RESULT_NOT_WRITABLE";
        } else if (i == 5) {
            str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        } else if (i == 6) {
            str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        } else if (i == 7) {
            str = "RESULT_IO_EXCEPTION";
        } else if (i == 8) {
            str = "RESULT_PARSE_EXCEPTION";
        } else if (i == 10) {
            str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        } else if (i == 11) {
            str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        switch (this.kind) {
            case 25:
                return new AssetLoader((AssetManager) this.target, this);
            case 28:
                return new ResourceLoader((Resources) this.target, registry.build(Uri.class, InputStream.class));
            default:
                return new LocalUriLoader(this);
        }
    }
}
