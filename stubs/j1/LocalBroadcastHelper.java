// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager (AndroidX
// localbroadcastmanager), readable name; the code is in j1.b_2.
package j1;

public class LocalBroadcastHelper extends j1.b_2 {
    LocalBroadcastHelper() {
        super(null);
    }
}
