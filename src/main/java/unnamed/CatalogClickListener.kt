/*
 * Handles clicks in the catalog activity and picks the action by kind. Kinds 0 and 1 swap the
 * search bar and the title and hide or show the keyboard. Kinds 2 and 3 both open the same web
 * page through an ACTION_VIEW intent. The activity is cast on every click, so it must be a
 * CatalogActivity. Each looked-up view must exist in its layout, or the !! calls throw.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import com.veldalin.nambabox.catalog.R
import com.veldalin.nambabox.catalog.ui.main.view.CatalogActivity

class CatalogClickListener(val kind: Int, val activity: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        val act = activity as CatalogActivity
        when (kind) {
            0 -> {
                // Close the search bar, show the title and hide the keyboard
                act.findViewById<RelativeLayout>(R.id.searchBarHolder)!!.visibility = View.GONE
                act.findViewById<RelativeLayout>(R.id.titleHolder)!!.visibility = View.VISIBLE
                val inputMethodManager =
                    act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // hideSoftInputFromWindow needs a window token, and the search field's token
                // identifies the window whose keyboard is hidden.
                inputMethodManager.hideSoftInputFromWindow(act.findViewById<EditText>(R.id.search)!!.windowToken, 0)
            }
            1 -> {
                // Open the search bar, focus it and show the keyboard
                act.findViewById<RelativeLayout>(R.id.searchBarHolder)!!.visibility = View.VISIBLE
                act.findViewById<RelativeLayout>(R.id.titleHolder)!!.visibility = View.GONE

                // Focus is requested before showSoftInput because the input method shows the
                // keyboard only for the focused view.
                act.findViewById<EditText>(R.id.search)!!.requestFocus()
                val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(act.findViewById<EditText>(R.id.search), InputMethodManager.SHOW_IMPLICIT)                            }
            2 -> {
                // Open the policy page in a browser
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://catalog.example/politics")
                act.startActivity(intent)}

            3 -> {
                // Open the policy page in a browser
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://catalog.example/politics")
                act.startActivity(intent)}

            else -> throw NullPointerException()
        }
    }
}
