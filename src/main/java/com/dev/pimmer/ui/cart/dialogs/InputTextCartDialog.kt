/*
 * Shows a bottom sheet with one text field whose hint, keyboard action and apply behaviour depend
 * on the "type" argument: promo, comment, phone, product_comment or payment_comment. onViewCreated
 * checks the required views, fills in initialText, then wires the apply button and editor action
 * for that type. Each apply tap passes the field's text to callback and then dismisses the sheet
 * with state loss allowed. A layout listener on the activity's content view and a delayed runnable
 * handle the soft keyboard. For phone input the field is masked and the result has spaces, dashes
 * and parentheses stripped.
 */
package com.dev.pimmer.ui.cart.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.setDebouncedClickListener
import app.cart.dialog.listeners.EmptyStub
import app.cart.dialog.listeners.InputDoneEditorListener
import app.cart.dialog.listeners.InputSearchEditorListener
import app.cart.dialog.listeners.InputSubmitEditorListener
import app.cart.dialog.listeners.IntegerInputEditorListener
import app.cart.dialog.listeners.KeyboardHeightDismissListener
import app.cart.dialog.listeners.PhoneInputEditorListener
import app.cart.dialog.listeners.ShowKeyboardRunnable
import app.cart.dialog.listeners.TextResultCallback
import com.dev.pimmer.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.google.android.material.textfield.TextInputLayout

/**
 * initialText prefills the field; callback receives the submitted text and may be null, in which
 * case apply taps only dismiss.
 */
class InputTextCartDialog(val initialText: String? = null, @JvmField val callback: TextResultCallback? = null) : BottomSheetDialogFragment() {

	@JvmField var mode = 0

	/**
	 * disableShapeAnimations belongs to restricted API, which is why these lint checks are
	 * suppressed.
	 */
	@SuppressLint("RestrictedApi", "VisibleForTests")
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
		dialog.behavior.disableShapeAnimations()
		return dialog
	}

	/**
	 * The custom style is picked up by the dialog that onCreateDialog builds.
	 */
	override fun getTheme(): Int {
		return R.style.CustomBottomSheetDialog
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.dialog_input, container, false)
	}

	override fun onViewCreated(view : View, savedInstanceState: Bundle?) {

		val list = ArrayList<String>()
		// Affine format handed to the phone mask below; it is built for every type but only the
		// phone branch reads it.
		list.add("8 ([000]) [000]-[00]-[00]")

		// Watches layout passes of the whole activity content, handing
		// KeyboardHeightDismissListener both this fragment and that view.
		val rootView = this.requireActivity().window.decorView.findViewById<View>(android.R.id.content)!!
		rootView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardHeightDismissListener(this, rootView))

		// Fail fast with the missing view's resource name, so the !! lookups below cannot meet
		// null.
		view.findViewById<View>(R.id.divider36) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.divider36)}")
		view.findViewById<EditText>(R.id.inputET) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.inputET)}")
		view.findViewById<TextInputLayout>(R.id.textInputLayout_dialog_input) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textInputLayout_dialog_input)}")
		view.findViewById<TextView>(R.id.textView_dialog_apply) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textView_dialog_apply)}")

		// The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
		val rootConstraintLayout : ConstraintLayout = view as ConstraintLayout
		val inputET = view.findViewById<EditText>(R.id.inputET)!!
		val inputLayout = view.findViewById<TextInputLayout>(R.id.textInputLayout_dialog_input)!!

		// The field inside the TextInputLayout; every branch configures it through nullable calls.
		val editText = inputLayout.editText
		val applyTextView = view.findViewById<TextView>(R.id.textView_dialog_apply)!!

		// The cursor goes to the end, e.g. initial text "ABC" gives selection 3.
		initialText?.let {
			inputET.setText(it)
			inputET.setSelection(it.length)
		}

		// A missing or unknown type matches no branch, so the apply button gets no click listener
		// and only the keyboard code below runs.
		if(arguments?.get("type") == "promo"){
			editText?.hint = getString(R.string.pim_cart_promo_code_hint)
			applyTextView.setDebouncedClickListener{
				callback?.onResult(editText?.text.toString())
				this.dismissAllowingStateLoss()
			}

			editText?.setOnEditorActionListener(InputSubmitEditorListener(editText, this))

		}else if(arguments?.get("type") == "comment"){

			editText?.hint = getString(R.string.pim_write_comment)

			applyTextView.setDebouncedClickListener{
				callback?.onResult(editText?.text.toString())
				this.dismissAllowingStateLoss()
			}

			editText?.setOnEditorActionListener(InputSearchEditorListener(editText, this))

		}else if(arguments?.get("type") == "phone"){

			editText?.hint = getString(R.string.pim_edit_profile_phone_hint)
			editText?.inputType = InputType.TYPE_CLASS_PHONE

			// With PREFIX affinity the mask chooses between the primary format and the one in list
			// while typing; autocomplete is on, autoskip off, and EmptyStub is the value listener.
			val phoneMask = MaskedTextChangedListener("+7 ([000]) [000]-[00]-[00]", list, emptyList(), AffinityCalculationStrategy.PREFIX, true, false, editText!!, null, EmptyStub())

			editText.addTextChangedListener(phoneMask)
			// The mask also listens for focus changes so it can react when the field gains or
			// loses focus.
			editText.onFocusChangeListener = phoneMask

			applyTextView.setDebouncedClickListener {
				// Strips mask punctuation, e.g. "+7 (123) 456-78-90" becomes "+71234567890"; any
				// other characters stay.
				callback?.onResult(editText.text.toString().replace(" ", "").replace("-", "").replace("(", "").replace(")", ""))
				this.dismissAllowingStateLoss()
			}

			editText.setOnEditorActionListener(PhoneInputEditorListener(editText, this))

		}else if(arguments?.get("type") == "product_comment"){

			editText?.hint = getString(R.string.pim_write_comment)

			// getInt yields 0 when "row" is absent, so index is null only when arguments itself is
			// null.
			val index = arguments?.getInt("row")

			applyTextView.setDebouncedClickListener {
				// The text is reported only when index is non-null; the row value itself is not
				// passed to callback.
				index?.let {
					callback?.onResult(editText?.text.toString())
				}
				this.dismissAllowingStateLoss()
			}

			// Unlike the other types, this editor listener also receives the row index.
			editText?.setOnEditorActionListener(IntegerInputEditorListener(index, editText, this))

		}else if(arguments?.get("type") == "payment_comment"){

			editText?.hint = getString(R.string.pim_write_comment)

			// Only payment comments relabel the apply button, using the send string.
			applyTextView.text = getString(R.string.pim_send)
			applyTextView.setDebouncedClickListener{
				callback?.onResult(editText?.text.toString())
				this.dismissAllowingStateLoss()
			}

			editText?.setOnEditorActionListener(InputDoneEditorListener(editText, this))
		}

		// The keyboard is requested twice: ShowKeyboardRunnable runs after 100 ms, and
		// showSoftInput below asks immediately.
		editText?.postDelayed(ShowKeyboardRunnable(editText, this), 100L)
		editText?.let {
			val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
		}
	}
}
