/*
 * Multiplexes many unrelated callback and helper roles behind one class: the int kind, fixed at
 * construction, decides what target holds, and each method casts target to the single type it
 * expects without checking kind. The typeface helpers pick the closest weight and italic match,
 * load it through a temporary file and record its family in the kind-9 map. The kind-13 writer
 * methods forward protobuf field values to the wrapped output object. Other parts route menu
 * clicks, sort and bulk-select reminders, deliver fragment results, drive rewarded ads, hand out
 * persisted sequence numbers and read unsigned values from a big-endian buffer.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.e0_2;
import androidx.datastore.preferences.protobuf.i1_2;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.s_2;
import androidx.fragment.app.t_2;
import androidx.work.impl.WorkDatabase;

import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.rt;

import app.snapshot.Snapshot;
import app.snapshot.SnapshotSink;
import app.snapshot.SnapshotSource;
import app.parts.SnapshotPart;
import app.scheduling.SnapshotScheduler;
import app.tuple.ValueTuple;

import app.actionbar.ToolbarMenuHost;

import app.dispatch.DispatchingCallback;
import app.compat.wrapper.ContentInfoWrapper;
import app.request.ObjectFactory;

import app.handler.AsyncHandlerFactory;
import app.menu.MenuCallback;
import app.menu.MenuEntry;
import app.menu.MenuModel;
import app.menu.NestedMenuInfo;
import app.menu.NestedMenuPopup;
import app.menu.SubMenuOpener;
import app.inputmethod.InputContentSource;
import app.res.ColorResources;
import app.res.FontFamilyEntry;
import app.res.FontFileEntry;
import app.res.ResourceHolder;
import app.graphics.FontStyleReader;
import app.graphics.TypefaceLoader;
import app.fontprovider.ProvidedFont;
import app.color.ColorLists;
import app.adquery.AdQuery;
import app.adquery.AdQueryBuilder;
import app.reward.RewardListener;
import app.entries.KeyValueEntry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.widget.ActionMenuItemListener;
import app.widget.MenuHoverCallback;
import app.widget.ReminderSelectFragment;
import app.widget.OnSpinnerOpenClickListener;

import app.insets.LegacyInsetsController;
import app.insets.ModernInsetsController;

import app.ui2.ActionClickListener2;
import app.ui2.CoinBalance;
import app.ui2.AdEventListener;
import ui.DashboardFragment;
import app.ui2.DetailsClickListener;
import app.ui2.BackupRestoreFragment;
import app.ui2.ListItemAction;
import app.ui2.MultiClickListener;
import app.ui2.ReminderStore;
import app.ui2.Reminder;
import app.ui2.RewardedAdCallback;
import app.ui2.SelectListFragment;
import app.ui2.SelectionChangeListener;
import app.ui2.SelectionMenuClickListener;
import app.ui2.SwipeCallback;
import app.ui2.TaskEventsFragment;
import app.ui2.TaskRepository;

public class TypedWrapper implements OnSpinnerOpenClickListener, ReminderSelectFragment, MenuCallback, MenuHoverCallback, InputContentSource, androidx.activity.result.b_2, SelectionChangeListener, SwipeCallback, ActionMenuItemListener, ObjectFactory {
    /**
     * Chooses the branch in the switch-based callbacks (onMenuItemClick, onStateChanged, onSwiped)
     * and records which constructor filled target; other methods ignore it and just cast target.
     */
    public final int kind;
    /**
     * Holds whatever object the current kind works on. Calling a method meant for another kind
     * fails with ClassCastException, or with NullPointerException when target is null.
     */
    public Object target;
    public TypedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Builds the target itself from kind: 9 gets a ConcurrentHashMap, 18 a HashMap, 20 a
     * main-looper Handler, 27 leaves target null, and every other value gets an empty ArrayDeque.
     */
    public TypedWrapper(int kind) {
        this.kind = kind;
        switch (this.kind) {
            // Kind 9 is the only constructor that fits createFromFamilyEntries, which casts target
            // to this map to record native typeface pointers.
            case 9: this.target = new ConcurrentHashMap<>();
                break;
            case 18: this.target = new HashMap<>();
                break;
            // The handler is bound to the main looper, so anything posted through it runs on the
            // UI thread.
            case 20:  Looper looper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlerFactory.createAsync(looper);
                } else {
                    try {
                        // Below API 28 there is no public factory, so the three-argument Handler
                        // constructor is looked up by reflection and given true for its boolean
                        // flag, matching the createAsync path above.
                        Constructor<Handler> ctor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
                        handler = ctor.newInstance(looper, null, true);
                    } catch (IllegalAccessException e) {
                        // Failed to access Handler(Looper, Handler.Callback, boolean)
                        // constructor. SDK version must be less than 28 so we'll fallback to the
                        // standard Handler constructor.
                        Log.w("HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        // Any failure to reach or build that constructor falls back to a plain
                        // Handler, so target is never left null for kind 20; only the
                        // InvocationTargetException case below escapes.
                        handler = new Handler(looper);
                    } catch (InstantiationException e) {
                        Log.w("HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(looper);
                    } catch (NoSuchMethodException e) {
                        Log.w("HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(looper);
                    } catch (InvocationTargetException e) {
                        // Proxy the underlying cause of the InvocationTargetException.
                        Throwable cause = e.getCause();
                        // Runtime exceptions and errors thrown inside the constructor are rethrown
                        // unchanged; checked causes are wrapped in a RuntimeException, since this
                        // constructor declares no checked exceptions.
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        } else if (cause instanceof Error) {
                            throw (Error) cause;
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                this.target = handler;
                break;
            // Kind 27 leaves target null, so a caller must assign it before any method that casts
            // target is used.
            case 27:
                break;
            default: this.target = new ArrayDeque<>();
        }
    }
    public TypedWrapper(ResourceHolder target) {
        this.kind = 8;
        this.target = target;
    }
    /**
     * The parameter is typed Object, but the cast here throws ClassCastException at construction
     * time if it is not an InputContentInfo; the kind-12 methods below rely on that type.
     */
    public TypedWrapper(Object target) {
        this.kind = 12;
        this.target = (InputContentInfo) target;
    }
    /**
     * Wraps an existing controller with no view, so the compat object works only through the given
     * controller.
     */
    public TypedWrapper(WindowInsetsController w) {
        this.kind = 11;
        final ModernInsetsController wcCompat = new ModernInsetsController(null);
        wcCompat.controller = w;
        this.target = wcCompat;
    }
    public TypedWrapper(View view) {
        this.kind = 11;
        // From API 30 the view-based modern controller is used; older platforms get the legacy
        // implementation built from the same view.
        if (Build.VERSION.SDK_INT >= 30) {
            final ModernInsetsController wcCompat = new ModernInsetsController(view);
            wcCompat.view = view;
            this.target = wcCompat;
        } else {
            this.target = new LegacyInsetsController(view);
        }
    }
    public TypedWrapper(ByteBuffer buffer) {
        this.kind = 15;
        this.target = buffer;
        // Switches the caller's own buffer to big-endian, so readUInt32 interprets bytes most
        // significant first and the caller sees the changed order too.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public TypedWrapper(androidx.datastore.preferences.protobuf.p_2 p) {
        this.kind = 13;
        Charset charset = e0_2.a;
        // A null output fails here, before target or the back link below are set.
        if (p == null) {
            throw new NullPointerException("output");
        }
        this.target = p;
        // Stores this wrapper back into the output's field c; writeGroup later hands that field to
        // the schema, so nested group bodies are written through this same wrapper.
        p.c = this;
    }

    /**
     * Scores each candidate and returns the lowest score; an empty array returns null, and on
     * equal scores the earlier candidate wins because only a strictly smaller score replaces the
     * best.
     */
    public static Object pickClosest(Object[] targetArray, int which, FontStyleReader instance) {
        // Bit 0 of which asks for bold (weight 700, else 400) and bit 1 asks for italic; for
        // example which = 3 targets weight 700 italic.
        int targetWeight = (which & 1) == 0 ? 400 : 700;
        boolean targetItalic = (which & 2) != 0;
        Object bestMatch = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object currentFont : targetArray) {
            // Weight distance is doubled so an italic mismatch (worth 1) only decides between
            // equal distances; with target 700 italic, weight 600 upright scores 100*2+1 = 201 and
            // weight 700 upright scores 1.
            final int currentScore = Math.abs(instance.weightOf(currentFont) - targetWeight) * 2
                    + (instance.isItalic(currentFont) == targetItalic ? 0 : 1);
            // The null check makes the first candidate win even if its score is Integer.MAX_VALUE.
            if (bestMatch == null || bestScore > currentScore) {
                bestMatch = currentFont;
                bestScore = currentScore;
            }
        }
        return bestMatch;
    }

    public final void writeBytes(final int fieldNumber, final androidx.datastore.preferences.protobuf.j_2 value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).K(fieldNumber, value);
    }

    /**
     * Sends the raw IEEE bit pattern through the same call as writeFixed64; doubleToRawLongBits
     * keeps NaN payloads as they are.
     */
    public final void writeDouble(final int fieldNumber, final double value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).O(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Uses the same call as writeEnum, while writeUInt32 uses X and writeSInt32 zig-zags first, so
     * the three 32-bit varint kinds differ only in which call they reach and in that transform.
     */
    public final void writeInt32(final int fieldNumber, final int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).Q(fieldNumber, value);
    }

    public final void writeFixed32(final int fieldNumber, final int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).M(fieldNumber, value);
    }

    public final void writeFixed64(final int fieldNumber, final long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).O(fieldNumber, value);
    }

    /**
     * Sends the raw float bit pattern through the same call as writeFixed32 and writeSFixed32.
     */
    public final void writeFloat(final int fieldNumber, final float value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).M(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(final int fieldNumber, final i1_2 schema, final Object message) throws IOException {
        // The schema receives output.c, which the kind-13 constructor set to this wrapper, so
        // nested fields come back through these write methods between the two tag writes.
        final androidx.datastore.preferences.protobuf.p_2 output = (androidx.datastore.preferences.protobuf.p_2) this.target;
        // Start group tag, group body, end group tag.
        output.W(fieldNumber, 3);
        schema.c((androidx.datastore.preferences.protobuf.b_2) message, output.c);
        output.W(fieldNumber, 4);
    }

    public final void writeEnum(final int fieldNumber, final int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).Q(fieldNumber, value);
    }

    /**
     * writeUInt64 and writeInt64 pass the value unchanged to the same call; only writeSInt64
     * transforms it first.
     */
    public final void writeUInt64(final int fieldNumber, final long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).Z(fieldNumber, value);
    }

    public final void writeMessage(final int fieldNumber, final i1_2 schema, final Object message) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).S(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) message, schema);
    }

    public final void writeSFixed32(final int fieldNumber, final int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).M(fieldNumber, value);
    }

    public final void writeSFixed64(final int fieldNumber, final long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).O(fieldNumber, value);
    }

    /**
     * Zig-zag maps small magnitudes to small unsigned values: 0→0, -1→1, 1→2, -2→3; for -1, (-2) ^
     * (-1) = 1. The arithmetic shift by 31 gives all ones for negatives and zero otherwise.
     */
    public final void writeSInt32(final int fieldNumber, final int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).X(fieldNumber, (value << 1) ^ (value >> 31));
    }

    /**
     * Same zig-zag mapping on 64 bits, with the sign spread by an arithmetic shift of 63;
     * Long.MIN_VALUE maps to -1, the all-ones pattern.
     */
    public final void writeSInt64(final int fieldNumber, final long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).Z(fieldNumber, (value << 1) ^ (value >> 63));
    }

    /**
     * The int goes on unchanged, so a negative value is passed as is rather than widened.
     */
    public final void writeUInt32(final int fieldNumber, final int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).X(fieldNumber, value);
    }

    public final void writeInt64(final int fieldNumber, final long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).Z(fieldNumber, value);
    }

    public final void writeBool(final int fieldNumber, final boolean value) throws IOException {
        ((androidx.datastore.preferences.protobuf.p_2) this.target).I(fieldNumber, value);
    }

    public Typeface createFromFamilyEntries(Context context, FontFamilyEntry family, Resources resources, int style) {
        FontFileEntry matchedFont;
        Typeface typeface;
        // Uses a DispatchingCallback of kind 5 around this wrapper as the weight and italic
        // reader; a family with no entries yields null here and the method returns null.
        matchedFont = (FontFileEntry) pickClosest(family.entries, style, new DispatchingCallback(5, this));
        if (matchedFont == null) {
            return null;
        }
        // Loading goes through the shared TypefaceLoader.impl rather than this instance, so the
        // file copy and delete happen in whichever implementation it holds.
        typeface = TypefaceLoader.impl.createFromResourceFile(context, resources, matchedFont.resourceId, matchedFont.fileName, style);
        if(typeface != null) {
            // Caches only a successful load, keyed by resources, resource id, file name, the fixed
            // 0 and style, so a failed load is retried on the next call.
            TypefaceLoader.cache.put(TypefaceLoader.cacheKey(resources, matchedFont.resourceId, matchedFont.fileName, 0, style), typeface);
        }

        long familyOneNativePtr = 0;
        if (typeface != null) {
            Field nativeInstanceField;
            try {
                // Reads the private native_instance field by reflection; if the field is missing
                // or inaccessible the error is logged and the pointer stays 0.
                nativeInstanceField = Typeface.class.getDeclaredField("native_instance");
                nativeInstanceField.setAccessible(true);
                familyOneNativePtr = ((Number) nativeInstanceField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl",
                        "Could not retrieve font from family.", e);
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl",
                        "Could not retrieve font from family.", e);
            }
        }
        // A zero pointer means no typeface or an unreadable field, and such typefaces are not
        // recorded; the map is keyed by pointer, so a later family with the same pointer replaces
        // the earlier one.
        if (familyOneNativePtr != 0) {
            // Remember the family behind this native typeface.
            ((ConcurrentHashMap<Long, FontFamilyEntry>) target).put(familyOneNativePtr, family);
        }
        // The typeface is returned even when its pointer could not be read and nothing was
        // recorded.
        return typeface;
    }

    public Typeface createFromUriEntries(Context context, ProvidedFont[] fonts, int style) {
        // An empty array returns null before pickFontEntry, which would otherwise pass null on to
        // the content resolver.
        if (fonts.length < 1) {
            return null;
        }
        ProvidedFont font = pickFontEntry(style, fonts);
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(font
                    .uri);
            // The stream is passed to createFromInputStream, which does not close it; that is left
            // to the finally block here.
            return createFromInputStream(context, is);
        } catch (IOException e) {
            return null;
        } finally {
            // c_2.k gets the stream on every path, including when openInputStream threw and is is
            // still null.
            c_2.k(is);
        }
    }

    public Typeface createFromInputStream(Context context, InputStream is) {
        // A null file from c_2.E aborts with null before the stream is read.
        File tempFile = c_2.E(context);
        if (tempFile == null) {
            return null;
        }
        try {
            // A false result from c_2.p returns null, and the finally block still deletes the
            // file.
            if (!c_2.p(tempFile, is)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs after createFromFile on success and on failure, so no file stays behind once
            // the typeface has been built from it.
            tempFile.delete();
        }
    }

    public Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int style) {
        File tempFile = c_2.E(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!c_2.o(tempFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public ProvidedFont pickFontEntry(int style, ProvidedFont[] fonts) {
        // Same scoring as pickClosest, with a ContentInfoWrapper of kind 6 around this wrapper as
        // the weight and italic reader.
        return (ProvidedFont) pickClosest(fonts, style, new ContentInfoWrapper(6,this)
        );
    }

    /**
     * Uses menu as the message token, so only the delayed opener that openSubMenuDelayed posted
     * for this menu is dropped.
     */
    @Override
    public final void cancelPendingDismiss(final MenuModel menu, MenuItem item) {
        ((NestedMenuPopup) this.target).subMenuHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void openSubMenuDelayed(final MenuModel menu, final MenuEntry item) {
        ((NestedMenuPopup) this.target).subMenuHandler.removeCallbacksAndMessages(null);
        // Finds the position of menu among the showing menus; a menu that is not showing gives -1
        // and nothing is posted.
        final int size = ((NestedMenuPopup) this.target).showingMenus.size();
        int j = 0;
        while (true) {
            if (j >= size) {
                j = -1;
                break;
            }
            if (menu == ((NestedMenuInfo) ((NestedMenuPopup) this.target).showingMenus.get(j)).menu) break;
            ++j;
        }
        // Everything queued was already removed above, so hovering an item of a menu that is not
        // showing leaves no pending opener.
        if (j == -1) {
            return;
        }
        // The menu shown after the hovered one, if any.
        final NestedMenuInfo nextInfo = ++j < ((NestedMenuPopup) this.target).showingMenus.size()
                ? (NestedMenuInfo) ((NestedMenuPopup) this.target).showingMenus.get(j) : null;
        // The opener gets the menu after the hovered one (or null when it is the last) and is
        // posted 200 ms ahead with menu as its token, so cancelPendingDismiss can remove it before
        // it runs.
        final SubMenuOpener opener = new SubMenuOpener(this, nextInfo, item, menu, 0);
        ((NestedMenuPopup) this.target).subMenuHandler.postAtTime(opener, menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public final void requestPermission2() {
        ((InputContentInfo) this.target).requestPermission();
    }

    @Override
    public final Object buildSnapshot() {
        // The seven tuple slots a to g must hold three parts, a fourth part, a source, a sink and
        // a scheduler in that order, or the casts throw ClassCastException.
        return new Snapshot((SnapshotPart) ((ValueTuple) this.target).a, (SnapshotPart) ((ValueTuple) this.target).b, (SnapshotPart) ((ValueTuple) this.target).c, (SnapshotPart) ((ValueTuple) this.target).d, (SnapshotSource) ((ValueTuple) this.target).e, (SnapshotSink) ((ValueTuple) this.target).f, (SnapshotScheduler) ((ValueTuple) this.target).g);
    }

    @Override
    public final void forwardMenuChange(final MenuModel menu) {
        // Forwards only when the menu view has a b0 callback; with none the change is dropped.
        final MenuCallback b0 = ((ActionMenuView) this.target).b0;
        if (b0 != null) {
            b0.forwardMenuChange(menu);
        }
    }

    @Override
    public final boolean forwardMenuItemClick(final MenuModel menu, final MenuItem menuItem) {
        // g0 must be a TypedWrapper, since it is cast to one; a missing g0 means the click is
        // reported unhandled.
        return ((ActionMenuView) this.target).g0 != null && ((TypedWrapper)((ActionMenuView) this.target).g0)
                .onMenuItemClick(menuItem);
    }
    
    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        // Kind 7 serves a toolbar, kind 25 the task sort menu, and every other kind the reminder
        // selection menu, which casts target to SelectionMenuClickListener.
        switch (kind) {
            case 7:
                // m0.I() returning true consumes the click; otherwise it goes to the host window
                // callback with feature id 0, and without an o0 it is unhandled.
                return ((Toolbar) this.target).m0.I() || (((Toolbar) this.target).o0 != null && ((ToolbarMenuHost)((ContentInfoWrapper)((Toolbar) this.target).o0).target).windowCallback.onMenuItemSelected(0, item));
            case 25:
                // sortMode keeps the sort key in its last digit (0 manual, 1 deadline, 2 creation,
                // 3 priority, 4 title) and adds 10 for descending, so 14 means title descending.
                final int itemId = item.getItemId();
                if (itemId == R.id.menu_sortby_manual) {
                    ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode = 0;
                } else if (itemId == R.id.menu_sortby_deadline) {
                    // Picking the key already in use, in either direction, returns at once without
                    // reloading or resorting.
                    if (((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode == 1 || ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode == 11) {
                        return true;
                    }
                    ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode = 1;
                } else if (itemId == R.id.menu_sortby_creation) {
                    if (((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode == 2 || ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode == 12) {
                        return true;
                    }
                    ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode = 2;
                } else if (itemId == R.id.menu_sortby_priority) {
                    // Unlike the other keys, priority is first set to 13, key 3 with the
                    // descending offset.
                    if (((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode == 3 || ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode == 13) {
                        return true;
                    }
                    ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode = 13;
                } else if (itemId == R.id.menu_sortby_title) {
                    if (((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode == 4 || ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode == 14) {
                        return true;
                    }
                    ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode = 4;
                } else if (itemId == R.id.menu_sortby_ascending) {
                    ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode = ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode % 10;
                } else if (itemId == R.id.menu_sortby_descending) {
                    ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode = ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode % 10 + 10;
                } else {
                    // An unknown item id is reported handled but does not reload or resort the
                    // tasks.
                    return true;
                }
                ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).loadTasks();
                // Sorting runs on the freshly loaded tasks; indents are then recalculated and the
                // adapter rebuilt, so the list shows the new order.
                TaskEventsFragment.sortTasks(((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).sortMode, ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).jobNo, ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).showCompleted, ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).currentList.uuid, ReminderStore.getInstance().reminders, false);
                ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).recalculateIndents();
                ((TaskEventsFragment)((MultiClickListener)((DispatchingCallback)this.target).target).host).setupAdapter();
                return true;
            default:
                // n records the bulk action: 1 select all, 0 unselect all, 2 select completed, and
                // 99 for every other item, which skips the bulk loop and title update.
                final int itemID = item.getItemId();
                final ReminderStore store = ReminderStore.getInstance();
                final int n;
                int i = 0;
                Reminder reminder;
                Iterator<Reminder> iterator;
                if (itemID == R.id.menu_select_all) {
                    // Selecting everything enables layout1 (the delete button, whose click the
                    // delete item triggers) and disables layout2, resetting the indent icon and
                    // tinting delete red.
                    n = 1;
                    ((SelectionMenuClickListener) this.target).layout1.setEnabled(true);
                    ((SelectionMenuClickListener) this.target).layout2.setEnabled(false);
                    ((SelectionMenuClickListener) this.target).view.findViewById(R.id.taskevents_indent_outdent_icon).setBackgroundResource(R.drawable.ic_common_sub_indent);
                    ((SelectionMenuClickListener) this.target).view.findViewById(R.id.taskevents_indent_outdent_icon).setBackgroundTintList(ColorStateList.valueOf(ColorResources.getColor(((SelectionMenuClickListener) this.target).fragment.p(),
                            R.color.shadow_4, null)));
                    ((SelectionMenuClickListener) this.target).view.findViewById(R.id.taskevents_selection_delete_icon).setBackgroundTintList(ColorStateList.valueOf(ColorResources.getColor(((SelectionMenuClickListener) this.target).fragment.p(),
                                    R.color.color_red, null)
                    ));
                    // Only for jobNo 11 is the restore control layout3 touched; other jobs leave
                    // it unchanged.
                    if (((SelectionMenuClickListener) this.target).fragment.jobNo == 11) {
                        ((SelectionMenuClickListener) this.target).layout3.setEnabled(true);
                        ((SelectionMenuClickListener) this.target).view.findViewById(R.id.taskevents_selection_restore_icon).setBackgroundTintList(ColorLists.forResource(((SelectionMenuClickListener) this.target).context, R.color.body0_textColor));
                    }
                } else if (itemID == R.id.menu_unselect_all) {
                    n = 0;
                    ((SelectionMenuClickListener) this.target).layout1.setEnabled(false);
                    ((SelectionMenuClickListener) this.target).layout2.setEnabled(false);
                    ((SelectionMenuClickListener) this.target).view.findViewById(R.id.taskevents_indent_outdent_icon).setBackgroundResource(R.drawable.ic_common_sub_indent);
                    ((SelectionMenuClickListener) this.target).view.findViewById(R.id.taskevents_indent_outdent_icon).setBackgroundTintList(ColorStateList.valueOf(ColorResources.getColor(((SelectionMenuClickListener) this.target).fragment.p(),
                            R.color.shadow_4, null)));
                    ((SelectionMenuClickListener) this.target).view.findViewById(R.id.taskevents_selection_delete_icon).setBackgroundTintList(ColorStateList.valueOf(ColorResources.getColor(((SelectionMenuClickListener) this.target).fragment.p(),
                            R.color.shadow_4, null)
                    ));
                    if (((SelectionMenuClickListener) this.target).fragment.jobNo == 11) {
                        ((SelectionMenuClickListener) this.target).layout3.setEnabled(false);
                        ((SelectionMenuClickListener) this.target).view.findViewById(R.id.taskevents_selection_restore_icon).setBackgroundTintList(ColorLists.forResource(((SelectionMenuClickListener) this.target).context, R.color.shadow_4));
                    }
                } else if (itemID == R.id.menu_selection_select_complete) {
                    // Selecting completed items enables delete but leaves layout2 and the indent
                    // icon as they were.
                    n = 2;
                    ((SelectionMenuClickListener) this.target).layout1.setEnabled(true);
                    ((SelectionMenuClickListener) this.target).view.findViewById(R.id.taskevents_selection_delete_icon).setBackgroundTintList(ColorStateList.valueOf(ColorResources.getColor(((SelectionMenuClickListener) this.target).fragment.p(),
                            R.color.color_red, null)
                    ));
                } else {
                    if (itemID == R.id.menu_selection_set_complete) {
                        // A state of 0 from selectionState does nothing; 1 picks the
                        // mark-completed text and check icon, any other nonzero state the
                        // mark-incomplete text and circle icon.
                        final int selectionState = TaskEventsFragment.selectionState(((SelectionMenuClickListener) this.target).fragment, 1);
                        if (selectionState != 0) {
                            // The text, an empty string, the icon and a ListItemAction carrying
                            // the store and state are then handed to c_2.W.
                            final String q = ((SelectionMenuClickListener) this.target).fragment.q((selectionState == 1) ? R.string.menu_markCompleted : R.string.menu_markIncomplete);
                            int iconRes;
                            if (selectionState == 1) {
                                iconRes = R.drawable.ic_common_check_circle;
                            } else {
                                iconRes = R.drawable.ic_baseline_circle_24;
                            }
                            c_2.W(((SelectionMenuClickListener) this.target).context, q, "", iconRes, new ListItemAction(this, store, selectionState));
                        }
                    } else if (itemID == R.id.menu_selection_set_indent) {
                        ((SelectionMenuClickListener) this.target).layout2.callOnClick();
                    } else if (itemID == R.id.menu_selection_set_flag) {
                        // State 1 sets the flag on the selected reminders, any other nonzero state
                        // clears it.
                        final int selectionState2 = TaskEventsFragment.selectionState(((SelectionMenuClickListener) this.target).fragment, 2);
                        if (selectionState2 != 0) {
                            for (final Reminder reminder2 : store.reminders) {
                                // Only selected reminders whose status is not 999 change, and ones
                                // already holding the target value are skipped, so updateTask runs
                                // only on real changes.
                                if (reminder2.isSelected() && reminder2.status != 999) {
                                    if (selectionState2 == 1) {
                                        if (reminder2.isFlagged) {
                                            continue;
                                        }
                                        reminder2.isFlagged = true;
                                        ((SelectionMenuClickListener) this.target).fragment.taskRepository.getClass();
                                        TaskRepository.updateTask(reminder2);
                                    } else {
                                        if (!reminder2.isFlagged) {
                                            continue;
                                        }
                                        reminder2.isFlagged = false;
                                        ((SelectionMenuClickListener) this.target).fragment.taskRepository.getClass();
                                        TaskRepository.updateTask(reminder2);
                                    }
                                }
                            }
                            // After the flags are written, c_2.a0 gets the fragment's X() and a
                            // fixed string, and the done view is clicked to end the selection.
                            c_2.a0(((SelectionMenuClickListener) this.target).fragment.X(), "Broadcast Dashboard_Summary_fragment");
                            ((SelectionMenuClickListener) this.target).fragment.selectionDoneView.callOnClick();
                        }
                    } else if (itemID == R.id.menu_selection_change_list) {
                        ((SelectionMenuClickListener) this.target).fragment.lastListId = null;
                        // A zero UUID marks a selection spread over several lists.
                        for (int pos = store.reminders.size() - 1; pos >= 0; pos--) {
                            // Scans from the last reminder backwards; the first selected reminder
                            // with a status other than 999 sets lastListId.
                            if (store.reminders.get(pos).isSelected()) {
                                final Reminder reminder3 = store.reminders.get(pos);
                                if (reminder3.status != 999) {
                                    // A null listId seen first leaves lastListId null, so the next
                                    // such reminder sets it; a null listId seen later is ignored
                                    // instead of counting as a different list.
                                    if (((SelectionMenuClickListener) this.target).fragment.lastListId == null) {
                                        ((SelectionMenuClickListener) this.target).fragment.lastListId = reminder3.listId;
                                    } else if (reminder3.listId != null && !reminder3.listId.equals(((SelectionMenuClickListener) this.target).fragment.lastListId)) {
                                        ((SelectionMenuClickListener) this.target).fragment.lastListId = new UUID(0L, 0L);
                                        // Stops at the first list that differs from the one
                                        // recorded, since any second list gives the same result.
                                        break;
                                    }
                                }
                            }
                        }
                        // The chosen list id and a fixed marker text are left on the shared store
                        // for the list picker opened below.
                        store.uuid = ((SelectionMenuClickListener) this.target).fragment.lastListId;
                        store.text = "MenuSelectionMoveList";
                        ((SelectionMenuClickListener) this.target).fragment.selectedStates = null;
                        ((SelectionMenuClickListener) this.target).fragment.selectedStates = new int[ReminderStore.getInstance().reminders.size()];
                        // selectedStates matches store positions one to one: a selected reminder
                        // gets 1 at its index and all others stay 0.
                        int index = 0;
                        for (final Reminder reminder4 : ReminderStore.getInstance().reminders) {
                            if (reminder4.isSelected()) {
                                ((SelectionMenuClickListener) this.target).fragment.selectedStates[index] = 1;
                            }
                            ++index;
                        }
                        // Opened last, after store.uuid and selectedStates are in place.
                        c_2.h(((SelectionMenuClickListener) this.target).fragment.X(), new SelectListFragment(), null);
                    } else if (itemID == R.id.menu_selection_restore_item) {
                        ((SelectionMenuClickListener) this.target).layout3.callOnClick();
                    } else if (itemID == R.id.menu_selection_delete_item) {
                        ((SelectionMenuClickListener) this.target).layout1.callOnClick();
                    }
                    // The action items above do their own work, so none of them runs the bulk loop
                    // or title update.
                    n = 99;
                }
                if (n != 99) {
                    // Select-completed adds to the current selection; nothing already selected is
                    // cleared.
                    if (n == 2) {
                        iterator = store.reminders.iterator();
                        while (iterator.hasNext()) {
                            reminder = iterator.next();
                            // Flagged reminders whose status is not 999 get selected, and
                            // reminders already selected are counted but left unchanged.
                            if (reminder.isCompleted && reminder.status != 999) {
                                reminder.setSelected(true);
                                if (reminder.subtaskCount < 0) {
                                    // A negative subtaskCount adds its absolute value on top of the
                                    // 1, so subtaskCount -2 counts as 3.
                                    i += Math.abs(reminder.subtaskCount);
                                }
                                // Each such reminder adds 1, plus the magnitude of a negative
                                // subtaskCount.
                                ++i;
                            } else {
                                if (!reminder.isSelected()) {
                                    continue;
                                }
                                // An already selected reminder that is not completed, or whose
                                // status is 999, counts 1 even with a negative subtaskCount.
                                ++i;
                            }
                        }
                    } else {
                        // Select and unselect touch every reminder except those with status 999
                        // and those titled with the fixed string, and count them the same way as
                        // above.
                        iterator = (Iterator<Reminder>) store.reminders.iterator();
                        while (iterator.hasNext()) {
                            reminder = iterator.next();
                            if (reminder.status != 999 && !reminder.title.equals("D0*nOt|uS3")) {
                                reminder.setSelected(n == 1);
                                if (reminder.subtaskCount < 0) {
                                    i += Math.abs(reminder.subtaskCount);
                                }
                                ++i;
                            }
                        }
                    }
                    ((SelectionMenuClickListener) this.target).fragment.taskRecyclerView.setAdapter(((SelectionMenuClickListener) this.target).fragment.taskAdapter);

                    TaskEventsFragment task = ((SelectionMenuClickListener) this.target).fragment;
                    // Resetting the same adapter rebinds the rows to the new selection; unselect
                    // passes 0 instead of the count it built, for example 5 reminders unselected
                    // still gives 0.
                    task.updateSelectionTitle(((SelectionMenuClickListener) this.target).view, n != 0 ? i : 0);
                }
                return true;
        }
    }

    @Override
    public final Object getInputContentInfo() {
        // These accessors need the kind-12 target, which the Object constructor checked when it
        // cast.
        return (InputContentInfo) this.target;
    }

    @Override
    public final ClipDescription getDescription() {
        return ((InputContentInfo) this.target).getDescription();
    }

    @Override
    public final Uri getContentUri2() {
        return ((InputContentInfo) this.target).getContentUri();
    }

    @Override
    public final Uri getLinkUri2() {
        return ((InputContentInfo) this.target).getLinkUri();
    }

    @Override
    public final void onStateChanged(final boolean confirmed, final boolean cancelled) {
        switch (kind) {
            case 21:
                // The backup confirmation shows only when confirmed and not cancelled; any other
                // combination does nothing.
                if (!cancelled && confirmed) {
                    ((BackupRestoreFragment) ((ActionClickListener2) this.target).owner).showConfirmDialog(1, ((BackupRestoreFragment) ((ActionClickListener2) this.target).owner).q(R.string.Settings_Create_Backup), null, null);
                }
                break;
            default:
                // Here confirmed is ignored: any outcome that is not cancelled calls finish() on
                // what k() returns.
                if (!cancelled) {
                    ((DashboardFragment) this.target).k().finish();
                }
                break;
        }
    }

    @Override
    public final void onSwiped() {
        switch (kind) {
            case 23:
                final Intent intent = new Intent();
                // Opens the platform screen for exact-alarm permission, with the data URI naming
                // this app's package so that screen opens for it.
                intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").addFlags(268435456);
                intent.setData(Uri.parse("package:" + ((MainActivity) ((androidx.fragment.app.f_2)((androidx.activity.i_2) this.target).E).I).getPackageName()));
                ((MainActivity) ((androidx.fragment.app.f_2)((androidx.activity.i_2) this.target).E).I).startActivity(intent);
                break;
            default:
                // Nothing happens unless owner.B() returns true; only then is v called with an
                // i0_2 for the manager, ids -1 and 0, and false.
                if (((DetailsClickListener) this.target).owner.B()) {
                    final j0_2 manager = ((DetailsClickListener) this.target).owner.X().V.s();
                    manager.getClass();
                    // canSaveOnDismiss is cleared only after that call, and only on this path.
                    manager.v(new i0_2(manager, -1, 0), false);
                    ((DetailsClickListener) this.target).owner.canSaveOnDismiss = false;
                }
        }
    }

    public final k0_2 getFragmentManagerRef() {
        // Returns field G of the s_2 target, the same object executePendingTransactions calls L()
        // on.
        return ((s_2) this.target).G;
    }

    @Override
    public final void e(final Object o) {
        final androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
        // Results are matched in order: each one takes the oldest pending launch record, and that
        // record is removed even when it is then dropped below.
        final f0_2 launched = (f0_2) ((j0_2) this.target).D.pollFirst();
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        // The record's D string is looked up to find the fragment that launched the request.
        final String who = launched.D;
        final androidx.fragment.app.q_2 fragment = ((j0_2) this.target).c.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        // Passes the record's E field with the result's D and E fields to the fragment's F method.
        fragment.F(launched.E, result.D, result.E);
    }

    public final void executePendingTransactions() {
        ((s_2) this.target).G.L();
    }

    public final void loadRewardedAd(final t_2 activity, final boolean b) {
        final AdQueryBuilder builder = new AdQueryBuilder(3);
        final AdQuery request = new AdQuery(builder);
        // Passes the activity, the unit id from the admob_rewardedAds_unitID string resource, the
        // request and a RewardedAdCallback holding this wrapper, b and the activity to rt.a.
        rt.a(activity, activity.getString(R.string.admob_rewardedAds_unitID), request, new RewardedAdCallback(this, b, activity));
    }

    public final void showRewardedAd(final Activity activity) {
        // When c_2.M reports false, the offline message is passed to c_2.e and an offline event is
        // logged, and no ad is shown.
        if (!c_2.M(activity)) {
            c_2.e(activity, activity.getString(R.string.OfflineStatus));
            c_2.z("c_myRewardsOffline");
            return;
        }

        // A null target means no ad is ready; only the not-ready events, including the current
        // coin count, are logged.
        if ((rt)this.target != null) {
            c_2.z("c_myRewardsGoingToShow");
            ((rt)this.target).b(activity, new RewardListener(this, 3, activity));
            final rt mRewardedAd1 = (rt)this.target;
            final AdEventListener adEventListener = new AdEventListener(1, this);
            // The AdEventListener is assigned to c.D after b() has been called with the reward
            // listener.
            mRewardedAd1.c.D = adEventListener;
        }
        else {
            c_2.z("c_myRewardsNotReady");
            c_2.y("RewardsNotReady", String.valueOf(CoinBalance.getInstance().coins), "", "", (long) CoinBalance.getInstance().coins);
        }
    }

    // Returns the stored value for the key and saves the next one, wrapping to 0 after Integer.MAX_VALUE.
    public final int nextSequenceNumber(final String s) {
        // A missing key reads as 0, so the first call for a new key returns 0 and stores 1.
        int value = 0;
        ((WorkDatabase) this.target).c();
        try {
            // intValue keeps the low 32 bits of the stored Long; values written here always fit in
            // an int.
            final Long stored = ((WorkDatabase) this.target).j().readLong(s);
            if (stored != null) {
                value = stored.intValue();
            }
            // For example, stored 41 returns 41 and saves 42; stored Integer.MAX_VALUE returns it
            // and saves 0 instead of overflowing to a negative value.
            final int next = (value != Integer.MAX_VALUE) ? (value + 1): 0;
            ((WorkDatabase) this.target).j().store(new KeyValueEntry(s, next));
            ((WorkDatabase) this.target).h();
        }
        finally {
            ((WorkDatabase) this.target).f();
        }
        // h() runs only when the read and store succeed, and f() runs in the finally block on
        // every path, including when they throw.
        return value;
    }

    public final long readUInt32() {
        // Reads four bytes in the big-endian order set by the constructor and masks off sign
        // extension; bytes FF FF FF FE give getInt -2 and return 4294967294, and the position
        // advances by 4.
        return ((ByteBuffer) this.target).getInt() & 0xFFFFFFFFL;
    }

    /**
     * Moves the position forward by n without reading; a result past the limit or below zero makes
     * the buffer throw IllegalArgumentException.
     */
    public final void skipBytes(final int n) {
        ((Buffer) this.target).position(((ByteBuffer) this.target).position() + n);
    }
}
