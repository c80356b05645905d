/*
 * Handles three kinds of button on GetMoreTimeFragment, chosen by action. 0 clears the chosen
 * minutes, hours and days and empties the display, and 1 only calls h0(false, false). Any other
 * value turns the choice into a date, passes it back through the fragment's u(true) target when
 * there is one, then calls h0(false, false).
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public final class TimePickerClickListener implements View.OnClickListener
{
   //~ Instance Fields
   public final int action;
   public final GetMoreTimeFragment pickerFragment;

   //~ Constructors
   public TimePickerClickListener(GetMoreTimeFragment pickerFragment, int action)
   {
      this.action = action;
      this.pickerFragment = pickerFragment;
   }

   //~ Methods
   @Override
   public final void onClick(View view)
   {
      GetMoreTimeFragment fragment = this.pickerFragment;
      switch (action)
      {
         case 0:
            fragment.selectedAmount = 0;
            fragment.selectedUnit = 0;
            fragment.initialMinutes = 0;
            fragment.display.setText("");
            break;
         case 1:
            fragment.h0(false, false);
            break;
         default:
            boolean isValidOption = fragment.initialMinutes > 0 ||
                  fragment.selectedUnit > 0 ||
                  fragment.selectedAmount > 0;

            if (isValidOption)
            {
               // The result is now plus initialMinutes minutes, selectedUnit hours and
               // selectedAmount days; for 30, 2 and 1 that is now plus 1 day 2 h 30 min.
               Calendar calendar = Calendar.getInstance();
               calendar.add(Calendar.MINUTE, fragment.initialMinutes);
               calendar.add(Calendar.HOUR, fragment.selectedUnit);
               calendar.add(Calendar.DATE, fragment.selectedAmount);
               Date dateTime = calendar.getTime();

               if (fragment.u(true) != null)
               {
                  Intent intent = new Intent();
                  intent.putExtra("getMoreTime_datetime", dateTime);
                  fragment.u(true).F(fragment.w(), -1, intent);
               }
            }

            fragment.h0(false, false);
      }

   }
}
