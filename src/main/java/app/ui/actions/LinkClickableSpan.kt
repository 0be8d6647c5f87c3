/*
 * Styles a clickable text span in the dark shade colour with fake bold and, on click, clears the
 * widget's selection before forwarding the click to the listener held in the pair's second
 * element.
 */
package app.ui.actions

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.dev.pimmer.R

class LinkClickableSpan(
    private val textView: TextView,
    private val clickAction: Pair<String, View.OnClickListener>
) : ClickableSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        with(textPaint) {
            color = textView.context.getColor(R.color.pim_dark_shade)
            isFakeBoldText = true
        }
    }

    override fun onClick(view: View) {
        val widget = (view as TextView)
        val text = widget.text
        // Collapsing the selection to 0 removes any highlight left by the tap, and the widget's
        // text must be Spannable or the cast throws.
        Selection.setSelection(text as Spannable, 0)
        view.invalidate()
        clickAction.second.onClick(view)
    }
}
