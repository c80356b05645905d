package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garveno.android.mreminder.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the PopupListView, responsible for binding data to views for each list item.
 * This class populates each item with the correct data based on its position.
 */
public final class PopupListAdapter extends BaseAdapter 
{

    //region Fields
    public final List items;
    public final BackupFileHolder owner;
    //endregion

    /**
     * Constructor for PopupListAdapter.
     *
     * @param owner      The BackupFileHolder object that owns this adapter.
     * @param items      The list of popup items ({@link PopupItem}) to display.
     */
    public PopupListAdapter(BackupFileHolder owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    /**
     * Returns the number of items in the adapter.
     *
     * @return The size of the items list.
     */
    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * Returns the item at the specified position.
     *
     * @param position The position of the item to return.
     * @return The {@link PopupItem} at the given position.
     */
    @Override
    public Object getItem(int position) {
        // Throws ClassCastException if the raw list holds anything other than PopupItem.
        return (PopupItem) this.items.get(position);
    }

    /**
     * Returns the item ID at the specified position (not used).
     *
     * @param position The position of the item to return the ID for.
     * @return Always returns 0 since this method is not used.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns a populated view for each item in the list.
     * Recycles views when available and sets the content of each item based on the current position.
     *
     * @param position The position of the item within the list.
     * @param convertView The old view to reuse, if possible.
     * @param parent The parent ViewGroup that the view will be attached to.
     * @return A view for the item at the specified position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopupListViewHolder holder;
        View rowView = convertView;

        // Check if a reusable view is available; if not, inflate a new one
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // A new row is inflated only when no recycled view is offered. The holder rides on the
            // view tag for reuse.
            rowView = inflater.inflate(R.layout.item_list_popup, null);
            holder = new PopupListViewHolder(rowView);
            rowView.setTag(holder);
        } else {
            holder = (PopupListViewHolder) rowView.getTag();
        }

        // Set the text of the item
        holder.text.setText(((PopupItem) this.items.get(position)).text);

        // Set the image background based on the item
        int imageRes = ((PopupItem) this.items.get(position)).iconRes;
        holder.image.setBackgroundResource(imageRes);
        // Only the fourth row, index 3, is tinted red. Adding or reordering items shifts which
        // entry turns red.
        if (position == 3) {
            holder.image.getBackground().setTint(owner.fragment.p().getColor(R.color.red_400));
        }

        // Handle visibility of the 'coins' text and image based on the presence of a coin value
        if (((PopupItem) this.items.get(position)).coins.isEmpty()) {
            holder.coins.setVisibility(View.GONE);
            holder.coinsImage.setVisibility(View.GONE);
        } else {
            holder.coins.setText(((PopupItem) this.items.get(position)).coins);
            // VISIBLE is set explicitly because a recycled row may have been hidden by the branch
            // above.
            holder.coins.setVisibility(View.VISIBLE);
            holder.coinsImage.setVisibility(View.VISIBLE);
        }

        return rowView;
    }
}
