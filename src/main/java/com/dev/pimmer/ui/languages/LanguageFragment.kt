/*
 * Shows the selectable languages in a list and sets the toolbar title. The view model is fetched
 * first, and the binding lives only from onCreateView to onDestroyView, so onSetupView's binding!!
 * depends on that window. onSetupView shows progress and starts loading. onAfterSetup feeds each
 * posted list to the adapter, which also hides the progress bar. It also hands view model events
 * to LanguageEventCollector.
 */
package com.dev.pimmer.ui.languages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.EmptyListBinding
import app.ui.language.LanguageAdapter
import app.ui.language.LanguageEventCollector
import app.ui.language.LanguageListener
import app.ui.language.LanguageViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import kotlinx.coroutines.launch

class LanguageFragment : BaseFragment(R.layout.fragment_list) {

    lateinit var viewModel: LanguageViewModel
    private var binding: EmptyListBinding? = null
    lateinit var languageAdapter: LanguageAdapter

    override fun onBeforeSetup() {
        viewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory()
        ).get(LanguageViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmptyListBinding.bind(inflater.inflate(R.layout.fragment_list, container, false))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSetupView(view: View) {
        // init adapter
        languageAdapter = LanguageAdapter(LanguageListener(this))

        // init recyclerView
        with(binding!!) {

            // init recyclerView
            recyclerView.apply {
                adapter = languageAdapter
                setHasFixedSize(true)
            }
        }

        showProgressAndInvalidate()

        // Launched in the view model's scope rather than the view's, so the fetch and its ongoing
        // user collection outlive view recreation.
        viewModel.viewModelScope.launch {
            viewModel.getLanguages()
        }

        getToolbar2().setToolbar(
            "",
            ToolbarState(title = getString(R.string.pim_edit_profile_language))
        )
    }

    override fun onAfterSetup() {
        // Every new list hides the progress bar again, including repeated posts.
        viewModel.languageList.observe(viewLifecycleOwner) {
            languageAdapter.submitList(it)
            hideProgressBar()
        }

        // Collection pauses while the view lifecycle is below CREATED and stops when that
        // lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.events.collect(LanguageEventCollector(this@LanguageFragment))
        }

    }

}
