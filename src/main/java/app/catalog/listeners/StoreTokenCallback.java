/*
 * Handles completion of a string-producing Task for the store screen. On failure it logs a warning
 * with the task's exception. On success it passes the result to the activity's
 * notifCallbackListener, or logs an info line if that listener is null.
 */
package app.catalog.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.veldalin.nambabox.catalog.ui.main.view.StoreActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StoreTokenCallback<TResult> implements OnCompleteListener<String> {

    public final StoreActivity activity;

    @Override
    public final void onComplete(Task<String> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            Log.w("StoreActivity", "sendNotifyCallback - getInstanceId failed", task.getException());
        } else {
            // The listener is read at completion time, so one set after the task started still
            // receives the result.
            Function1 callback = this.activity.notifCallbackListener;
            if (callback != null) {
                callback.invoke(task.getResult());
                return;
            }

            Log.i("StoreActivity", "notifCallbackCached was null");
        }

    }

    public StoreTokenCallback(StoreActivity activity) {
        this.activity = activity;
    }
}
