// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics). Each logged
// event (name and a copy of its parameters) is kept in the static list EVENTS, where a test can
// read (and clear) it, and written to android.util.Log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());
    static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        EVENTS.add(new Event(name, copy));
        Log.i("FA", "Logging event: " + name + ", params: " + copy);
    }
}
