/*
 * One dialog click listener whose type picks the action, and whose target must be the class that
 * action casts to: 0 cancels, 1 runs a swipe callback then dismisses, 2 records the clicked index,
 * 3 invokes a callback, 4 opens a fixed help page, and any other type dismisses.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import adservices.AppServices;
import adutil.Callback;
import adutil.UrlLauncher;

public final class DialogButtonListener2 implements DialogInterface.OnClickListener {

    public final int type;
    public final Object target;

    public DialogButtonListener2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Shortcut for type 4; the context becomes the target used to open the page.
     */
    public DialogButtonListener2(Context context){
        type=4;
        this.target=context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: dialog.cancel(); break;
            case 1: ((SwipeCallback)target).onSwiped();
                dialog.dismiss(); break;
            case 2: ((AtomicInteger)target).set(which); break;
            case 3: ((Callback)target).invoke(); break;
            case 4: {
                UrlLauncher urlLauncher = AppServices.instance.urlLauncher;
                UrlLauncher.open((Context) target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
            } break;
            default: dialog.dismiss(); break;
        }
    }
}
