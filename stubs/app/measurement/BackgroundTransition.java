// Stand-in for Firebase measurement's background-transition task data. Library-only.
package app.measurement;

import app.common.ComponentHolder;

public class BackgroundTransition {
    public ComponentHolder owner;
    public long elapsedMillis;
    public Long timestampMillis;
}
