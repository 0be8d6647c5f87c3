/*
 * A bottom sheet that shows a grid of category entries passed to it as a JSON string in its
 * navigation arguments. The base class creates the dialog with the style from getTheme,
 * onCreateView inflates the layout, and onViewCreated does the rest: it checks the required views,
 * decodes the JSON into MainPageHeader items, sets up a six-span grid and hands the items to a
 * MainPageAdapter. PimStoreActivity.storeTemp and the decoded list must both be non-null by then,
 * or the !! operators throw.
 */
package com.dev.pimmer.ui.catalogSubcategories.categories

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.subcategories.categories.AllCategoriesDialogArgs
import app.catalog.subcategories.categories.AllCategoriesListener
import app.catalog.subcategories.categories.CategoryItemDecoration
import app.catalog.subcategories.categories.MainPageGridSpanLookup
import app.recyclerview.OffsetDecoration
import com.dev.pimmer.R
import com.dev.pimmer.models.MainPageHeader
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.MainPageAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AllCategoriesDialog : BottomSheetDialogFragment() {

    private val navArgs by navArgs<AllCategoriesDialogArgs>()
    /**
     * Null until onViewCreated assigns it, and left public so code outside this class can reach
     * it.
     */
    var adapter: MainPageAdapter? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_all_categories, container, false)
    }

    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast only fixes the type; the dialog is returned unchanged.
        val dialog = (super.onCreateDialog(savedInstanceState)) as BottomSheetDialog
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // the layout has to hold the divider and the list, and its root has to be a ConstraintLayout
        if (view.findViewById<View>(R.id.divider36) == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.divider36))
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        view as ConstraintLayout

        // A TypeToken keeps the List<MainPageHeader> element type, which erasure would otherwise
        // lose, so Gson builds MainPageHeader items. The result is nullable because Gson gives null
        // for empty or "null" JSON.
        val type: Type = object : TypeToken<List<MainPageHeader>?>() {}.type

        // Decoded again on every view creation, so a recreated view rebuilds the list from the
        // arguments.
        val listOfCategory: List<MainPageHeader>? = Gson().fromJson(navArgs.listJSON, type)

        Log.i("AllCategoriesDialog", "onViewCreated: $listOfCategory")


        recyclerView.apply {
            // Six spans per row, with MainPageGridSpanLookup setting how many of them each item
            // takes.
            val manager = GridLayoutManager(requireContext(), 6).apply {
              spanSizeLookup = MainPageGridSpanLookup()
            }
            layoutManager = manager
            addItemDecoration(OffsetDecoration(CategoryItemDecoration()))

        }

        // The listener is given this dialog so it can act on it when an item is clicked.
        adapter = MainPageAdapter(PimStoreActivity.storeTemp!!, AllCategoriesListener(this))

        recyclerView.adapter = adapter

        adapter?.updateList(listOfCategory!!, true)

    }

}
