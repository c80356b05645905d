package com.garveno.android.mreminder;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

/** Lets MainActivity's start-up task (run on its executor) finish, then runs the main looper. */
public final class StartUp {
    public static MainActivity finish(MainActivity activity) {
        activity.executor.shutdown();
        try {
            activity.executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
