// Stand-in for Matisse's SelectionSpec.InstanceHolder.
package app.selection;

public final class PickerSpecHolder {
    public static final PickerSpec INSTANCE = new PickerSpec();
}
