/*
 * Builds the rate-the-app dialog view: it inflates the layout, looks up the rating bar, star-count
 * text, submit row, later and cancel views, and wires each to a listener. The submit row starts
 * hidden and is handed to the rating-bar listener together with the star-count text. One
 * SharedPreferences editor on the private "applicationrater" file is opened for each view creation
 * and shared by the submit, later and cancel listeners, so their edits go through that same
 * editor.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.m_2;

public class AppRaterFragment extends m_2
{
   //~ Constructors
   public AppRaterFragment() { }

   //~ Methods
   @Override
   public final View I(final LayoutInflater inflater, final ViewGroup container)
   {
      final TextView rateapp_continue;           // textview that has visible animation
      final View     v;
      v = inflater.inflate(com.garveno.android.mreminder.R.layout.dialogfragment_apprater, container);
      final RatingBar ratingBar = v.findViewById(com.garveno.android.mreminder.R.id.rateapp_ratingBar);
      TextView numberOfstars = v.findViewById(com.garveno.android.mreminder.R.id.rateapp_numberOfstars);
      LinearLayout submit = v.findViewById(com.garveno.android.mreminder.R.id.rateapp_submit);
      View later = v.findViewById(com.garveno.android.mreminder.R.id.rateapp_later);
      View cancel = v.findViewById(com.garveno.android.mreminder.R.id.rateapp_cancel);
      rateapp_continue = v.findViewById(com.garveno.android.mreminder.R.id.rateapp_continue);     // <-- we need ths to make it blink

      // The row starts hidden; RatingChangeListener, built below, receives it.
      submit.setVisibility(View.GONE);

      //-------------blinking text view animation
      final Animation anim = new AlphaAnimation(0.0F, 1.0F);

      // The alpha runs from 0 to 1 over 190 ms after a 20 ms offset, then REVERSE fades it back
      // out, so one blink takes about 380 ms and INFINITE repeats it with no end.
      anim.setDuration(190);   //You can manage the time of the blink with this parameter
      anim.setStartOffset(20);
      anim.setRepeatMode(Animation.REVERSE);
      anim.setRepeatCount(Animation.INFINITE);
      rateapp_continue.startAnimation(anim);

      //----------------------------------
      // shared preferences holding the rating state
      Context context = k();
      final String PREFS_NAME = "applicationrater";
      // All three click listeners receive this same editor.
      SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();

      ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(numberOfstars, submit));
      submit.setOnClickListener(new MultiClickListener( this, ratingBar, prefs, 1));
      later.setOnClickListener(new AppRaterClickListener(this, prefs, 0));
      cancel.setOnClickListener(new AppRaterClickListener(this, prefs, 1));

      // This runs right after the listeners are set and before any of them can fire, so the editor
      // holds no edits from them yet.
      prefs.apply();

      com.bumptech.glide.c_2.z("f_AppRater");
      return v;
   }


} // --------------------------------------------------------end class
