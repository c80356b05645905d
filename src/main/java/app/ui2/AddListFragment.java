package app.ui2;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.m_2;

import app.db.TaskCursor;

import com.garveno.android.mreminder.MainActivity;
import com.garveno.android.mreminder.R;
import com.bumptech.glide.c_2;

import java.util.UUID;

//************************************************************************************
// LIST CREATE/EDIT FRAGMENT
//************************************************************************************

public class AddListFragment extends m_2
{
    //************************************************************************************
    // VARIABLES
    //************************************************************************************

    public EditText titleEdit;
    public TextView iconView;

    // Member variables
    public ReminderDraft list;
    /**
     * Stays true unless an existing row is loaded, and decides whether saving inserts a new row or
     * updates the row with the same uuid.
     */
    public Boolean isNew = true;

    //************************************************************************************
    // STATIC INSTANCE
    //************************************************************************************

    //-------------------------------------
    //newInstance method accepts the task id and creates a new add list fragment instance
    //-------------------------------------

    public static AddListFragment newInstance(UUID taskId)
    {
        //instantiate the add list fragment
        AddListFragment addListFragment = new AddListFragment();

        //create a new bundle to store the task id
        Bundle bundleData = new Bundle();
        // The "TaskID" key must match the one read back when the view is created; a null id is
        // stored as such and opens the form for a new list.
        bundleData.putSerializable("TaskID", taskId);

        // associate the bundle data with the fragment
        addListFragment.c0(bundleData);

        //return the fragment instance
        return addListFragment;
    }

    //************************************************************************************
    // CREATE VIEW
    //************************************************************************************

    //-------------------------------------
    //loads the list to edit (or a new one) and builds the fragment view
    //-------------------------------------

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container)
    {
        c_2.z("f_AddNewList");

        // obtain the task ID from the argument bundle
        UUID taskId = (UUID) J.getSerializable("TaskID");

        //no task id means a new list is created
        if (taskId == null)
        {
            //store the draft object as a new list object
            list = new ReminderDraft();
        }
        else
        {
            //get a handle of the cursor holding the list profile
            TaskRepository.initDatabase(k());
            // The uuid is bound as a selection argument rather than joined into the SQL text.
            String whereClause = "uuid = ?";
            String[] whereArgs = new String[]{taskId.toString()};
            Cursor cursor = TaskRepository.database.query(
                    "list_table",
                    null,
                    whereClause,
                    whereArgs,
                    null,
                    null,
                    null
            );

            //cast the cursor back in TaskCursor type
            TaskCursor listProfile = new TaskCursor(cursor);

            //open given list item from database
            try
            {
                // An empty cursor means no row has this uuid.
                if (listProfile.getCount() != 0)
                {
                    //read the list profile from the first row
                    listProfile.moveToFirst();
                    // Only the first row is read; any further rows with the same uuid are ignored.
                    ReminderDraft aList = listProfile.getList();

                    //assign the profile to the list draft
                    list = aList;
                }
                else
                {
                    // Cleared so the check below falls back to a fresh draft when no row matched.
                    list = null;
                }
            }
            finally
            {
                // Closed in finally so the cursor is released even if reading the row throws.
                listProfile.close();
            }
            //ensure that a list item was obtained from the cursor
            if (list != null)
            {
                //Log interface action of editing a list profile
                isNew = false;
                c_2.z("c_EditList");
            }
            else
            {
                // An id with no matching row is treated like a new list: isNew stays true, so
                // saving inserts instead of updating.
                list = new ReminderDraft();
            }
        }



        // inflate the fragment and retrieve the list layout
        View view = inflater.inflate(R.layout.fragment_add_new_list, container, false);

        //retrieve and store handles for ui components
        iconView = view.findViewById(R.id.addlist_list_icon);
        titleEdit = view.findViewById(R.id.addlist_title);
        TextView title_top = view.findViewById(R.id.addlist_toptitle);

        //set the top title for adding or editing a list
        title_top.setText(q(isNew? R.string.Dashboard_AddList : R.string.Dashboard_EditList));

        //retrieve the list layout for the color and icon
        GridLayout gridColor = view.findViewById(R.id.addlist_color_gridLayout);
        // The icon grid must have no more children than ICON_DRAWABLE_IDS has entries (48),
        // because each child index is used into that array below.
        GridLayout gridIcon = view.findViewById(R.id.addlist_icon_gridLayout);

        //update the fragment ui with the list draft object
        titleEdit.setText(list.label);

        //show the list icon in the list color
        c_2.h0(
                k(),
                iconView,
                ICON_DRAWABLE_IDS[list.icon],
                COLOR_IDS[list.color]
        );

        //obtain the color drawable from the context to assign to the frame layout
        Context item_context = k();
        // Cell i gets COLOR_IDS[i], so the color grid must have at most 24 children or the lookup
        // runs past the array.
        for (int i = 0; i < gridColor.getChildCount(); i++)
        {
            //obtain a handle to the frame layout to assign the color
            FrameLayout frameLayout = (FrameLayout) gridColor.getChildAt(i);
            // The swatch must be the first child of each frame layout; the tint is applied to
            // child 0 only.
            View colorView = (View) frameLayout.getChildAt(0);

            //obtain the color drawable from the context to assign to the frame layout
            colorView.setBackgroundTintList(item_context.getResources().getColorStateList(COLOR_IDS[i]));
            // Each cell keeps its grid position as its tag, the same index used into COLOR_IDS
            // above.
            frameLayout.setTag(i);
            // Code 2 marks color cells, 3 icon cells, and 0 and 1 the done and cancel buttons
            // below.
            frameLayout.setOnClickListener(new DialogClickListener(this, 2));
        }

        for (int i = 0; i < gridIcon.getChildCount(); i++)
        {
            //obtain a handle to the frame layout to assign the image
            FrameLayout frameLayout = (FrameLayout) gridIcon.getChildAt(i);
            View colorView = (View) frameLayout.getChildAt(0);

            //assign the icon drawable to the frame layout
            colorView.setBackgroundResource(ICON_DRAWABLE_IDS[i]);
            frameLayout.setTag(i);
            frameLayout.setOnClickListener(new DialogClickListener(this, 3));
        }

        //set click listener for the done button
        view.findViewById(R.id.addlist_done).setOnClickListener(new DialogClickListener(this, 0));

        //set click listener for the cancel button
        view.findViewById(R.id.addlist_cancel).setOnClickListener(new DialogClickListener(this, 1));

        //return the created fragment view
        return view;
    }

    //************************************************************************************
    // SAVE LIST
    //************************************************************************************

    //-------------------------------------
    //hides the keyboard and saves the list if it has a title
    //-------------------------------------

    @Override
    public final void N()
    {
        // These two calls run before the empty-title check, so they happen even when nothing is
        // saved.
        g0 = true;
        c_2.s(k(), false);

        //check if the title field is empty
        if (titleEdit.getText().toString().isEmpty()) return;
        else list.label = titleEdit.getText().toString();

        //save the list object to the database
        if (isNew)
        {
            //open the database
            TaskRepository.initDatabase(m());

            //store the list profile to content values
            ContentValues values = TaskRepository.listToContentValues(list);

            //add the new list to database
            TaskRepository.database.insert("list_table", null, values);

            //update the coin balance and log action
            CoinBalance.getInstance().spendCoins(k(), 0);
            c_2.z("c_AddNewListNew");
        }
        else
        {
            //update the existing list in the database
            TaskRepository.initDatabase(m());
            // Only reached for a list loaded from the database, so list.uuid comes from the stored
            // row.
            String whereClause = "uuid = ?";
            String[] whereArgs = new String[]{list.uuid.toString()};
            ContentValues values = TaskRepository.listToContentValues(list);
            TaskRepository.database.update(
                    "list_table",
                    values,
                    whereClause,
                    whereArgs
            );
            c_2.z("c_AddNewListEdit");
        }

        // send the dashboard summary broadcast
        c_2.b0(X(), "Broadcast Dashboard_Summary_fragment", 1);
        // Reached after either an insert or an update, but never when the title was empty.
        c_2.q0(X());
    }

    //************************************************************************************
    // FOCUS TITLE
    //************************************************************************************

    //-------------------------------------
    //focuses the title field when it is empty
    //-------------------------------------

    @Override
    public final void P()
    {
        g0 = true;
        MainActivity.setNavigationItem(0);

        //check if the title field is empty
        if (titleEdit.getText().toString().isEmpty())
        {
            //set focus to the text editor and show the keyboard
            titleEdit.requestFocus();
            // The keyboard is raised only for an empty title, so reopening an existing list does
            // not pop it up.
            c_2.s(this.k(), true);
        }
    }

    //************************************************************************************
    // APPLY THEME
    //************************************************************************************

    //-------------------------------------
    //applies the app color theme to the top layouts
    //-------------------------------------

    @Override
    public final void R()
    {
        //call the superclass implementation
        super.R();

        // create a reference to the shared preferences
        SharedPreferences operPreference = k().getSharedPreferences("OperationSettings", Context.MODE_PRIVATE);
        // Falls back to theme 0 when the preference has never been written.
        int curTheme = operPreference.getInt("Oper_AppColorTheme", 0);

        //load the color theme to the top fragment background
        c_2.c0(
                Z(),
                a0().findViewById(R.id.addlist_topMainLayout),
                curTheme,
                0
        );

        //load the color theme to the top fragment background
        c_2.c0(
                Z(),
                a0().findViewById(R.id.addlist_topLayout),
                curTheme,
                0
        );

        //apply the theme to the top main layout
        c_2.d0(
                this,
                X(),
                3,
                a0().findViewById(R.id.addlist_topMainLayout)
        );
    }

    //************************************************************************************
    // CONSTANTS
    //************************************************************************************

    public static final int[] COLOR_IDS = new int[]{
            R.color.red_500,
            R.color.orange_600,
            R.color.yellow_700,
            R.color.green_600,
            R.color.blue_300,
            R.color.blue_900,
            R.color.purple_700,
            R.color.red_800,
            R.color.purple_300,
            R.color.brown_400,
            R.color.grey_600,
            R.color.pink_200,
            R.color.green_A700,
            R.color.cyan_A700,
            R.color.blue_A700,
            R.color.red_A700,
            R.color.purple_A400,
            R.color.contrast,
            R.color.purple_700,
            R.color.red_800,
            R.color.purple_300,
            R.color.brown_400,
            R.color.grey_600,
            R.color.pink_200
    };

    /**
     * Entries follow the first 18 of COLOR_IDS in the same order, so for one index both arrays
     * give the same color; indexes 18 to 23 of COLOR_IDS have no entry here.
     */
    public static final int[] CIRCLE_DRAWABLE_IDS = new int[]{
            R.drawable.z_vector_circle_red_500,
            R.drawable.z_vector_circle_orange_600,
            R.drawable.z_vector_circle_yellow_700,
            R.drawable.z_vector_circle_green_600,
            R.drawable.z_vector_circle_blue_300,
            R.drawable.z_vector_circle_blue_900,
            R.drawable.z_vector_circle_purple_700,
            R.drawable.z_vector_circle_red_800,
            R.drawable.z_vector_circle_purple_300,
            R.drawable.z_vector_circle_brown_400,
            R.drawable.z_vector_circle_grey_600,
            R.drawable.z_vector_circle_pink_200,
            R.drawable.z_vector_circle_green_a700,
            R.drawable.z_vector_circle_cyan_a700,
            R.drawable.z_vector_circle_blue_a700,
            R.drawable.z_vector_circle_red_a700,
            R.drawable.z_vector_circle_purple_a400,
            R.drawable.z_vector_circle_contrast
    };

    /**
     * The order is the index space for the icon grid cells and for list.icon, so inserting or
     * reordering entries changes which icon existing lists show.
     */
    public static final int[] ICON_DRAWABLE_IDS = new int[]{
            R.drawable.ic_listicon_list,
            R.drawable.ic_listicon_account_balance,
            R.drawable.ic_listicon_account_circle,
            R.drawable.ic_listicon_beach_access,
            R.drawable.ic_listicon_brightness_3,
            R.drawable.ic_listicon_favorite,
            R.drawable.ic_listicon_child_friendly,
            R.drawable.ic_listicon_camera,
            R.drawable.ic_listicon_brightness_5,
            R.drawable.ic_listicon_bubble_chart,
            R.drawable.ic_listicon_business_center,
            R.drawable.ic_listicon_call,
            R.drawable.ic_listicon_cake,
            R.drawable.ic_listicon_card_giftcard,
            R.drawable.ic_listicon_star,
            R.drawable.ic_listicon_commute,
            R.drawable.ic_listicon_create,
            R.drawable.ic_listicon_deck,
            R.drawable.ic_listicon_directions_car,
            R.drawable.ic_listicon_emoji_events,
            R.drawable.ic_listicon_emoji_objects,
            R.drawable.ic_listicon_attach_money,
            R.drawable.ic_listicon_euro_symbol,
            R.drawable.ic_listicon_fastfood,
            R.drawable.ic_listicon_help_outline,
            R.drawable.ic_listicon_language,
            R.drawable.ic_listicon_laptop_mac,
            R.drawable.ic_listicon_local_dining,
            R.drawable.ic_listicon_local_florist,
            R.drawable.ic_listicon_local_post_office,
            R.drawable.ic_listicon_people_alt,
            R.drawable.ic_listicon_pets,
            R.drawable.ic_listicon_shopping_basket,
            R.drawable.ic_listicon_toys,
            R.drawable.ic_listicon_watch_later,
            R.drawable.ic_listicon_wb_sunny,
            R.drawable.ic_listicon_child_care,
            R.drawable.ic_listicon_store,
            R.drawable.ic_listicon_face,
            R.drawable.ic_listicon_airplanemode_active,
            R.drawable.ic_listicon_add_circle,
            R.drawable.ic_listicon_delete,
            R.drawable.ic_listicon_attach_file,
            R.drawable.ic_listicon_receipt,
            R.drawable.ic_listicon_check_circle,
            R.drawable.ic_listicon_filter_1,
            R.drawable.ic_listicon_filter_2,
            R.drawable.ic_listicon_filter_3
    };
}
