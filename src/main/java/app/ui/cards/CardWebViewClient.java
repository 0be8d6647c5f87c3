/*
 * Watches page loads in the add-card web view and compares each finished URL with the fragment's
 * navigation arguments. A URL containing callbackUrl counts as success: the progress bar is
 * hidden, the web view is shown and a main-thread coroutine runs pageFinishedDelay with this
 * client. Otherwise, a URL containing failCallbackUrl has the content of the page's first body
 * element read by script and handed to AddCardResultCallback, which parses it and reports to the
 * fragment. Both checks read fragment.getArgs() on every call.
 */
package app.ui.cards;

import kotlin.text.StringsKt;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.databinding.WebPageBinding;
import app.api.AppExtensionsKt;

import com.dev.pimmer.ui.cards.WebViewFragment;
import com.dev.pimmer.ui.cards.PageFinishedDelayKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Web view client of the add card page. It reacts when the callback url
 * or the fail callback url has been loaded.
 */
public final class CardWebViewClient extends WebViewClient {
    public final WebViewFragment fragment;
    public final WebPageBinding binding;

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    /**
     * On the callback url, updates the views and launches the finishing coroutine.
     * On the fail callback url, reads the page content and passes the result on.
     */
    public void onPageFinished(WebView view, String url) {
        // Stays null when either the URL or failCallbackUrl is null, and areEqual(null, TRUE) is
        // false, so such loads are ignored.
        Boolean matchesFailCallback = null;
        super.onPageFinished(view, url);
        Log.i("BaseFragment", "onPageFinished: loaded url = " + url);
        // Plain case-sensitive substring test made before the fail URL test, so a URL that
        // contains both strings, e.g. one carrying the fail URL as a query value, takes this
        // success branch.
        if (url != null && StringsKt.contains(url, this.fragment.getArgs().callbackUrl, false)) {
            WebPageBinding fragmentBinding = this.fragment.binding;
            // The fragment's binding must be non-null when the callback page finishes, or
            // checkNotNull throws.
            Intrinsics.checkNotNull(fragmentBinding);
            ProgressBar progressBar = fragmentBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            AppExtensionsKt.hide(progressBar);
            WebPageBinding currentBinding = this.fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            WebView webView = currentBinding.webView;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
            AppExtensionsKt.show(webView);
            GlobalScope globalScope = GlobalScope.INSTANCE;
            BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> PageFinishedDelayKt.pageFinishedDelay(this, continuation));
        } else {
            String failCallbackUrl = this.fragment.getArgs().failCallbackUrl;
            if (failCallbackUrl != null && url != null) {
                matchesFailCallback = Boolean.valueOf(StringsKt.contains(url, failCallbackUrl, false));
            }

            if (Intrinsics.areEqual(matchesFailCallback, Boolean.TRUE)) {
                // Android hands the script's result to the callback as a JSON-encoded string on
                // the main thread; this uses the binding given to the constructor, not
                // fragment.binding.
                binding.webView.evaluateJavascript("(function() { return (document.body.firstChild.innerHTML.toString()); })();", new AddCardResultCallback<>(this));
            }
        }

    }

    public CardWebViewClient(WebPageBinding binding, WebViewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
