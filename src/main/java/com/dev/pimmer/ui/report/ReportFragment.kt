/*
 * Shows a list of report reasons and sends the chosen one for a product. The view model is created
 * first; setup then binds the list and copies the navigation argument ids into the view model
 * before posting to reportsTrigger. Two observers share the progress bar. Loaded reasons fill the
 * adapter, and a successful report response navigates back.
 */
package com.dev.pimmer.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.NavHostFragment.findNavController
import androidx.lifecycle.ViewModelProvider
import app.api.observe
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.databinding.ListBinding
import app.ui.report.ReportAdapter
import app.ui.report.ReportFragmentArgs
import app.ui.report.ReportListener
import app.ui.report.ReportViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.veldalin.nambabox.catalog.utils.Status

class ReportFragment : BaseFragment(R.layout.fragment_report) {
    private var binding: ListBinding? = null
    private var adapter: ReportAdapter? = null

    private val navArgs by navArgs<ReportFragmentArgs>()

    private lateinit var viewModel: ReportViewModel

    /**
     * viewModel is lateinit, so this must run before onSetupView or onAfterSetup read it, or
     * access throws.
     */
    override fun onBeforeSetup() {
        viewModel =
            ViewModelProvider(this, BaseViewModelFactory()).get(ReportViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped so the fragment keeps no view after it is destroyed; the binding!! calls assume
        // a live view.
        binding = null
        super.onDestroyView()
    }

    override fun onSetupView(view: View) {
        getToolbar2().setToolbar(
            "REPORT_TOOLBAR",
            ToolbarState(
                title = getString(R.string.pim_complaint),
            ))
        adapter = ReportAdapter(ReportListener(viewModel))
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.setHasFixedSize(true)

        // These ids must be set first: sending a report reads selectedProductId and
        // selectedStoreId and emits nothing while either is null.
        viewModel.selectedProductId = navArgs.productId
        viewModel.selectedStoreId = navArgs.storeId

        viewModel.reportsTrigger.value = null
    }

    override fun onAfterSetup() {
        observe(viewModel.reportResponse) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A successful send closes this screen by navigating up.
                    findNavController(this).navigateUp()
                    hideProgressBar()
                }
                Status.ERROR -> {
                    hideProgressBar()
                }
                Status.LOADING -> showProgressAndInvalidate()
            }
        }

        observe(viewModel.reports) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    // On success the reasons list, possibly null, replaces the adapter contents.
                    adapter?.submitList(response.data)
                    hideProgressBar()
                }
                Status.ERROR -> {
                    hideProgressBar()
                }
                Status.LOADING -> showProgressAndInvalidate()
            }
        }
    }
}
