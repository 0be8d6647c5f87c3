package app.ui.cards;

import kotlin.text.StringsKt;

import android.util.Log;
import android.webkit.ValueCallback;

import com.dev.pimmer.models.AddCardErrorResponse;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

/**
 * Receives the content of the fail callback page and passes the parsed
 * result to the fragment
 */
public final class AddCardResultCallback<T> implements ValueCallback<String> {
    public final CardWebViewClient webViewClient;

    /**
     * Called with the page content. It extracts the JSON response
     * and passes its result to the fragment
     */
    public void onReceiveValue(String html) {
        // Logs the raw page content, then the extracted text and the parse result.
        Log.i("BaseFragment", "html: " + html);
        Intrinsics.checkNotNullExpressionValue(html, "html");
        String json = StringsKt.replace(StringsKt.replace(StringsKt.removeSuffix(StringsKt.removePrefix(html, "\""), "\""), "\\\\", "\\", false), "\\\"", "\"", false);
        Log.i("BaseFragment", "json: " + json);
        // Every path reports false. A parse failure or a null response lands in the catch, and
        // passResult still runs with a null result.
        try {
            AddCardErrorResponse response = new Gson().fromJson(json, AddCardErrorResponse.class);
            Log.i("BaseFragment", "result: " + response);
            webViewClient.fragment.passResult(false, response.getResult());
        } catch (Exception e) {
            Log.i("BaseFragment", "parsing json error: " + e);
            webViewClient.fragment.passResult(false, null);
        }
    }

    public AddCardResultCallback(CardWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }
}
