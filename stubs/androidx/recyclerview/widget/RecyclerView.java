// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX recyclerview), with its letter
// members. A plain list: one view holder per item, all bound and stacked like a LinearLayout.
// Like a layout pass, binding waits for the main looper after a change, or for the first look at the rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import recycler.ItemLayoutParams;
import recycler.ItemTouchHandler;
import recycler.ViewRecycler;
import s1.f1_2;
import s1.j1_2;
import s1.q0_2;
import s1.u0_2;
import s1.x0_2;

/**
 * Unlike the library class, which creates views only for rows in sight and recycles them, this
 * stub is a LinearLayout holding one bound view per adapter item.
 */
public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;
    /** The item touch listeners. */
    public final ArrayList<ItemTouchHandler> T = new ArrayList<>();
    final ArrayList<j1_2> holders = new ArrayList<>();
    final ArrayList<q0_2> decor = new ArrayList<>();
    final ArrayList<x0_2> scroll = new ArrayList<>();
    final f1_2 state = new f1_2();
    Adapter adapter;
    LayoutManager layout;
    ItemTouchHandler touching;
    boolean dirty;

    public RecyclerView(Context c) {
        this(c, null);
    }

    public RecyclerView(Context c, AttributeSet a) {
        super(c, a);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
    }

    /** Like the real one, drops every row and builds them again, even for the same adapter. */
    public void setAdapter(Adapter a) {
        removeAllViews();
        holders.clear();
        adapter = a;
        if (a != null) {
            a.a.rv = this;
        }
        changed();
    }

    /** The rows are stale: they bind again at the next pass, as a layout would. */
    void changed() {
        if (!dirty) {
            dirty = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (dirty) {
                    fill();
                }
            });
        }
    }

    @Override
    public int getChildCount() {
        // Counting children can bind every row here, which the library's getChildCount does not
        // do.
        if (dirty) {
            fill();
        }
        return super.getChildCount();
    }

    @Override
    public View getChildAt(int i) {
        getChildCount();
        return super.getChildAt(i);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager m) {
        layout = m;
        m.b = this;
        setOrientation(m instanceof LinearLayoutManager l ? l.p : VERTICAL);
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    /** Binds every item, reusing the holder already at a position when its view type matches. */
    void fill() {
        dirty = false;
        int n = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < n; i++) {
            int type = adapter.getItemViewType(i);
            j1_2 h = i < holders.size() ? holders.get(i) : null;
            if (h == null || h.mItemViewType != type) {
                if (h != null) {
                    removeView(h.D);
                    holders.remove(i);
                }
                h = adapter.onCreateViewHolder(this, type);
                h.mItemViewType = type;
                holders.add(i, h);
                addView(h.D, i);
                u0_2 p = (u0_2) h.D.getLayoutParams();
                p.holder = h;
                // Offsets are folded into margins only when a holder is created, so a decoration
                // added or removed later leaves existing rows where they are, unlike the library,
                // which recomputes them at the next layout.
                for (q0_2 d : decor) {
                    Rect r = new Rect();
                    d.d(r, h.D, this, state);
                    p.setMargins(p.leftMargin + r.left, p.topMargin + r.top, p.rightMargin + r.right, p.bottomMargin + r.bottom);
                }
            }
            h.mPosition = i;
            adapter.onBindViewHolder(h, i);
        }
        while (holders.size() > n) {
            j1_2 h = holders.remove(n);
            h.mPosition = NO_POSITION;
            removeView(h.D);
        }
    }

    /**
     * The move happens at once, with no animation such as the library's default item animator
     * runs.
     */
    void move(int from, int to) {
        j1_2 h = holders.remove(from);
        holders.add(to, h);
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).mPosition = i;
        }
        detachViewFromParent(from);
        attachViewToParent(h.D, to, h.D.getLayoutParams());
        requestLayout();
        onLayout(true, getLeft(), getTop(), getRight(), getBottom());
    }

    public void i(q0_2 d) {
        decor.add(d);
        invalidate();
    }

    public void addItemDecoration(q0_2 d) {
        i(d);
    }

    public void removeItemDecoration(q0_2 d) {
        decor.remove(d);
        invalidate();
    }

    /** addOnScrollListener */
    public void j(x0_2 l) {
        scroll.add(l);
    }

    /** removeOnItemTouchListener */
    public void e0(ItemTouchHandler l) {
        T.remove(l);
        if (touching == l) {
            touching = null;
        }
    }

    /** findChildViewUnder */
    public View E(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View v = getChildAt(i);
            float tx = v.getTranslationX(), ty = v.getTranslationY();
            if (x >= v.getLeft() + tx && x <= v.getRight() + tx && y >= v.getTop() + ty && y <= v.getBottom() + ty) {
                return v;
            }
        }
        return null;
    }

    /** getChildViewHolder */
    public static recycler.BaseViewHolder N(View v) {
        return v.getLayoutParams() instanceof u0_2 p ? (recycler.BaseViewHolder) p.holder : null;
    }

    /** findViewHolderForAdapterPosition */
    public j1_2 J(int position) {
        getChildCount();
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /**
     * Always idle (0) here; the library reports dragging or settling while a list scrolls.
     */
    public int getScrollState() {
        return 0;
    }

    /** setMeasuredDimension, for a layout manager */
    public static void g(RecyclerView rv, int w, int h) {
        rv.setMeasuredDimension(w, h);
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (x0_2 s : new ArrayList<>(scroll)) {
            s.b(this, l - oldl, t - oldt);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        for (q0_2 d : new ArrayList<>(decor)) {
            d.e(c, this);
        }
    }

    boolean touch(MotionEvent e, boolean intercepting) {
        int a = e.getActionMasked();
        if (touching != null) {
            touching.onTouchEvent(e);
        } else if (intercepting || a != MotionEvent.ACTION_DOWN) {
            for (ItemTouchHandler l : new ArrayList<>(T)) {
                if (l.onInterceptTouchEvent(this, e)) {
                    touching = l;
                    break;
                }
            }
        }
        boolean r = touching != null;
        if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) {
            touching = null;
        }
        return r;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touching = null;
        }
        return touch(e, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        touch(e, false);
        return true;
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet a) {
        return new ItemLayoutParams(getContext(), a);
    }

    @Override
    protected LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ItemLayoutParams(p);
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new ItemLayoutParams(new ViewGroup.LayoutParams(-1, -2));
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ItemLayoutParams;
    }

    /** RecyclerView.Adapter: the letter members call the readable ones that adapters override. */
    public abstract static class Adapter<VH extends j1_2> {
        /** The observers; the same object under both names. */
        public final Observable a = new Observable(), observable = a;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(RecyclerView parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public int a() {
            return getItemCount();
        }

        public int c(int position) {
            return getItemViewType(position);
        }

        /** notifyDataSetChanged */
        public void d() {
            a.d(0, a());
        }

        public void notifyDataSetChanged() {
            d();
        }

        public void refresh() {
            d();
        }

        /** notifyItemRangeChanged */
        public void e(int start, int count) {
            a.d(start, count);
        }

        public void notifyItemsChanged(int start, int count) {
            e(start, count);
        }

        /** notifyItemRemoved */
        public void f(int position) {
            a.d(position, a() - position);
        }
    }

    /** The adapter's data observable. */
    public static class Observable {
        RecyclerView rv;

        /** notifyItemRangeChanged: the list binds again. */
        public void d(int start, int count) {
            if (rv != null) {
                rv.changed();
            }
        }

        /** notifyItemMoved */
        public void c(int from, int to) {
            if (rv != null) {
                rv.move(from, to);
            }
        }

        public void notifyRangeChanged(int start, int count) {
            d(start, count);
        }

        public void notifyItemRangeChanged(int start, int count) {
            d(start, count);
        }
    }

    public static class LayoutManager {
        public RecyclerView b;

        /** onMeasure */
        public void j0(ViewRecycler r, int widthSpec, int heightSpec) {
        }

        public int F() {
            return 0;
        }

        public int H() {
            return 0;
        }

        public int I() {
            return 0;
        }

        public int J() {
            return 0;
        }

        public int K() {
            return 0;
        }
    }
}
