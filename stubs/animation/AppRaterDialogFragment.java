// Stand-in for androidx.appcompat.app.AppCompatActivity (AppCompat), second name; the code is in
// app.animation.AppRaterDialogFragment.
package animation;

public class AppRaterDialogFragment extends app.animation.AppRaterDialogFragment {
}
