package app.ui.cards;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.databinding.WebPageBinding;
import app.extensions.AppExtensionsKt;

import com.dev.pimmer.ui.cards.WebViewFragment;
import com.dev.pimmer.ui.cards.WebViewFragment$initializeView$$inlined$apply$lambda$1$1;

import n.g.b.y.n0;

import q.j.b.h;

import r.a.g2.p_2;
import r.a.j0;
import r.a.u0;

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
        // Stays null when failCallbackUrl or url is null, so the fail branch is skipped in that
        // case.
        Boolean matchesFailCallback = null;
        super.onPageFinished(view, url);
        Log.i("BaseFragment", "onPageFinished: loaded url = " + url);
        // The url is tested against callbackUrl first. A url that matches it never reaches the
        // fail callback check.
        if (url != null && q.o.d.c(url, this.fragment.getArgs().callbackUrl, false, 2)) {
            // Views are taken from fragment.binding here, not from the binding given at
            // construction.
            WebPageBinding fragmentBinding = this.fragment.binding;
            h.c(fragmentBinding);
            ProgressBar progressBar = fragmentBinding.progressBar;
            h.d(progressBar, "binding.progressBar");
            AppExtensionsKt.hide(progressBar);
            WebPageBinding currentBinding = this.fragment.binding;
            h.c(currentBinding);
            WebView webView = currentBinding.webView;
            h.d(webView, "binding.webView");
            AppExtensionsKt.show(webView);
            u0 globalScope = u0.f;
            j0 dispatchers = j0.a;
            n0.W(globalScope, p_2.c, null, new WebViewFragment$initializeView$$inlined$apply$lambda$1$1(this, null), 2, null);
        } else {
            String failCallbackUrl = this.fragment.getArgs().failCallbackUrl;
            if (failCallbackUrl != null && url != null) {
                matchesFailCallback = Boolean.valueOf(q.o.d.c(url, failCallbackUrl, false, 2));
            }

            if (h.a(matchesFailCallback, Boolean.TRUE)) {
                // Reads the first child of the page body and hands it to AddCardResultCallback.
                // This uses the constructor binding.
                binding.webView.evaluateJavascript("(function() { return (document.body.firstChild.innerHTML.toString()); })();", new AddCardResultCallback<>(this));
            }
        }

    }

    public CardWebViewClient(WebPageBinding binding, WebViewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
