package app.ui2;

import android.view.View;

import com.bumptech.glide.c_2;

//************************************************************************************
// VIEW CLICK LISTENER
//************************************************************************************

public final class OptionClickListener2 implements View.OnClickListener
{
    //************************************************************************************
    // VARIABLES
    //************************************************************************************

    // create a reference to the calling fragment
    public final RepeatLevelFragment fragment;
    /**
     * 0 navigates back; any other value opens the next repeat level screen.
     */
    public final int action;

    //************************************************************************************
    // CONSTRUCTOR
    //************************************************************************************

    // parameterized constructor that accepts and stores a value for the calling fragment
    public OptionClickListener2(RepeatLevelFragment calling_fragment, int position)
    {
        //store the action of this listener
        action = position;

        // obtain the parameter passed during object creation
        fragment = calling_fragment;
    }


    //************************************************************************************
    // ONCLICK OVERRIDE
    //************************************************************************************

    //-----------------------------------------------
    // Navigates back or opens the next repeat level fragment
    //-----------------------------------------------

    @Override
    public void onClick(View view)
    {
        switch (action){
            case 0: {
                RepeatLevelFragment.navigateBack(fragment);
                return;
            }
            default: {
                // Each click creates a new RepeatLevel2Fragment and passes null as the last
                // argument.
                c_2.h(fragment.X(), new RepeatLevel2Fragment(), null);
                return;
            }
        }
    }
}
