package app.insets;

/** The dashboard tutorial's views: the DashboardFragment, its root view and the dimmed overlay layout. */
public final class ViewRefs {
    public final Object fragment;
    public final Object rootView;
    public final Object overlayLayout;

    public ViewRefs(Object fragment, Object rootView, Object overlayLayout) {
        this.fragment = fragment;
        this.rootView = rootView;
        this.overlayLayout = overlayLayout;
    }
}
