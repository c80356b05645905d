/*
 * Holds the four TextViews of a popup list row, looked up by id once in the constructor so that
 * callers can reuse them without repeated findViewById calls.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.garveno.android.mreminder.R;

public final class PopupListViewHolder {
    public final TextView coins;
    public final TextView coinsImage;
    public final TextView image;
    public final TextView text;

    public PopupListViewHolder(View itemView) {
        this.text = itemView.findViewById(R.id.popuplist_text);
        this.image = itemView.findViewById(R.id.popuplist_image);
        this.coins = itemView.findViewById(R.id.popuplist_coins);
        this.coinsImage = itemView.findViewById(R.id.popuplist_coins_image);
    }
}
