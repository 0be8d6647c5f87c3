/*
 * Displays a URL from navigation arguments in a JavaScript-enabled web view. For the ADD_CARD
 * result type, it returns a success flag and a message to the previous screen. CardWebViewClient
 * receives both the binding and this fragment, and pageFinishedDelay uses that fragment reference
 * to call passResult with success after three seconds.
 */
package com.dev.pimmer.ui.cards

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.page.BaseFragment
import app.databinding.WebPageBinding
import app.ui.cards.CardWebViewClient
import app.ui.cards.WebViewFragmentArgs
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState

class WebViewFragment : BaseFragment(R.layout.fragment_webview) {

    /**
     * Exposed as a plain field so Java code can read it without a getter.
     */
    @JvmField
    var binding: WebPageBinding? = null
    val args: WebViewFragmentArgs by navArgs()
    private val toolbarState = ToolbarState()

    // Hands the outcome to the previous destination and closes this page.
    fun passResult(success: Boolean, message: String?) {
        // Any other resultType is only logged; the page stays open and nothing is returned.
        if (args.resultType == "ADD_CARD") {
            // If there is no previous back stack entry, the pair is dropped, yet the pop below
            // still runs.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "ADD_CARD",
                Pair(success, message)
            )
            findNavController().popBackStack()
        } else {
            Log.i("BaseFragment", "passResult: can't find matching resultType to ${args.resultType}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebPageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onSetupView(view: View) {
        binding!!.run {
            webView.webViewClient = WebViewClient()
            webView.webViewClient = CardWebViewClient(binding!!, this@WebViewFragment)
            webView.loadUrl(args.url)

            webView.settings.apply {
                javaScriptEnabled = true
                setSupportZoom(false)
            }

            // The toolbar's back title comes from the pageTitle navigation argument.
            toolbarState.backTitle = args.pageTitle
            getToolbar2().setToolbar(
                "WEBVIEW_TOOLBAR",
                toolbarState
            )
        }


    }
}
