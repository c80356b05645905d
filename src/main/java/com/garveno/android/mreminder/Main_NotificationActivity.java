/*
 * Handles opening from a notification: it clears the heads-up flag, schedules an i_2 task three
 * seconds later while the alarm ringtone is playing, stores the list named in the intent in
 * ReminderStore, and then relaunches MainActivity as the only activity of a new task.
 */
package com.garveno.android.mreminder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.i_2;

import animation.AppRaterDialogFragment;

import java.util.UUID;

import app.ui2.ReminderStore;
import app.ui2.ReminderDraft;
import app.ui2.TaskRepository;

public class Main_NotificationActivity extends AppRaterDialogFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Alert_HeadsUp_activity.headsUpActive = false;

        // The delayed task is scheduled only while the ringtone is playing.
        if (ReminderStore.getInstance().alarmRingtone != null && ReminderStore.getInstance().alarmRingtone.isPlaying()) {
            Handler handler = new Handler();
            Runnable runnable = new i_2(19, Main_NotificationActivity.this);
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 3000);
        }


        ReminderStore revDB = ReminderStore.getInstance();

        if (getIntent() != null) {
            Intent bundle = getIntent();
            if (bundle.getSerializableExtra("bundle_ListId") != null) {
                // selectedIndex 999 goes with a UUID selection; if that list no longer exists,
                // two-pane falls back to the first list without a delete time and single-pane
                // resets the index to 0.
                revDB.selectedIndex = 999;
                revDB.selectedUuid = (UUID) bundle.getSerializableExtra("bundle_ListId");
                // Do not open List if it was deleted
                TaskRepository.initDatabase(this);
                if (TaskRepository.findList(revDB.selectedUuid) == null) {
                    if (revDB.twoPane) {
                        TaskRepository.initDatabase(this);
                        // Expects at least one list without a delete time to exist.
                        revDB.selectedUuid = ((ReminderDraft) TaskRepository.getListsWithoutDeleteTime().get(0)).uuid;
                    } else {
                        revDB.selectedIndex = 0;
                    }
                }
            }
        }

        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK discards the existing task so MainActivity starts fresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(intent);

    }
}
