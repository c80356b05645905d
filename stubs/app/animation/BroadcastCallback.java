// Stand-in for the broadcast hook of AppCompat's AutoNightModeManager (AppCompat).
package app.animation;

public interface BroadcastCallback {
    void onBroadcast();
}
