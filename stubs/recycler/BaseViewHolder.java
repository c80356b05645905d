// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (AndroidX recyclerview), under
// its other name; a subclass of app.recycler.BaseViewHolder so that every holder has both names.
package recycler;

import android.view.View;

public class BaseViewHolder extends app.recycler.BaseViewHolder {
    public BaseViewHolder(View v) {
        super(v);
    }
}
