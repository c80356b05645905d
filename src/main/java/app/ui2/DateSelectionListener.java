package app.ui2;

import java.util.Date;

/**
 * Interface to handle date selection in a UI component.
 *
 * This listener provides a callback for when a date is selected.
 * It provides a string together with the selected {@link Date} object.
 */
public interface DateSelectionListener {

    /**
     * Called when a date is selected.
     *
     * @param dateString A string passed with the selected date.
     * @param date       The selected date as a {@link Date} object.
     */
    void onDateSelected(String dateString, Date date);
}
