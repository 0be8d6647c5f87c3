/*
 * Click listener that runs its stored action whenever the debouncing base class reports a click. A
 * null action makes every click do nothing.
 */
package app.util;

import android.view.View;

import com.dev.pimmer.utils.DebouncedOnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener extends DebouncedOnClickListener
{
     public final Function0<Unit> action;
     public ActionClickListener(Function0<Unit> action, long interval, long __minimumInterval)
     { 
        // only the second interval is handed to the debouncing base class
        super(__minimumInterval);
        this.action = action;
    }

     @Override 
     public void onDebouncedClick(View v) 
     { 
         if(null != (action))
             action.invoke();
     }
}
