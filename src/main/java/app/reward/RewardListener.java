package app.reward;

import android.app.Activity;

/**
 * The reward listener of a shown rewarded ad (TypedWrapper kind 27). The ads stand-in never fills,
 * so no ad is shown and no reward arrives here.
 */
public final class RewardListener {
    public final Object owner;
    public final int kind;
    public final Activity activity;

    public RewardListener(Object owner, int kind, Activity activity) {
        this.owner = owner;
        this.kind = kind;
        this.activity = activity;
    }
}
