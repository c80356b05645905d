// Stand-in for androidx.core.internal.view.SupportMenu (androidx.core).
package app.menuapi;

public interface GroupDividerMenu {
    void setGroupDividerEnabled(boolean enabled);
}
