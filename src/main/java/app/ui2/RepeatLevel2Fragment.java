package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.activity.i_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.q_2;

import app.animation.NavigationClickListener;

import com.google.android.gms.internal.ads.hh1;

import broadcast.LocalBroadcastHelper;
import fragments.FragmentTransactionHelper;

/**
 * Edits the repeat interval of the reminder held by ReminderStore. The stored label has fixed
 * columns: chars 0-2 hold the frequency code, 3-5 the count right-aligned, and 6-8 a three-char
 * suffix, followed by any sub-event text. For example, hourly with a count of 12 is saved as "HRL
 * 1210 ".
 */
public class RepeatLevel2Fragment extends m_2
{
   //~ Constructors

   /** constructor */
   public RepeatLevel2Fragment() {}


   //~ Instance Fields

   public final Handler handler = new Handler();
   public q_2 childFragment = null; // current sub-fragment
   public i_2 backRunnable;

   public final String[] frequencyLabels = new String[5]; // labels shown by the frequency picker
   public TextView occurrenceText;
   public TextView occurrenceShortText;
   public NumberPicker frequencyPicker; // picker for the frequency
   public NumberPicker occurrencePicker; // picker for the number of occurrences

   public TextView eventNoticeText; // shown while a sub-event can be chosen

   public TextView frequencyText;
   public View bottomLine; // line shown together with the sub-fragment
   /**
    * Index into frequencyLabels and the frequency picker: 0 hourly, 1 daily, 2 weekly, 3 monthly,
    * 4 yearly. N picks its branch from this value.
    */
   public int frequencyIndex;
   public int pickedUnit;
   public int occurrenceValue;
   /**
    * The count as read from the label in P. showSubFragment builds its unit text from the live
    * picker count instead.
    */
   public int savedOccurrenceValue;

   public boolean touchReleased = false;



   //~ Methods

   @Override
   public final void H(Bundle savedInstanceState)
   {
      super.H(savedInstanceState);

      // These labels must be filled before the view is built, because the frequency picker takes
      // this array as its displayed values.
      frequencyLabels[0] = q(com.garveno.android.mreminder.R.string.Frequency_Hourly);
      frequencyLabels[1] = q(com.garveno.android.mreminder.R.string.Frequency_Daily);
      frequencyLabels[2] = q(com.garveno.android.mreminder.R.string.Frequency_Weekly);
      frequencyLabels[3] = q(com.garveno.android.mreminder.R.string.Frequency_Monthly);
      frequencyLabels[4] = q(com.garveno.android.mreminder.R.string.Frequency_Yearly);
   }



   //@formatter:off
   @Override
   public final View I(final LayoutInflater inflater, final ViewGroup container)
   {
      com.bumptech.glide.c_2.z("f_Rmd_RepeatLevel2");

      final View view = inflater.inflate(com.garveno.android.mreminder.R.layout.fragment_repeat_level2, container, false);

      view.findViewById(com.garveno.android.mreminder.R.id.repeat2_back).setOnClickListener(new NavigationClickListener(4, this));

      occurrenceText      = view.findViewById(com.garveno.android.mreminder.R.id.repeat2_occurrence);
      occurrenceShortText = view.findViewById(com.garveno.android.mreminder.R.id.repeat2_occurrence_2);

      eventNoticeText = view.findViewById(com.garveno.android.mreminder.R.id.repeat2_event_notice);

      bottomLine = view.findViewById(com.garveno.android.mreminder.R.id.repeat2_bottomline);

      //-----------------[  PICKER FOR FREQUENCY ]------------------------
      final LinearLayout frequencyPickRL = view.findViewById(com.garveno.android.mreminder.R.id.repeat2_layout_frequency);
      frequencyPickRL.setVisibility(View.GONE);
      frequencyPicker = view.findViewById(com.garveno.android.mreminder.R.id.repeat2_npicker_frequency);

      frequencyPicker.setMinValue(0);          /* 0 = Hourly */
      frequencyPicker.setMaxValue(4);          /* there are five options Hr,Day,Week,Month,Year */
      frequencyPicker.setWrapSelectorWheel(false);    /* do not wrap */
      // The five entries match the range 0-4. The picker needs at least max - min + 1 labels.
      frequencyPicker.setDisplayedValues(frequencyLabels); /*assign array holding labels for event display */
      frequencyPicker.setSaveFromParentEnabled(false);
      // The picker does not restore its own value. P sets it from the stored label instead.
      frequencyPicker.setSaveEnabled(false);

      frequencyPicker.setOnValueChangedListener(new NumberPickerValueListener(this, 0));
      frequencyPicker.setOnTouchListener(new PickerTouchListener(this, 0) );


      //-------------[  PICKER FOR OCCURRENCE  ]----------------------
      final LinearLayout occurrencePickRL = view.findViewById(com.garveno.android.mreminder.R.id.repeat2_layout_occurrence);
      occurrencePickRL.setVisibility(View.GONE);
      occurrencePicker = view.findViewById(com.garveno.android.mreminder.R.id.repeat2_npicker_occurrence);
      occurrencePicker.setMinValue(1);
      // 999 is the largest count that fits the three-character field written with %3d in N.
      occurrencePicker.setMaxValue(999);
      occurrencePicker.setWrapSelectorWheel(false);
      occurrencePicker.setOnValueChangedListener(new NumberPickerValueListener(this, 1));
      occurrencePicker.setOnTouchListener(new PickerTouchListener(this, 1));

      //------------[ display row for the chosen frequency ]
      frequencyText = view.findViewById(com.garveno.android.mreminder.R.id.repeat2_frequency); /* string label for frequency hr, day, week, etc */

      //------------[ rows that show the pickers (listener)]------------
      view.findViewById(com.garveno.android.mreminder.R.id.repeat2_layout_select_frequency).setOnClickListener(new ToggleViewListener(occurrencePickRL, frequencyPickRL, 0));
      view.findViewById(com.garveno.android.mreminder.R.id.repeat2_layout_select_occurrence).setOnClickListener(new ToggleViewListener(occurrencePickRL, frequencyPickRL, 1));

      backRunnable = new i_2(20, this);

      return view;
   }

   /** load the stored repeat value into the pickers */
   @Override
   public final void P()
   {
      g0 = true;

      String occur = ReminderStore.getInstance().label;
      // A blank label is replaced by the daily default with a count of 1 and written back to the
      // store. In that case the substring calls below have nine characters to read.
      if (occur.trim().isEmpty()) occur = ReminderStore.getInstance().label = "DAY  1 2 ";
      final String frequencySelected = occur.substring(0, 3);


      int freqIndex;
      switch (frequencySelected) {
         case "HRL" -> freqIndex = 0;
         case "DAY" -> freqIndex = 1;
         case "WEK" -> freqIndex = 2;
         case "MON" -> freqIndex = 3;
         // Any code other than the four above, including "YER", maps to yearly.
         default -> freqIndex = 4;
      }

      frequencyIndex = freqIndex;
      frequencyPicker.setValue(freqIndex);

      final String occurrence = occur.substring(3, 6);
      // Characters 3-5 hold the count padded with spaces, so trim is needed before parsing. A
      // non-numeric field throws NumberFormatException.
      occurrenceValue = savedOccurrenceValue = Integer.parseInt(occurrence.trim());

      frequencyText.setText(frequencyLabels[freqIndex]);

      occurrencePicker.setValue(occurrenceValue); /* setting actual display number */

      /*	load fragment for sub event(weekday, monthly, etc) */
      showSubFragment(freqIndex, false);
   }


   /** save final values of repeat choice */
   @Override
   public final void N()
   {
      g0 = true;

      // remove the sub-fragment, if any
      if (childFragment != null)
      {
         final j0_2 fragmentmanager = l();
         final a_2  trans           = FragmentTransactionHelper.beginTransaction(fragmentmanager, fragmentmanager);
         trans.h(childFragment);
         trans.e(false);
      }

      // Cancels any pending backRunnable so it does not run after this point.
      handler.removeCallbacks(backRunnable);

      final String val = ReminderStore.getInstance().label;
      // Index 8 is the last suffix character, a space, so trim leaves only the sub-event text.
      // With the default "DAY  1 2 " this gives an empty string. A label shorter than eight
      // characters throws here.
      String child = val.substring(8).trim(); // trim left-over spaces
      final String parent = val.substring(0, 3); // frequency code of the stored value

      // Right-aligned in three characters, e.g. 7 becomes "  7". P reads it back from characters
      // 3-5.
      String occurr = String.format("%3d", occurrenceValue); // format to 3 digits
      String save = "";

      switch (frequencyIndex)
      {
         case 0: //   "H" :
         {
            // The suffix depends only on whether the count is 1: " 1 " for a single hour, "10 "
            // otherwise.
            child = "";
            save = "HRL" + occurr + ((occurrenceValue == 1)?" 1 ":"10 ");
            break;
         }
         case 1: //   "D" :
         {
            child = "";
            save = "DAY" + occurr + ((occurrenceValue == 1)?" 2 ":"10 ");
            break;
         }
         case 2: //   "W" :
         {
            // A sub-event stored under another frequency is dropped. The monthly and yearly
            // branches apply the same rule.
            if (!parent.equals("WEK")) child = "";
            save = hh1.q("WEK", occurr);

            // Here, and for yearly, the sub-event text needs more than one character to count. The
            // monthly branch accepts a single character.
            if (child.length() > 1) // a sub-event is stored
            {
               save = hh1.h(save, "10 ");
            }
            else
            {
               // Without a sub-event, counts 1 and 2 get their own suffixes and every other count
               // gets "10 ".
               if (occurrenceValue == 1) save = hh1.h(save, " 3 ");
               else if (occurrenceValue == 2) save = hh1.h(save, " 4 ");
               else save = hh1.h(save, "10 "); //...more than 2 weeks it's plural
            }
            break;
         }
         case 3: //   "M" :
         {
            if (!parent.equals("MON")) child = "";
            save = hh1.q("MON", occurr);

            if (child.length() > 0)
            {
               save = hh1.h(save, "10 ");
            }
            else
            {
               // Counts 1, 3 and 6 get their own suffixes; every other count gets "10 ".
               if (occurrenceValue == 1) save = hh1.h(save, " 5 ");
               else if (occurrenceValue == 3) save = hh1.h(save, " 6 ");
               else if (occurrenceValue == 6) save = hh1.h(save, " 7 ");
               else save = hh1.h(save, "10 ");
            }
            break;
         }
         case 4: //   "Y" :
         default:
         {
            if (!parent.equals("YER")) child = "";
            save = hh1.q("YER", occurr);

            if (child.length() > 1) // a sub-event is stored
            {
               save = hh1.h(save, "10 ");
            }
            else
            {
               save = hh1.i(save).append((occurrenceValue == 1)?" 8 ":"10 ").toString();
            }
            break;
         }
      }

      // append the sub-event part, if any (some frequencies have none)
      save = hh1.h(save, child);

      // This label is what P parses the next time the screen loads.
      ReminderStore.getInstance().label = save;

      if (ReminderStore.getInstance().twoPane)
      {   // announce the changed repeat value
         // The broadcast is sent only in two-pane mode.
         final Intent sendIt = new Intent("Broadcast Repeat_level1_fragment");
         LocalBroadcastHelper.getInstance(X()).sendBroadcast(sendIt);
      }
   }


   /** depending on selected item, create relative fragment */
   public final void showSubFragment(final int i, final boolean animate)
   {
      // The unit text uses the current picker value.
      updateOccurrenceText(i, occurrenceValue);

      switch (i)  //  0=Hourly; 1=Daily; 2=Weekly; 3=Monthly; 4=Yearly;
      {
         case 0: // hourly, no need of further selection
         case 1: // daily, no need of further selection
         {
            if (childFragment != null)
            {
               final j0_2 fragmentmanager = l();
               final a_2  trans           = FragmentTransactionHelper.beginTransaction(fragmentmanager, fragmentmanager);
               trans.h(childFragment);
               trans.e(false);
               // The bottom line is hidden only when a sub-fragment was being shown.
               bottomLine.setVisibility(View.GONE);
            }

            eventNoticeText.setVisibility(View.GONE); // no sub-event to choose
            // Hourly and daily have no sub-event, so the reference is cleared and nothing is
            // placed in the container below.
            childFragment = null;
            break;
         }
         case 2: //   "W" :
         {
            // A new sub-fragment instance is created on every call, even when the same frequency
            // is chosen again.
            childFragment = new WeekdayRepeatFragment();
            break;
         }
         case 3: //   "M" :
         {
            childFragment = new MonthlyRepeatFragment();
            break;
         }
         case 4: //   "Y" :
         {
            childFragment = new YearlyRepeatFragment();
            break;
         }
      }
      // show new child fragment in its container
      if (childFragment != null)
      {
         final j0_2 fragmentmanager = l();
         final a_2  trans           = FragmentTransactionHelper.beginTransaction(fragmentmanager, fragmentmanager);
         // Custom animations are used only when animate is true. P passes false.
         if (animate) trans.j(com.garveno.android.mreminder.R.anim.enter, com.garveno.android.mreminder.R.anim.exit, com.garveno.android.mreminder.R.anim.pop_enter, com.garveno.android.mreminder.R.anim.pop_exit);
         trans.i(com.garveno.android.mreminder.R.id.mylkwcontent, childFragment, null);

         trans.e(false);

         eventNoticeText.setVisibility(View.VISIBLE); // notify user there is a child event to be selected
         bottomLine.setVisibility(View.VISIBLE);
      }
   }


   /**
    * Shows the occurrence count with the plural of the chosen unit.
    */
   public final void updateOccurrenceText(final int index, final int occurrence)
   {
      String occuTxt;
      switch (index)
      {
         case 0:
            // The count both selects the plural form and is passed as its format argument.
            occuTxt = p().getQuantityString(com.garveno.android.mreminder.R.plurals.hours, occurrence, occurrence);
            break;
         case 1:
            occuTxt = p().getQuantityString(com.garveno.android.mreminder.R.plurals.days, occurrence, occurrence);
            break;
         case 2:
            occuTxt = p().getQuantityString(com.garveno.android.mreminder.R.plurals.weeks, occurrence, occurrence);
            break;
         case 3:
            occuTxt = p().getQuantityString(com.garveno.android.mreminder.R.plurals.months, occurrence, occurrence);
            break;
         default:
            occuTxt = p().getQuantityString(com.garveno.android.mreminder.R.plurals.years, occurrence, occurrence);
      }

      occurrenceText.setText(occurrence + " " + occuTxt);
      occurrenceShortText.setText(occuTxt);
   }


   @Override
   public final void R()
   {
      super.R();
      // ---------------- THEME -----------------
      final int c  = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE).getInt("Oper_AppColorTheme", 0);

      com.bumptech.glide.c_2.c0(Z(), a0().findViewById(com.garveno.android.mreminder.R.id.repeat2_topMainLayout), c, 0);
      com.bumptech.glide.c_2.c0(Z(), a0().findViewById(com.garveno.android.mreminder.R.id.repeat2_topLayout), c, 0);
      com.bumptech.glide.c_2.c0(Z(), a0().findViewById(com.garveno.android.mreminder.R.id.repeat2_layout_event), c, 0);
      com.bumptech.glide.c_2.c0(Z(), a0().findViewById(com.garveno.android.mreminder.R.id.repeat2_view2), c, 0);
      com.bumptech.glide.c_2.d0(this, X(), 0, a0().findViewById(com.garveno.android.mreminder.R.id.repeat2_topMainLayout));
   }


} // ---------------------------------end class
