package app.ui2;

import ui.DashboardFragment;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import app.widget.ButtonStateController;

import com.bumptech.glide.c_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

//************************************************************************************
// This class implements the View.onClickListener interface and handles the search
// interface and edit list interactions.
//************************************************************************************

public final class SearchBarClickListener implements View.OnClickListener
{
    //************************************************************************************
    // MEMBER VARIABLES
    //************************************************************************************

    // dashboard fragment
    public final DashboardFragment fragment;

    // interface elements
    public final LinearLayout topLayout;
    public final ScrollView scrollLayout;
    /**
     * Holds a ReminderStore for actions 0 and 1 and a TextView for action 2; every cast in onClick
     * depends on action.
     */
    public final Object stateOrTitle;
    /**
     * A LinearLayout for actions 0 and 1, a ButtonStateController for action 2.
     */
    public final Object optionsOrController;
    /**
     * A SearchView for actions 0 and 1, an ExtendedFloatingActionButton for action 2.
     */
    public final View actionView;
    public final LinearLayout firstListLayout;
    public final LinearLayout secondListLayout;
    /**
     * 0 is search cancel, 1 opens the search view, 2 toggles list editing; only the constructor
     * that ran sets it.
     */
    public final int action;

    //************************************************************************************
    // TS_1  CONSTRUCTOR
    //************************************************************************************

    //-------------------------------------
    // initializes the passed parameters
    //-------------------------------------

    public SearchBarClickListener(
            DashboardFragment dashboardFragment,
            ReminderStore taskIndex,
            LinearLayout topListLayout,
            SearchView searchView,
            LinearLayout listLayout1,
            LinearLayout listLayout2,
            LinearLayout displayOptionsLayout,
            ScrollView scrollView
    )
    {
        //search cancel action
        action = 0;

        // set the dashboard fragment, ui refs and data refs
        fragment = dashboardFragment;
        // This constructor and the next take the same types in a different order, so the argument
        // order alone selects action 0 or 1.
        stateOrTitle = taskIndex;
        topLayout = topListLayout;
        actionView = searchView;
        firstListLayout = listLayout1;
        secondListLayout = listLayout2;
        optionsOrController = displayOptionsLayout;
        scrollLayout = scrollView;
    }

    //************************************************************************************
    // TS_2  CONSTRUCTOR
    //************************************************************************************

    //-------------------------------------
    // initializes the passed parameters
    //-------------------------------------

    public SearchBarClickListener(
            DashboardFragment dashboardFragment,
            SearchView searchView,
            ReminderStore taskIndex,
            LinearLayout topListLayout,
            ScrollView scrollView,
            LinearLayout listLayout1,
            LinearLayout listLayout2,
            LinearLayout displayOptionsLayout
    )
    {
        //search view action
        action = 1;

        // set the dashboard fragment, ui refs and data refs
        fragment = dashboardFragment;
        actionView = searchView;
        stateOrTitle = taskIndex;
        topLayout = topListLayout;
        scrollLayout = scrollView;
        firstListLayout = listLayout1;
        secondListLayout = listLayout2;
        optionsOrController = displayOptionsLayout;

    }

    //************************************************************************************
    // TS_3 CONSTRUCTOR
    //************************************************************************************

    //-------------------------------------
    // Constructor
    //-------------------------------------

    public SearchBarClickListener(
            DashboardFragment dashboardFragment,
            LinearLayout topListLayout,
            LinearLayout listLayout1,
            LinearLayout listLayout2,
            ScrollView scrollView,
            TextView textView,
            ButtonStateController buttonStateController,
            ExtendedFloatingActionButton floatingButton
    )
    {
        //edit list action
        action = 2;

        // set the dashboard fragment, ui refs and data refs
        fragment = dashboardFragment;
        topLayout = topListLayout;
        firstListLayout = listLayout1;
        secondListLayout = listLayout2;
        scrollLayout = scrollView;
        // Here the title view takes the slot the other constructors fill with ReminderStore, which
        // is why action 2 reads the store from getInstance instead.
        stateOrTitle = textView;
        optionsOrController = buttonStateController;
        actionView = floatingButton;
    }

    //************************************************************************************
    // LISTENER IMPLEMENTATION
    //************************************************************************************

    //-------------------------------------
    // Handles the search cancel, search view and edit list clicks and updates the
    // dashboard ui accordingly.
    //-------------------------------------

    @Override
    public void onClick(View view)
    {

        // -------------------------------------
        // TS_1 -> Search Cancel Button
        // -------------------------------------

        if (action == 0)
        {
            //revert the back to the original selection
            ReminderStore sorting_params_ui = (ReminderStore) stateOrTitle;
            // In two-pane mode, the top layout is not animated back and the lists are not refreshed
            // at the end.
            if (sorting_params_ui.twoPane)
            {
                //determine if search should switch back to list item
                if (sorting_params_ui.selectedIndex == 101)
                {
                    // Without a stored uuid the list is shown with index 1 instead of the saved
                    // 101.
                    if (sorting_params_ui.selectedUuid != null)
                    {
                        //obtain the uuid string from the passed parameter and update fragment
                        DashboardFragment.showList(fragment, sorting_params_ui.selectedUuid,
                                sorting_params_ui.selectedIndex, "");
                    }
                    else
                    {
                        //show the list without a uuid
                        DashboardFragment.showList(fragment, null, 1, "");
                    }
                }
            }
            else
            {
                //slide the top layout back into place
                float toY = topLayout.getHeight();

                // Create a TranslateAnimation
                Animation layoutAnimation = new TranslateAnimation(0, 0, toY, 0);
                layoutAnimation.setDuration(300); // Set the duration of the animation in milliseconds
                // Keeps the layout at its end position after the animation finishes; the animation
                // runs from one top-layout height below back up to its place.
                layoutAnimation.setFillAfter(true); // Set to true to keep the final state of the animation

                // Start the animation
                topLayout.startAnimation(layoutAnimation);
            }

            //hide the search views and show the list views
            c_2.z("c_SearchBarCancelClicked");
            ((SearchView) actionView).setVisibility(View.GONE);
            fragment.searchCancelView.setVisibility(View.GONE);
            fragment.searchRecyclerView.setVisibility(View.GONE);
            fragment.listRecyclerView.setVisibility(View.VISIBLE);
            fragment.searchTextView.setVisibility(View.VISIBLE);
            firstListLayout.setVisibility(View.VISIBLE);
            secondListLayout.clearAnimation();
            secondListLayout.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.VISIBLE);

            ((LinearLayout) optionsOrController).setVisibility(View.VISIBLE);
            // The scroll layout, hidden when search opened, comes back only in mode 0 and
            // otherwise stays hidden.
            if (sorting_params_ui.mode == 0) scrollLayout.setVisibility(View.VISIBLE);


            //hide the soft keyboard
            c_2.j(fragment.X());

            //update the reminder fragment interface
            if (!sorting_params_ui.twoPane)
            {
                // Refreshed only in the branch that hid the lists when search opened.
                fragment.refreshLists();
                fragment.refreshReminders();
            }
        }

        // -------------------------------------
        // TS_2 -> Search View
        // -------------------------------------

        if (action == 1)
        {
            //hide the search text and show the search view
            fragment.searchTextView.setVisibility(View.GONE);
            ((SearchView) actionView).setVisibility(View.VISIBLE);
            fragment.searchCancelView.setVisibility(View.VISIBLE);

            //transfer focus to search view and log activity
            ((SearchView) actionView).requestFocus();
            c_2.z("c_SearchBarClicked");

            //get the current list index
            ReminderStore taskIndex = (ReminderStore) stateOrTitle;

            //update the reminder fragment interface
            if (!taskIndex.twoPane)
            {
                // These are the views that the cancel action makes visible again.
                fragment.listRecyclerView.setVisibility(View.GONE);
                topLayout.setVisibility(View.GONE);
                fragment.searchCancelView.setVisibility(View.VISIBLE);
                scrollLayout.setVisibility(View.GONE);
                firstListLayout.setVisibility(View.GONE);
                secondListLayout.setVisibility(View.GONE);
                fragment.searchRecyclerView.setVisibility(View.VISIBLE);

                // Create a property animation to move the LinearLayout down
                // Define the translation distance (height)
                float translationY = secondListLayout.getHeight() + firstListLayout.getHeight();
                // Moves the second layout down by both heights together, e.g. 120 px and 80 px
                // give 200 px.
                Animation animation = new TranslateAnimation(0, 0, 0, translationY);
                animation.setDuration(300); // Set the duration of the animation in milliseconds
                // The layout stays shifted after the animation ends.
                animation.setFillAfter(true); // Set to true to keep the final state of the animation
                secondListLayout.startAnimation(animation);

                // start the search on the dashboard
                DashboardFragment.startSearch(fragment);
            }
            else
            {
                //re-submit the current query
                String condition = ((SearchView) actionView).getQuery().toString();
                // An empty query is not re-run. A placeholder is set without submitting, then the
                // saved text is put back and submitted, so the current search runs again with
                // unchanged text.
                if (!condition.equals(""))
                {
                    ((SearchView) actionView).setQuery(":a291S:doNothinG", false);
                    ((SearchView) actionView).setQuery(condition, true);
                }
            }

            //set the separator layout visibility to invisible
            ((LinearLayout) optionsOrController).setVisibility(View.GONE);

            //load the keyboard
            InputMethodManager imm = (InputMethodManager) fragment.k()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }

        // -------------------------------------
        // TS_3 -> Edit List Button
        // -------------------------------------

        if (action == 2)
        {
            // The store is read from the singleton because stateOrTitle holds the title view for
            // this action.
            ReminderStore taskIndex = ReminderStore.getInstance();
            if (taskIndex.twoPane)
            {
                // The lists here stay out of edit mode: the summary on top edits them.
                fragment.listsExpanded = true;
                fragment.summaryShown = false;
                fragment.X().onBackPressed();
            }
            else
            {
                //update the title view and the edit button
                if (fragment.listsExpanded)
                {
                    // The branch follows the flag's value before the toggle at the end of this
                    // block.
                    topLayout.setVisibility(View.GONE);
                    firstListLayout.setVisibility(View.GONE);
                    secondListLayout.setVisibility(View.VISIBLE);

                    //remember whether the scroll layout was visible
                    fragment.restoreEditListState = scrollLayout.getVisibility() == View.VISIBLE;

                    //click the title view if the scroll layout was visible
                    if (fragment.restoreEditListState) ((TextView) stateOrTitle).callOnClick();

                    //update the list recycler adapter
                    ((ButtonStateController) optionsOrController).attach(fragment.listRecyclerView);
                    ((TextView) stateOrTitle).setVisibility(View.INVISIBLE);
                    ((ExtendedFloatingActionButton) actionView).setVisibility(View.GONE);
                    c_2.z("c_DashBoardEditList");
                }
                else
                {
                    topLayout.setVisibility(View.VISIBLE);
                    firstListLayout.setVisibility(View.VISIBLE);
                    secondListLayout.setVisibility(View.GONE);

                    //click the title view again if it was clicked before
                    if (fragment.restoreEditListState) ((TextView) stateOrTitle).callOnClick();

                    //update the list recycler adapter
                    ((ButtonStateController) optionsOrController).attach(null);
                    ((TextView) stateOrTitle).setVisibility(View.VISIBLE);
                    ((ExtendedFloatingActionButton) actionView).setVisibility(View.VISIBLE);
                }

                //toggle the lists expanded view and update the list category
                fragment.listsExpanded = !fragment.listsExpanded;
                // Runs after the flip so the lists are rebuilt with the new value.
                fragment.refreshLists();
            }
        }
    }
}
