// Stand-in for Firebase measurement's service host object (the name is the code's). Library-only.
package analytics;

public class RemoveAdsClickListener {
}
