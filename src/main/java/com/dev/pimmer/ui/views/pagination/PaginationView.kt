/*
 * Wraps a swipe-to-refresh RecyclerView on a six-column grid, with a progress bar and an
 * empty-state panel, for paged lists fed through a PaginationAdapter. Empty-state icon, title and
 * caption come from XML attributes at construction or from resource ids later, and any missing one
 * is hidden. Callers push each page through updateList2, which hands it to the adapter while
 * keeping the scroll position, or end loading with finishLoading. The endReached and update flags
 * and the adapter are public state shared with the scroll, refresh and span helpers, which receive
 * this view.
 */
package com.dev.pimmer.ui.views.pagination

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.hide
import app.api.show
import app.databinding.PaginationViewBinding
import app.pagination.GridSpacingDecoration
import app.pagination.PaginationRefreshListener
import app.pagination.PaginationScrollListener
import app.pagination.PaginationSpanSizeLookup
import app.pagination.PaginationViewRef
import app.recyclerview.HeaderDecoration
import com.dev.pimmer.R
import com.dev.pimmer.models.MainPageLoading
import com.dev.pimmer.models.MainPageStickySection
import kotlin.math.abs

class PaginationView(
    context: Context,
    attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet, 0) {


    var endReached = false
    var update = false
    var scrollPosition = 0

    var listener: PaginationListener? = null
    /**
     * Six spans per row; getItemSpan returns 6, the full row width.
     */
    val manager: GridLayoutManager = GridLayoutManager(context, 6)
    var binding: PaginationViewBinding

    init {
        val inflaterLoc = LayoutInflater.from(context)
        binding = PaginationViewBinding.inflate(inflaterLoc, null, false)
        binding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        binding.swipeLayout.setOnRefreshListener(PaginationRefreshListener(this))
        binding.recyclerView.addOnScrollListener(PaginationScrollListener(this))

        manager.spanSizeLookup = PaginationSpanSizeLookup(this)

        binding.recyclerView.addItemDecoration(
            HeaderDecoration(
                binding.recyclerView,
                false,
                // an item is a header when it is a sticky section
                { position: Int ->
                    adapter?.getItemViewType(position)
                    // The bounds check runs first, so positions past the current list count as
                    // non-headers instead of throwing.
                    position < (adapter?.currentList?.size ?: 0) &&
                            (adapter?.currentList?.get(position) ?: Any()) is MainPageStickySection
                },
                GridSpacingDecoration(this), PaginationViewRef(this))
        )

        binding.recyclerView.layoutManager = manager

        context
            .obtainStyledAttributes(attributeSet, R.styleable.PimPaginationView)
            .apply {
                // Each empty-state attribute is optional; one left unset hides its view rather
                // than leaving placeholder content.
                try {
                    getDrawable(
                        R.styleable.PimPaginationView_emptyIcon
                    )?.also { res ->
                        binding.imageViewListEmptyIcon.setImageDrawable(res)
                    } ?: binding.imageViewListEmptyIcon.hide()
                    getString(
                        R.styleable.PimPaginationView_emptyTitle
                    )?.also { text ->
                        binding.textViewListEmptyTitle.text = text
                    } ?: binding.textViewListEmptyTitle.hide()
                    getString(
                        R.styleable.PimPaginationView_emptyCaption
                    )?.also { text ->
                        binding.textViewListEmptySubtitle.text = text
                    } ?: binding.textViewListEmptySubtitle.hide()
                } finally {
                    // Recycling in finally releases the TypedArray even if a read throws.
                    recycle()
                }
        }

        addView(binding.root)
    }

    /**
     * The progress bar shows only when no swipe refresh is running and the adapter's list is
     * empty; with a null adapter the comparison to true fails, so it stays hidden. The empty panel
     * is hidden in every case.
     */
    fun updateEmptyView() {
        if (!binding.swipeLayout.isRefreshing && adapter?.currentList?.isEmpty() == true) {
            binding.progressBar.show()
        }
        binding.empty.hide()
    }

    /**
     * A null argument hides its view, so a later call without an icon also clears an icon shown
     * earlier.
     */
    fun showEmptyState(@StringRes title: Int?, @StringRes caption: Int?, @DrawableRes icon: Int?) {
        title?.also {
            Log.i("PaginationView", "initListIsEmpty: title = ${context.getString(it)}")
            binding.textViewListEmptyTitle.text = context.getString(it)
            binding.textViewListEmptyTitle.show()
        } ?: binding.textViewListEmptyTitle.hide()

        caption?.also {
            Log.i("PaginationView", "initListIsEmpty: caption = ${context.getString(it)}")
            binding.textViewListEmptySubtitle.text = context.getString(it)
            binding.textViewListEmptySubtitle.show()
        } ?: binding.textViewListEmptySubtitle.hide()

        icon?.also {
            Log.i("PaginationView", "initListIsEmpty: icon = $it")
            binding.imageViewListEmptyIcon.setImageDrawable(context.getDrawable(it))
            binding.imageViewListEmptyIcon.show()
        } ?: binding.imageViewListEmptyIcon.hide()
    }

    fun updateList2(list: List<Any>, isEndReached: Boolean) {
        Log.i("PaginationView", "updateList: isEndReached = $isEndReached")
        endReached = isEndReached
        // The layout manager's state is saved before the adapter changes and restored afterwards,
        // so the visible scroll position survives the list replacement.
        val recyclerViewState =
            binding.recyclerView.layoutManager?.onSaveInstanceState()
        adapter?.updateList(list, isEndReached)

        binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)

        update = false
        binding.swipeLayout.isRefreshing = false
        binding.progressBar.hide()
        binding.empty.hide()
    }

    /**
     * With the default showEmpty of true the empty panel is shown whatever the adapter holds.
     */
    fun finishLoading(showEmpty: Boolean = true) {
        endReached = true
        binding.swipeLayout.isRefreshing = false
        binding.progressBar.hide()
        if (showEmpty) {
            binding.empty.show()
        }
        update = false
        binding.swipeLayout.isRefreshing = false
        binding.progressBar.hide()
    }


    var adapter: PaginationAdapter? = null

        set(value) {
            field = value
            // setHasStableIds throws once an adapter has observers, so stable ids are enabled only
            // on an adapter not yet attached anywhere.
            if (value != null && !value.hasObservers()) {
                value.setHasStableIds(true)
            }
            binding.recyclerView.adapter = value
        }


    interface PaginationListener {
        fun getSpan(): Int
        fun onRefresh()
        fun onLoadMore()
        fun onRetry()
    }

    abstract class PaginationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var mList: MutableList<Any> = mutableListOf()

        abstract fun updateList(list: List<Any>, isEndReached: Boolean)

        /**
         * Bound once to the list object mList holds at construction; in-place changes to mList
         * show through, but assigning a new list to mList does not.
         */
        val currentList: List<Any> = mList
        override fun getItemCount(): Int = mList.size

        fun getItemSpan(position: Int): Int {
            return 6
        }

        fun prepareMListToLoadingState(
            list: List<Any>,
            isEndReached: Boolean
        ): List<Any> {
            // Drops a trailing loading marker from mList itself, not from the returned list.
            if (mList.isNotEmpty() && mList.last() is MainPageLoading) {
                mList.removeLast()
            }
            // For example, three items with isEndReached false come back as four, the last a
            // MainPageLoading with a random id from 0 to 999999999999; with true the input list is
            // returned as is.
            return if (!isEndReached) {
                val range = (0L..999999999999)
                val rand = abs(range.random())
                val add = MainPageLoading(rand)
                list.plus(listOf(add))
            } else {
                list
            }
        }


        /**
         * Clears the backing list in place, so currentList also reads empty, then redraws the
         * whole list.
         */
        open fun refresh() {
            mList.clear()
            notifyDataSetChanged()
        }

    }
}
