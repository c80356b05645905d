/*
 * Fills a spinner with one row for each entry of colors, showing a color swatch next to the label
 * at the same index. The four public fields must be set before the adapter is used. getCount reads
 * only colors, so labels must be at least as long as colors.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garveno.android.mreminder.R;

public final class ColorSpinnerAdapter extends BaseAdapter {
    public Context context;
    public int[] colors;
    public String[] labels;
    public LayoutInflater inflater;

    @Override // android.widget.Adapter
    public final int getCount() {
        return colors.length;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View custom = inflater.inflate(R.layout.custom_spinner_items, null);
        TextView colorView = (TextView) custom.findViewById(R.id.custom_spinner_tv1);
        TextView labelView = (TextView) custom.findViewById(R.id.custom_spinner_tv2);
        int color = colors[i];
        // A color entry of 0 shows a fixed drawable instead of a swatch. Any other value is used
        // as a color resource id and resolved through context.
        if (color == 0) {
            colorView.setBackgroundResource(R.drawable.ic_listicon_brightness_5);
        } else {
            colorView.setBackgroundColor(context.getColor(color));
        }
        labelView.setText(labels[i]);
        return custom;
    }
}
