/*
 * Runs on the UI thread after DescriptionLayoutTask fires and uses the description TextView's
 * measured layout to decide whether the text was cut short. When it was, the expand label is made
 * visible and gets a debounced click handler. The view model's isFirstLoad flag then chooses
 * between collapsing the description to one line and giving the label the collapse text. All views
 * and data come from the owning task's binding, details and fragment.
 */
package app.product.detail;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import app.api.AppExtensionsKt;

import com.dev.pimmer.R;
import com.dev.pimmer.ui.product.ProductFragment;
import com.dev.pimmer.ui.product.DescriptionExpandLambda;

public final class DescriptionEllipsisRunnable implements Runnable {
    public final DescriptionLayoutTask owner;

    public DescriptionEllipsisRunnable(DescriptionLayoutTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TextView textViewProductDescription = this.owner.binding.textViewProductDescription;
        Layout l = textViewProductDescription.getLayout();
        // The text counts as truncated when its last laid-out line has ellipsized characters and
        // the description is longer than that count. For example, 2 ellipsized characters on a
        // 120-character description qualify, while zero lines or no ellipsis leave every view
        // untouched.
        Boolean valueOf = Boolean.valueOf(l.getLineCount() > 0 && l.getEllipsisCount(l.getLineCount() - 1) > 0 && this.owner.details.getDescription().length() > l.getEllipsisCount(l.getLineCount() - 1));

        if (valueOf.booleanValue()) {
            TextView textViewProductExpandDescription = this.owner.binding.textViewProductExpandDescription;
            textViewProductExpandDescription.setVisibility(View.VISIBLE);
            TextView textViewProductDescription2;
            if (this.owner.fragment.viewModel.isFirstLoad) {
                textViewProductDescription2 = this.owner.binding.textViewProductDescription;
                textViewProductDescription2.setMaxLines(1);
            } else {
                textViewProductDescription2 = this.owner.binding.textViewProductExpandDescription;
                Object newString = this.owner.fragment.getResources().getText(R.string.pim_product_description_collapse);
                textViewProductDescription2.setText((CharSequence)newString);
            }
            TextView textViewProductExpandDescription2 = this.owner.binding.textViewProductExpandDescription;
            AppExtensionsKt.setDebouncedClickListener(textViewProductExpandDescription2, new DescriptionExpandLambda(this.owner.fragment, this.owner.binding));
        }
    }
}
