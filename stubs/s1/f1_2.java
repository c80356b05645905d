// Stand-in for androidx.recyclerview.widget.RecyclerView.State (AndroidX recyclerview).
package s1;

public class f1_2 {
}
