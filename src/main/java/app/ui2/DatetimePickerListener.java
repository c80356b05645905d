/*
 * Marker type the host context must implement for DateTimePickerDialog to attach; it declares no
 * methods.
 */
package app.ui2;

public interface DatetimePickerListener {
}
