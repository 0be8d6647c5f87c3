/*
 * Lays out the rows held in the inherited mList, where each row is a model object. getItemViewType
 * maps the object's class to a TYPE_ constant. onCreateViewHolder builds the matching view in
 * code, inflating a layout only for the product card. onBindViewHolder then fills the view. Rows
 * arrive through putStoreData, which resets the list to just the header, and updateList, which
 * appends a page and dispatches a diff. The header row binds the adapter's store field rather than
 * its row object, and so do product rows for their settings. updateStoreData swaps that field.
 * Taps go to the listener, and an add-to-cart completion writes the updated product back into its
 * row.
 */
package com.dev.pimmer.ui.store.recommendedGoodsAdapter

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.setDebouncedClickListener
import app.store.main.MainBannerAdapter
import app.store.main.PromoClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dev.pimmer.R
import com.dev.pimmer.models.CatalogModel
import com.dev.pimmer.models.MainPageCatalogList
import com.dev.pimmer.models.MainPageGap
import com.dev.pimmer.models.MainPageHeader
import com.dev.pimmer.models.MainPageLoading
import com.dev.pimmer.models.MainPageMore
import com.dev.pimmer.models.MainPagePromosSection
import com.dev.pimmer.models.MainPageSection
import com.dev.pimmer.models.MainPageStickySection
import com.dev.pimmer.models.MainPageStoreData
import com.dev.pimmer.models.Promo
import com.dev.pimmer.models.RecommendedProduct
import com.dev.pimmer.models.SettingsViewPreviewTemplate
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.views.pagination.PaginationView

/**
 * The list of the store's main page and of the catalog screens: the store header, section titles,
 * categories, products in the store's preview template, promo banners and the paging placeholder.
 * View types are the ones PaginationSpanSizeLookup sizes (10002 categories take a third of a row,
 * 10003 products and 10007 "more" tiles half a row in the grid template).
 */
class MainPageAdapter(
    private var store: StoreModel,
    private val listener: AdapterListener
) : PaginationView.PaginationAdapter() {

    /** What the rows report; every callback does nothing unless the screen overrides it. */
    interface AdapterListener {
        /**
         * This adapter always passes a null bitmap.
         */
        fun onItemClick(product: RecommendedProduct, bitmap: Bitmap?) {}
        /**
         * The completion receives the product as it is after the add; the adapter puts it back
         * into the list by productId.
         */
        fun onAddToCart(product: RecommendedProduct, amountToAdd: Double, completion: (RecommendedProduct) -> Unit) {}
        fun onCategoryAll(category: CatalogModel) {}
        fun openPromo(promo: Promo) {}
        fun openSearch() {}
        fun openLoginForm() {}
        fun openCategoryList() {}
    }

    companion object {
        /**
         * getItemViewType returns these values. onCreateViewHolder has its own branches only for
         * store data, category, product, promos, loading and gap. Section, more, header, sticky
         * and catalog-list rows all fall through to a TitleViewHolder.
         */
        const val TYPE_STORE_DATA = 10000
        const val TYPE_SECTION = 10001
        const val TYPE_CATEGORY = 10002
        const val TYPE_PRODUCT = 10003
        const val TYPE_PROMOS = 10004
        const val TYPE_LOADING = 10005
        const val TYPE_GAP = 10006
        const val TYPE_MORE = 10007
        const val TYPE_HEADER = 10008
        const val TYPE_STICKY = 10009
        const val TYPE_CATALOG_LIST = 10010
    }

    /** Starts the list again with only the store header row. */
    fun putStoreData() {
        // Drops every row, including any loading row, and redraws the whole list because nothing
        // survives to diff against.
        mList.clear()
        mList.add(MainPageStoreData())
        notifyDataSetChanged()
    }

    /** Shows a reloaded store in the header row. */
    fun updateStoreData(store: StoreModel) {
        // Rows bound from now on read the new store: the header binds it whole, and product cards
        // read its settings. Only the header row is refreshed here, and only if it is present.
        this.store = store
        val index = mList.indexOfFirst { it is MainPageStoreData }
        if (index >= 0) notifyItemChanged(index)
    }

    /**
     * Adds the page's rows after the rows already shown, with a loading row at the end while more
     * pages remain.
     */
    override fun updateList(list: List<Any>, isEndReached: Boolean) {
        // A snapshot taken before mList is changed, because the diff needs the old contents.
        val old = ArrayList(mList)
        // The base class's helper is given the page and the end flag, and its result is what gets
        // filtered and appended.
        val withLoading = prepareMListToLoadingState(list, isEndReached)
        // Keeps only the rows not equal to one already shown. For example, with old rows [header,
        // A, B] and a page [B, C], only C is appended. Repeats inside the page itself are not
        // removed.
        val fresh = withLoading.filter { item -> old.none { it == item } }
        mList.addAll(fresh)
        // Diffs the snapshot against a copy of the new list, so only the appended rows are
        // animated in. The copy keeps later changes to mList out of the diff.
        DiffUtil.calculateDiff(MainPageDiffCallback(old, ArrayList(mList))).dispatchUpdatesTo(this)
    }

    /**
     * getOrNull maps an out-of-range position to null, which falls through to TYPE_GAP, as does
     * any unknown class.
     */
    override fun getItemViewType(position: Int): Int = when (mList.getOrNull(position)) {
        is MainPageStoreData -> TYPE_STORE_DATA
        is MainPageSection -> TYPE_SECTION
        is CatalogModel -> TYPE_CATEGORY
        is RecommendedProduct -> TYPE_PRODUCT
        is MainPagePromosSection -> TYPE_PROMOS
        is MainPageLoading -> TYPE_LOADING
        is MainPageGap -> TYPE_GAP
        is MainPageMore -> TYPE_MORE
        is MainPageHeader -> TYPE_HEADER
        is MainPageStickySection -> TYPE_STICKY
        is MainPageCatalogList -> TYPE_CATALOG_LIST
        else -> TYPE_GAP
    }

    /**
     * Most ids are built by hashing a kind prefix plus the row's id, so a section and a category
     * sharing id 5 hash "section5" and "category5" and get different values. Unlike
     * getItemViewType, this indexes mList directly and throws on a position out of range.
     */
    override fun getItemId(position: Int): Long = when (val item = mList[position]) {
        is MainPageStoreData -> item.id.toLong()
        is MainPageSection -> ("section" + item.id).hashCode().toLong()
        is CatalogModel -> ("category" + item.categoryId).hashCode().toLong()
        is RecommendedProduct -> ("product" + item.productId).hashCode().toLong()
        is MainPagePromosSection -> item.id
        is MainPageLoading -> item.id
        is MainPageGap -> ("gap" + item.id).hashCode().toLong()
        is MainPageMore -> item.id
        is MainPageHeader -> ("header" + item.id).hashCode().toLong()
        is MainPageStickySection -> ("sticky" + item.id).hashCode().toLong()
        is MainPageCatalogList -> item.id
        else -> position.toLong()
    }

    /**
     * Each view holder creates its child views once in its constructor; binding only changes
     * content, visibility and listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            TYPE_STORE_DATA -> StoreDataViewHolder(LinearLayout(context))
            TYPE_CATEGORY -> CategoryViewHolder(LinearLayout(context))
            // The card is inflated against the parent without being attached, so it gets matching
            // layout params and is then added into the FrameLayout by the holder.
            TYPE_PRODUCT -> ProductViewHolder(
                FrameLayout(context),
                LayoutInflater.from(context).inflate(R.layout.item_product_similar_additional, parent, false)
            )
            TYPE_PROMOS -> PromosViewHolder(RecyclerView(context))
            // A full-width row with a centred spinner.
            TYPE_LOADING -> SimpleViewHolder(FrameLayout(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(ProgressBar(context), FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            })
            // An empty row 8dp high; it also stands in for any unknown row.
            TYPE_GAP -> SimpleViewHolder(View(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(8))
            })
            else -> TitleViewHolder(TextView(context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mList[position]
        // The casts hold because getItemViewType and onCreateViewHolder pair the same classes with
        // the same holders. Loading and gap holders bind nothing, and the store holder takes the
        // adapter's store instead of the row object.
        when (holder) {
            is StoreDataViewHolder -> holder.bind(store)
            is CategoryViewHolder -> holder.bind(item as CatalogModel)
            is ProductViewHolder -> holder.bind(item as RecommendedProduct)
            is PromosViewHolder -> holder.bind(item as MainPagePromosSection)
            is TitleViewHolder -> holder.bind(item)
            else -> {}
        }
    }

    /**
     * Uses the system display density rather than the view's context; for example, 8 at density
     * 2.5 gives 20 px.
     */
    private fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

    private class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /** The store's logo, name and description, with the search field. */
    private inner class StoreDataViewHolder(private val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        private val logo = ImageView(root.context)
        private val name = TextView(root.context)
        private val description = TextView(root.context)
        private val search = TextView(root.context)

        init {
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            root.setPadding(dp(16), dp(12), dp(16), dp(12))
            root.addView(logo, LinearLayout.LayoutParams(dp(64), dp(64)))
            name.setTypeface(name.typeface, Typeface.BOLD)
            name.textSize = 18f
            root.addView(name)
            root.addView(description)
            search.setHint(android.R.string.search_go)
            search.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_menu_search, 0, 0, 0)
            search.gravity = Gravity.CENTER_VERTICAL
            search.setPadding(0, dp(8), 0, dp(8))
            root.addView(search)
            // Set once here, since opening search does not depend on which store is bound.
            search.setDebouncedClickListener { listener.openSearch() }
        }

        fun bind(store: StoreModel) {
            val info = store.generalInfo
            name.text = info.storeName
            description.text = info.storeDescription
            // Visibility is set both ways because holders are recycled; a blank logo is hidden and
            // never requested.
            description.visibility = if (info.storeDescription.isBlank()) View.GONE else View.VISIBLE
            if (info.storeLogoUrl.isBlank()) {
                logo.visibility = View.GONE
            } else {
                logo.visibility = View.VISIBLE
                Glide.with(logo).load(info.storeLogoUrl).fitCenter().into(logo)
            }
        }
    }

    /** A category tile; a tap opens the category. */
    private inner class CategoryViewHolder(private val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        private val image = ImageView(root.context)
        private val name = TextView(root.context)

        init {
            root.orientation = LinearLayout.VERTICAL
            root.gravity = Gravity.CENTER_HORIZONTAL
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            root.setPadding(dp(4), dp(4), dp(4), dp(4))
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            root.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(80)))
            name.gravity = Gravity.CENTER_HORIZONTAL
            name.maxLines = 2
            root.addView(name)
        }

        fun bind(category: CatalogModel) {
            name.text = category.name
            // A blank thumbnail cancels any pending load, so a recycled tile cannot receive the
            // previous category's image late, and then shows nothing.
            if (category.thumbnailUrl.isBlank()) {
                Glide.with(image).clear(image)
                image.setImageDrawable(null)
            } else {
                Glide.with(image).load(category.thumbnailUrl).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(image)
            }
            // Re-set on every bind so the tap reports the category currently shown.
            root.setDebouncedClickListener { listener.onCategoryAll(category) }
        }
    }

    /**
     * A product card; a tap opens the product, the cart button adds it (or asks to sign in first)
     * unless the store has sales disabled.
     */
    private inner class ProductViewHolder(private val root: FrameLayout, private val card: View) : RecyclerView.ViewHolder(root) {
        /**
         * A card layout missing any of these ids fails when the holder is created.
         */
        private val image: ImageView = card.findViewById<ImageView>(R.id.imageView_product_similar_image)!!
        private val oldPrice: TextView = card.findViewById<TextView>(R.id.textView_product_similar_old_price)!!
        private val price: TextView = card.findViewById<TextView>(R.id.textView_product_similar_price)!!
        private val title: TextView = card.findViewById<TextView>(R.id.textView_product_similar_title)!!
        private val cartButton = ImageView(root.context)

        init {
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            root.addView(card, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            cartButton.setImageResource(android.R.drawable.ic_input_add)
            cartButton.setPadding(dp(8), dp(8), dp(8), dp(8))
            root.addView(cartButton, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
            // The strike-through is added once; binding only changes the text and its visibility.
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        fun bind(product: RecommendedProduct) {
            title.text = product.name
            price.text = product.priceFormated
            oldPrice.text = product.oldPriceFormated
            // The old price shows only when it is higher; for example, 120 over 100 shows it,
            // while 100 over 100 hides it.
            oldPrice.visibility = if (product.oldPrice > product.price) View.VISIBLE else View.GONE
            if (product.thumbnailUrl.isBlank()) {
                Glide.with(image).clear(image)
                image.setImageDrawable(null)
            } else {
                val request = Glide.with(image).load(product.thumbnailUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                // The store's preview template picks the scaling: COVER crops to fill, CONTAIN
                // fits the whole picture inside.
                when (store.settings.viewPreviewTemplate) {
                    SettingsViewPreviewTemplate.COVER -> request.centerCrop().into(image)
                    SettingsViewPreviewTemplate.CONTAIN -> request.centerInside().into(image)
                }
            }
            card.setDebouncedClickListener { listener.onItemClick(product, null) }
            // Read from the store at bind time, so a store with sales disabled shows no cart
            // button.
            cartButton.visibility = if (store.settings.disabledSale) View.GONE else View.VISIBLE
            cartButton.setDebouncedClickListener {
                // The sign-in state is read when the button is tapped, not when the row was bound.
                if (!PimStoreActivity.isLoggedIn) {
                    listener.openLoginForm()
                } else {
                    // Adds the product's minimum quantity. The completion finds the row by
                    // productId rather than by position, since rows may have moved by then; if the
                    // product is no longer listed, nothing changes.
                    listener.onAddToCart(product, product.quantityMin) { updated ->
                        val index = mList.indexOfFirst { it is RecommendedProduct && it.productId == updated.productId }
                        if (index >= 0) {
                            mList[index] = updated
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /** The promo banners of a section, scrolled sideways; a tap opens the promo. */
    private inner class PromosViewHolder(private val recycler: RecyclerView) : RecyclerView.ViewHolder(recycler) {
        /**
         * Each promos holder owns its own banner adapter, which forwards banner taps to the
         * listener.
         */
        private val banners = MainBannerAdapter(object : PromoClickListener {
            override fun onItemClick(promo: Promo) {
                listener.openPromo(promo)
            }
        })

        init {
            recycler.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
            recycler.adapter = banners
        }

        fun bind(section: MainPagePromosSection) {
            // Banners are shown in ascending sort order; sortedBy returns a new list and leaves
            // the section's list as it was.
            banners.submitList(section.promo.sortedBy { it.sort })
        }
    }

    /** A title row: a section, a header, a sticky section, a "more" tile or a category list. */
    private inner class TitleViewHolder(private val text: TextView) : RecyclerView.ViewHolder(text) {
        init {
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text.setPadding(dp(16), dp(12), dp(16), dp(4))
            text.setTypeface(text.typeface, Typeface.BOLD)
            text.textSize = 16f
        }

        fun bind(item: Any) {
            // A recycled holder may have served a clickable row, so its listener is cleared first;
            // section and sticky rows stay without one.
            text.setOnClickListener(null)
            text.isClickable = false
            when (item) {
                is MainPageSection -> text.text = item.name
                is MainPageStickySection -> text.text = item.name
                is MainPageHeader -> {
                    text.text = item.name
                    // A header passed on as JSON (the all-categories dialog) holds its category as a
                    // map; its id, name and subcategory flag stand for it.
                    val category = item.innerObject as? CatalogModel
                        ?: CatalogModel(id = item.id, categoryId = item.id, name = item.name, withSubcategories = item.hasSub)
                    text.setDebouncedClickListener { listener.onCategoryAll(category) }
                }
                is MainPageMore -> {
                    text.text = item.name
                    // Without a category object, the tile opens the category list instead.
                    val category = item.innerObject as? CatalogModel
                    text.setDebouncedClickListener {
                        if (category != null) listener.onCategoryAll(category) else listener.openCategoryList()
                    }
                }
                is MainPageCatalogList -> {
                    // Shows the names joined, for example "Wine, Beer".
                    text.text = item.items.joinToString(", ") { it.name }
                    text.setDebouncedClickListener { listener.openCategoryList() }
                }
            }
        }
    }
}
