/*
 * Shows either an order's help page or one of the store's info pages as a text plus a list of
 * contacts. It is driven by the view model's triggers. If the arguments carry an orderId, only the
 * content trigger is set. Otherwise the store code and the info id are set. Each successful result
 * from either source passes through showContent, which fills the description and the contact list,
 * and an info result also retitles the toolbar. Tapping a contact goes to openContact, which
 * builds an intent from the contact's type.
 */
package com.dev.pimmer.ui.infoPages.pagesViewer

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.api.observe
import app.base.page.BaseFragment
import app.base.page.BaseViewModelFactory
import app.pages.ContactsAdapter
import app.pages.ContactsListener
import app.pages.PageFragmentArgs
import app.pages.PageViewModel
import com.dev.pimmer.R
import com.dev.pimmer.models.Contact
import com.dev.pimmer.models.Content
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.models.TypeContact
import com.veldalin.nambabox.catalog.utils.Status

/**
 * An info page of the store, or the help page of an order when the arguments carry an orderId:
 * its text and its contacts, each opened by its type.
 */
class PageFragment : BaseFragment(R.layout.fragment_page) {

    /**
     * Created in onBeforeSetup. The setup and observe steps below read it, so touching it before
     * it is assigned throws.
     */
    private lateinit var viewModel: PageViewModel
    /**
     * Built with the fragment, so every row tap lands in openContact.
     */
    private val adapter = ContactsAdapter(ContactsListener { openContact(it) })

    override fun onBeforeSetup() {
        viewModel = ViewModelProvider(this, BaseViewModelFactory())[PageViewModel::class.java]
    }

    override fun onSetupView(view: View) {
        val args = PageFragmentArgs.fromBundle(requireArguments())
        view.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter
        // A provisional title, empty when the arguments have none; a successful info result
        // replaces it with the page's own name.
        getToolbar2().setToolbar("PAGE_TOOLBAR", ToolbarState(title = args.infoTitle ?: ""))
        if (args.orderId != null) {
            // On the order path storeCode is left unset, because only the info loader reads it.
            viewModel.contentIdTrigger.value = args.orderId
        } else {
            // Set before the trigger fires, because the info loader reads storeCode when it runs
            // and turns null into an empty code.
            viewModel.storeCode = args.storeCode
            viewModel.infoIdTrigger.value = args.infoId ?: ""
        }
    }

    override fun onAfterSetup() {
        // LOADING and failed results are ignored, so whatever was shown stays on screen.
        observe(viewModel.infoDetails) { resource ->
            if (resource.status == Status.SUCCESS) {
                resource.data?.let { details ->
                    getToolbar2().setToolbar("PAGE_TOOLBAR", ToolbarState(title = details.name))
                    showContent(details.content)
                }
            }
        }
        observe(viewModel.content) { resource ->
            if (resource.status == Status.SUCCESS) showContent(resource.data)
        }
    }

    private fun showContent(content: Content?) {
        // A null content clears both the text and the list, rather than leaving the previous
        // page's data.
        requireView().findViewById<TextView>(R.id.description)!!.text = content?.text?.description ?: ""
        adapter.submitList(content?.contacts ?: listOf<Contact>())
    }

    private fun openContact(contact: Contact) {
        // Falls back to valueContact when linkContact is empty. Only the URL case uses it; phone
        // and e-mail always dial or address valueContact.
        val link = contact.linkContact.ifEmpty { contact.valueContact }
        // Any other contact type returns here, so nothing is started.
        val intent = when (contact.typeContact) {
            TypeContact.TEL -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.valueContact))
            TypeContact.EMAIL -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contact.valueContact))
            TypeContact.URL -> Intent(Intent.ACTION_VIEW, Uri.parse(link))
            else -> return
        }
        startActivity(intent)
    }
}
