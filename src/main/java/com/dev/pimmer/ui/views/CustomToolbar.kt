/*
 * Renders one app toolbar whose look is driven by named ToolbarState objects. setToolbar stores
 * each state under a name in stateList and applies it to the inflated layout: right button, up to
 * three right icons filled from the first slot, a title with a contact link, the back area, search
 * mode and a paired back title. setFragment maps a navigation destination id to one of those
 * names, clears the views with resetViews and applies the stored state again, so a screen's
 * toolbar comes back when that screen is shown again. setContext must be called with the hosting
 * activity before hideKeyboard or the finish-on-back tap can do anything, since both read that
 * field.
 */
package com.dev.pimmer.ui.views

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.navigation.NavController

import com.dev.pimmer.R
import com.dev.pimmer.models.ToolbarState
import com.dev.pimmer.ui.PimStoreActivity

import app.api.hide
import app.api.show
import app.api.setDebouncedClickListener
import app.databinding.CheckoutFormBinding
import app.shimmer.ShimmerFactory
import app.toolbar.listeners.ToolbarSearchKeyListener
import app.toolbar.listeners.ToolbarBackClickListener
import app.toolbar.listeners.ClearSearchClickListener
import app.toolbar.listeners.SearchClearOrBackClickListener
import app.toolbar.listeners.SearchTextWatcher
import app.toolbar.listeners.ToolbarNavClickListener
import app.toolbar.listeners.InfoClickListener
import app.toolbar.listeners.InfoIconClickListener
import app.toolbar.listeners.InfoTextClickListener
import app.toolbar.listeners.ListenerNotifyClickListener
import app.toolbar.listeners.CartActionClickListener
import app.toolbar.listeners.FilterClickListenerA
import app.toolbar.listeners.FilterClickListenerB
import app.toolbar.listeners.ItemClickListenerA
import app.toolbar.listeners.ItemClickListenerB
import app.toolbar.listeners.ItemClickListenerC

class CustomToolbar @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet) {

    /**
     * Binding over the inflated toolbar layout; every view change in this class goes through it.
     */
    var binding: CheckoutFormBinding
    /**
     * Toolbar states keyed by screen name, such as "CART_TOOLBAR". setToolbar writes them and
     * setFragment reads them back, and the search flag inside an entry is changed in place.
     */
    var stateList: MutableMap<String, ToolbarState>
    /**
     * Hosting activity, set through setContext. While it is null, hideKeyboard does nothing and
     * the back-finish tap finishes nothing. This property shadows View.getContext(), so the view's
     * own context is read with getContext() further down.
     */
    private var context: PimStoreActivity? = null
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    /**
     * Watcher now attached to the search field, kept so it can be removed before a new one is
     * added.
     */
    private var searchTextWatcher: SearchTextWatcher? = null

    init {
        // Inflated without a parent, so the layout params of the XML root are not kept; the params
        // set below replace them.
        val view =
                LayoutInflater.from(context).inflate(R.layout.custom_toolbar, null, false)
        binding = CheckoutFormBinding.bind(view)

        stateList = mutableMapOf<String, ToolbarState>()


        // getDimension returns pixels as a float, and toInt truncates, so 56.7 px becomes 56.
        val toolbarHeight = resources.getDimension(R.dimen.pim_toolbar_height).toInt()


        // TAMAÑO DEL CONTENEDOR RAÍZ (NO DEL CUSTOMTOOLBAR)
        binding.root.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT.toInt(), toolbarHeight)

        // The toolbar stays hidden until the first setToolbar call shows it.
        binding.root.hide()

        addView(binding.root)

    }

    /**
     * Must be called before hideKeyboard or a backFinish state is used; the activity stays
     * referenced by this view afterwards.
     */
    fun setContext(context: PimStoreActivity) {
        this.context = context
    }

    /**
     * Stores a state under name and applies it to the views. A null state is stored as a default
     * ToolbarState, but nothing beyond showing the root is set up, so after resetViews only the
     * back icon is visible. Many views, such as the right button, the back area and the paired
     * title, are only shown here and never hidden, so callers such as setFragment run resetViews
     * first.
     */
    fun setToolbar(name: String, toolbarState: ToolbarState?) {
        binding?.let {
            it.root.show()
            val state = toolbarState ?: ToolbarState()

            // When a state is given, the stored entry is the same object as toolbarState, so the
            // search flag reset below also changes the caller's state.
            stateList[name] = state

            // Everything below runs only for a non-null state.
            toolbarState?.let { state1 ->
                toolbarState.rightButtonText?.let { confirm ->
                    it.textRightButton.show()
                    it.textRightButton.text = confirm
                    // The right button appears only when the state has rightButtonText; resetViews
                    // is what hides it again.
                    it.textRightButton.setOnClickListener(
                            ListenerNotifyClickListener(
                                    state1
                            )
                    )
                }

                // All three icon slots and both shimmer views start hidden, so only this state's
                // icons and shimmer appear.
                it.secondTitleShimmer.hide()
                it.secondTitleShimmerRounder.hide()
                it.icRightFirst.hide()
                it.icRightSecond.hide()
                it.icRightThird.hide()

                // The first icon always takes the first slot and gets CartActionClickListener.
                toolbarState.firstIcon?.let { iconId ->
                    it.icRightFirst.show()
                    it.icRightFirst.setImageResource(iconId)
                    it.icRightFirst.setOnClickListener(
                            CartActionClickListener(
                                    state1
                            )
                    )
                }

                // Icons fill slots from the first: with no firstIcon, the second icon goes into
                // the first slot and gets FilterClickListenerB instead of
                // FilterClickListenerA.
                toolbarState.secondIcon?.let { iconId1 ->
                    toolbarState.firstIcon?.let { iconId2 ->
                        it.icRightSecond.setImageResource(iconId1)
                        it.icRightSecond.show()
                        it.icRightSecond.setOnClickListener(
                                FilterClickListenerA(
                                        state1
                                )
                        )
                    } ?: run {
                        it.icRightFirst.show()
                        it.icRightFirst.setImageResource(iconId1)
                        it.icRightFirst.setOnClickListener(
                                FilterClickListenerB(
                                        state1
                                )
                        )
                    }
                }



                // The third icon goes into the lowest free slot: slot three when first and second
                // are set, slot two when only first is set, slot one when neither is set. For
                // example, first=X, second=null, third=Z puts X in slot one and Z in slot two with
                // ItemClickListenerB.
                toolbarState.thirdIcon?.let { iconId4 ->
                    if (toolbarState.secondIcon != null && toolbarState.firstIcon != null) {
                        it.icRightThird.setImageResource(iconId4)
                        it.icRightThird.show()
                        it.icRightThird.setOnClickListener(
                                ItemClickListenerA(
                                        state1
                                )
                        )
                    } else if (toolbarState.secondIcon == null && toolbarState.firstIcon != null) {
                        it.icRightSecond.show()
                        it.icRightSecond.setImageResource(iconId4)
                        it.icRightSecond.setOnClickListener(
                                ItemClickListenerB(
                                        state1
                                )
                        )
                    } else if (toolbarState.secondIcon == null && toolbarState.firstIcon == null) {
                        it.icRightFirst.show()
                        it.icRightFirst.setImageResource(iconId4)
                        it.icRightFirst.setOnClickListener(
                                ItemClickListenerC(
                                        state1
                                )
                        )
                    }
                }

                // An empty title hides the whole title block. A non-empty title shows it with the
                // link icon hidden unless a contact with a value is present.
                if (toolbarState.title != "") {
                    it.titleCL.show()
                    it.titleTV.text = toolbarState.title
                    it.linkIcon.hide()
                    toolbarState.contact?.let { contact ->
                        if (contact.valueContact != "") {
                            it.linkIcon.setImageResource(
                                    R.drawable.ic_whatsapp_icon
                            )
                            it.linkIcon.setOnClickListener(
                                    InfoClickListener(
                                            state1
                                    )
                            )
                            it.linkIcon.show()

                            it.titleTV.setOnClickListener(
                                    InfoIconClickListener(
                                            state1
                                    )
                            )
                            // 1: This gives a padding of 1dp top and 3dp right to the confirm icon
                            val topPadding =
                                    (1 * Resources.getSystem().displayMetrics.density).toInt()
                            val rightPadding =
                                    (3 * Resources.getSystem().displayMetrics.density).toInt()

                            it.confirmIV.setPadding(
                                    0,
                                    topPadding,
                                    rightPadding,
                                    0
                            )
                            // 2: This instruction sets the image for the confirm icon
                            it.confirmIV.setImageResource(R.drawable.ic_arrow_down_big)

                            // 3: This sets the scale type for the image
                            it.confirmIV.scaleType = ImageView.ScaleType.FIT_CENTER

                            it.confirmIV.setOnClickListener(
                                    InfoTextClickListener(
                                            state1
                                    )
                            )
                            it.confirmIV.show()
                            it.titleTV.setText(R.string.pim_help_title)
                        }
                    }
                } else
                    it.titleCL.hide()

                // resetViews never touches confirmIV, so it is hidden here unless the state is
                // confirmed or a non-empty contact showed it above. With a non-empty contact and
                // an empty title, it keeps whatever visibility it had before.
                if (toolbarState.isConfirmed) {
                    it.confirmIV.show()

                } else {
                    if (toolbarState.contact != null) {
                        toolbarState.contact?.let { contact ->
                            if (contact.valueContact == "") {
                                it.confirmIV.hide()
                            }
                        }
                    } else {
                        it.confirmIV.hide()
                    }
                }
                // backIV gets ToolbarBackClickListener here. The search, paired-title and
                // backFinish blocks below set it again when they apply, and for setOnClickListener
                // only the last listener set is kept.
                if (toolbarState.backTitle != "") {
                    it.backCL.show()
                    it.backTV.show()
                    it.backTV.text = toolbarState.backTitle

                    it.backIV.setOnClickListener(
                            ToolbarBackClickListener(
                                    this
                            )
                    )
                }

                // The back icon's visibility is decided apart from the back title, so a back
                // button with only the icon is possible.
                if (toolbarState.isIcBackVisible) {
                    it.backIV.show()
                } else {
                    it.backIV.hide()
                }

                // Search mode is one-shot: the stored flag is cleared first, so applying this
                // state again from setFragment does not reopen the search.
                if (toolbarState.isSearchSet) {
                    stateList[name]!!.isSearchSet = false
                    // resetViews hides everything set up above, including the right button, icons,
                    // title and back title, so search mode shows only the back area, the search
                    // field and the decline icon. It also hides the keyboard, which is opened
                    // again just below.
                    resetViews()
                    it.backCL.show()
                    it.searchET.show()
                    it.searchET.isEnabled = true
                    it.searchET.requestFocus()
                    val editText = it.searchET
                    val listener = toolbarState.listener
                    // getContext() is the view's own context; the plain context property here is
                    // the activity field.
                    val imm =
                            getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(
                            editText,
                            InputMethodManager.SHOW_IMPLICIT
                    )
                    editText.setOnKeyListener(
                            ToolbarSearchKeyListener(
                                    this, listener,
                                    editText
                            )
                    )
                    // The first slot is reused as the clear button, and the listener set below
                    // replaces any icon listener it had.
                    it.icRightFirst.setImageResource(
                            R.drawable.ic_menu_decline
                    )
                    it.icRightFirst.show()
                    // resetViews showed backIV, so the state's back visibility is applied again.
                    if (toolbarState.isIcBackVisible) {
                        it.backIV.show()
                    } else {
                        it.backIV.hide()
                    }
                    if (toolbarState.searchHint != null) {
                        it.searchET.hint =
                                toolbarState.searchHint
                    }
                    it.backIV.setOnClickListener(
                            ClearSearchClickListener(
                                    it,
                                    this,
                                    toolbarState,
                                    name
                            )
                    )
                    it.icRightFirst.setOnClickListener(
                            SearchClearOrBackClickListener(
                                    it,
                                    this,
                                    toolbarState,
                                    name
                            )
                    )
                    // The old watcher is removed before the new one is added. Without this, each
                    // entry into search mode would stack another watcher on the same field, and
                    // every keystroke would reach all of them.
                    searchTextWatcher?.let { old -> it.searchET.removeTextChangedListener(old) }
                    val watcher = SearchTextWatcher(
                            toolbarState,
                            it
                    )
                    searchTextWatcher = watcher
                    it.searchET.addTextChangedListener(watcher)
                } else it.searchET.hide()


                // The paired title shows two texts in the back area and points the back icon at
                // ToolbarNavClickListener, replacing the back-title or search listener set above.
                toolbarState.backPairTitle?.let { backPairTitle ->
                    it.backCL.show()
                    it.backPairTitleLL.show()
                    it.firstTitle.text = backPairTitle.first
                    it.secondTitle.text = backPairTitle.second
                    it.backIV.setOnClickListener(
                            ToolbarNavClickListener(
                                    this
                            )
                    )

                    // The shimmer drawable is built from the shimmer view's own context (this
                    // inside apply), not from the activity field.
                    if (toolbarState.backPairTitleShimmer) {

                        it.secondTitleShimmer.apply {
                            setImageDrawable(
                                ShimmerFactory.createShimmerDrawable(this.context)
                            )
                            show()
                        }


                        it.secondTitleShimmerRounder.show()
                    }
                }

                // Registered after the other back listeners, so with backFinish set a tap on the
                // back icon finishes the hosting activity. If setContext was never called, the
                // lambda does nothing.
                if (toolbarState.backFinish) {
                    Log.i("CustomToolbar", "setToolbar: backFinish ${toolbarState.backFinish}")
                    binding.backIV.setDebouncedClickListener {
                        Log.i("CustomToolbar", "setToolbar: NOTIFICATION_TOOLBAR_FINISH clicked")
                        context?.finish()
                    }
                }
            }
        }
    }

    /**
     * Returns the toolbar to a blank state before a new state is applied. It hides the keyboard,
     * the right-side controls, the title and the back areas, shows the back icon, and clears the
     * search hint and text. confirmIV, linkIcon, the shimmer views and the search field's
     * visibility are left as they are; setToolbar handles them.
     */
    fun resetViews() {
        binding?.let {
            hideKeyboard()
            it.textRightButton.hide()
            it.icRightFirst.hide()
            it.icRightSecond.hide()
            it.icRightThird.hide()
            it.titleCL.hide()
            it.backCL.hide()
            it.backPairTitleLL.hide()
            it.backTV.hide()
            it.backIV.show()
            it.searchET.hint = ""
            // If a SearchTextWatcher is attached, setText runs through it, so clearing here
            // reaches the watcher with an empty text.
            it.searchET.setText("")
        }
    }

    /**
     * Closes the keyboard using the window token of the activity's focused view, or of a new view
     * when nothing has focus. Does nothing until setContext has been called.
     */
    fun hideKeyboard() {
        context?.let {
            val view = it.currentFocus ?: View(it)
            val imm =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE)
            (imm as InputMethodManager).hideSoftInputFromWindow(
                    view.windowToken, 0
            )
        }
    }

    /**
     * Called with a navigation destination id to show that screen's stored toolbar. Each screen
     * branch resets the views and applies the state stored under its name; if nothing was stored
     * yet, setToolbar gets null and stores a default. Dialog ids leave the toolbar as it was under
     * the dialog. The no-internet screen and unknown ids only reset it. The product screen hides
     * the whole toolbar until the next setToolbar call shows it again.
     */
    fun setFragment(fragmentId: Int) {

            when (fragmentId) {
                R.id.storeFragment -> {
                    resetViews()
                    setToolbar("STORE_TOOLBAR", stateList["STORE_TOOLBAR"])
                }

                R.id.infoFragment -> {
                    resetViews()
                    setToolbar("INFO_TOOLBAR", stateList["INFO_TOOLBAR"])
                }

                R.id.countriesFragment -> {
                    resetViews()
                    setToolbar("COUNTRIES_TOOLBAR", stateList["COUNTRIES_TOOLBAR"])
                }

                R.id.editAddressFragment -> {
                    resetViews()
                    setToolbar(
                            "EDIT_ADDRESS_TOOLBAR",
                            stateList["EDIT_ADDRESS_TOOLBAR"]
                    )
                }

                R.id.ordersHistoryFragment -> {
                    resetViews()
                    setToolbar(
                            "ORDERS_HISTORY_TOOLBAR",
                            stateList["ORDERS_HISTORY_TOOLBAR"]
                    )
                }

                R.id.profileFragment -> {
                    resetViews()
                    setToolbar("PROFILE_TOOLBAR", stateList["PROFILE_TOOLBAR"])
                }

                R.id.profileSettingsFragment -> {
                    resetViews()
                    setToolbar("PROFILE_SETTINGS", stateList["PROFILE_SETTINGS"])
                }

                R.id.notificationsFragment -> {
                    resetViews()
                    setToolbar(
                            "NOTIFICATION_TOOLBAR",
                            stateList["NOTIFICATION_TOOLBAR"]
                    )
                }

                R.id.catalogItemsFragment -> {
                    resetViews()
                    setToolbar(
                            "CATALOG_ITEMS_TOOLBAR",
                            stateList["CATALOG_ITEMS_TOOLBAR"]
                    )
                }

                R.id.catalogFragment -> {
                    resetViews()
                    setToolbar("CATALOG_TOOLBAR", stateList["CATALOG_TOOLBAR"])
                }

                R.id.cartFragment -> {
                    resetViews()
                    setToolbar("CART_TOOLBAR", stateList["CART_TOOLBAR"])
                }

                R.id.catalogSubcategoriesFragment -> {
                    resetViews()
                    setToolbar(
                            "CATALOG_SUBCATEGORIES_TOOLBAR",
                            stateList["CATALOG_SUBCATEGORIES_TOOLBAR"]
                    )
                }

                R.id.storeNoInternetFragment -> {
                    resetViews()
                }

                // Empty branches leave the current toolbar unchanged while the dialog is open.
                R.id.promoStoreDialog -> {

                }

                R.id.signinPromptDialog -> {

                }

                R.id.paymentTypeDialog -> {

                }

                R.id.signinPromptDialog -> {

                }

                // Hiding the root here lasts until setToolbar shows it again.
                R.id.productFragment -> {
                    resetViews()
                    binding.root.hide()
                }

                R.id.pickUpDialog -> {

                }

                else -> {
                    resetViews()
                }
            }

    }

    /**
     * Callback contract for toolbar events, from back and icon taps to search text changes and
     * title or contact clicks.
     */
    interface ToolbarListener {
        fun onBackPressed()
        fun onRightButtonClicked()
        fun onFirstIconClicked()
        fun onSecondIconClicked()
        fun onSearchQueryChanged(query: String)
        fun onTitleClicked(value: String)
        fun onContactClicked(value: String)
        fun onConfirmClicked()

    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
