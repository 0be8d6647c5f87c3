package app.api

import android.content.Context
import android.net.ConnectivityManager
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ui.actions.HideViewRunnable
import app.ui.actions.LinkClickableSpan
import com.dev.pimmer.utils.DebouncedOnClickListener
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.textfield.TextInputLayout

/**
 * The project's own extension functions: view visibility, debounced clicks, LiveData observing and
 * small view and context helpers. Java calls them on `AppExtensionsKt` with the receiver first.
 */

fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view so that it takes no layout space (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Hides the view (GONE) once [delayMillis] have passed. */
@JvmOverloads
fun View.hideDelayed(delayMillis: Long = 500L) {
    postDelayed(HideViewRunnable(this), delayMillis)
}

/** Shows the view, fading it in over [duration] ms; a view already shown fades up from its alpha. */
@JvmOverloads
fun View.fadeIn(duration: Long = 300L) {
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate().alpha(1f).setDuration(duration)
}

/** Fades the view out over [duration] ms, then hides it (GONE) with its alpha restored. */
@JvmOverloads
fun View.fadeOut(duration: Long = 300L) {
    animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }
}

/** Runs [listener] on a click, but not on one that comes within [interval] ms of the click before. */
@JvmOverloads
fun View.setDebouncedClickListener(interval: Long = 1000L, listener: () -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener(interval) {
        override fun onDebouncedClick(v: View) = listener()
    })
}

/** Sets the padding in dp. */
fun View.setPaddingDp(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    val density = resources.displayMetrics.density
    setPadding((left * density).toInt(), (top * density).toInt(), (right * density).toInt(), (bottom * density).toInt())
}

/** Rounds the image's corners; the radii are in dp. */
@JvmOverloads
fun ShapeableImageView.setCornerRadii(topLeft: Int, topRight: Int, bottomRight: Int = 0, bottomLeft: Int = 0) {
    val density = resources.displayMetrics.density
    shapeAppearanceModel = shapeAppearanceModel.toBuilder()
        .setTopLeftCorner(CornerFamily.ROUNDED, topLeft * density)
        .setTopRightCorner(CornerFamily.ROUNDED, topRight * density)
        .setBottomRightCorner(CornerFamily.ROUNDED, bottomRight * density)
        .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft * density)
        .build()
}

/** Makes each link text found in the text view clickable, calling its listener. */
fun TextView.setClickableSpans(vararg links: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(text)
    for (link in links) {
        val start = spannable.indexOf(link.first)
        if (start >= 0) {
            spannable.setSpan(LinkClickableSpan(this, link), start, start + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

/** The text in the layout's edit text, "" when it has none. */
val TextInputLayout.inputText: String
    get() = editText?.text?.toString().orEmpty()

/** Observes [liveData] while the fragment's view lives; null values are skipped. */
fun <T> Fragment.observe(liveData: LiveData<T>, action: (T & Any) -> Unit) {
    liveData.observe(viewLifecycleOwner, Observer { value -> value?.let(action) })
}

fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/** Closes the soft keyboard of the fragment's window. */
fun Fragment.hideKeyboard() {
    val focused = activity?.currentFocus ?: view ?: return
    val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(focused.windowToken, 0)
}

/** True when the device has a connected network. */
@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}
