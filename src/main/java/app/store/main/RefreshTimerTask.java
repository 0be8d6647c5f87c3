/*
 * Timer job that asks the store page's view model to run addToFavorites each time it fires.
 */
package app.store.main;

import com.dev.pimmer.ui.store.StoreFragmentMainPage;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final StoreFragmentMainPage mainPage;

    public RefreshTimerTask(StoreFragmentMainPage storeFragmentMainPage) {
        this.mainPage = storeFragmentMainPage;
    }

    @Override
    public void run() {
        // addToFavorites only launches a coroutine in the view model scope, so the timer thread
        // returns right after starting it.
        StoreFragmentMainPage.getViewModel(this.mainPage).addToFavorites();
    }
}
