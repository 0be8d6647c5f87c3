/*
 * Handles completion of a task that yields a String. If the task fails, it logs a warning with the
 * exception and stops. If it succeeds, it passes the result to the activity's notifListener. That
 * field is read only at completion time, and when it is null the result is dropped and an info
 * line is logged.
 */
package app.catalog2;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.veldalin.nambabox.catalog.PimmerCatalogActivity;

import kotlin.jvm.functions.Function1;

public final class InstanceIdCallback<TResult> implements OnCompleteListener<String>
{
    final public PimmerCatalogActivity activity;
    public InstanceIdCallback(PimmerCatalogActivity activity) { this.activity = activity; }
    @Override public final void onComplete(Task<String> task)
    {
        if(!task.isSuccessful()) { Exception ex = task.getException(); Log.w("PimmerCatalogActivity", "sendNotifyCallback - getInstanceId failed", ex); return; }
        Function1 notifCallback = this.activity.notifListener;
        if(notifCallback != null)
        {
            notifCallback.invoke((String) task.getResult());
        }else {
            Log.i("PimmerCatalogActivity", "notifCallbackCached was null");
        }
    }
}
