/*
 * Holds a root layout and one SearchCategoryComponent view, both supplied by the caller and fixed
 * once set; there is no inflate or bind.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.components.search_category_component.SearchCategoryComponent;

public final class SearchCategoryBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SearchCategoryComponent searchCategory;

  public SearchCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchCategoryComponent searchCategory) {
    this.rootView = rootView;
    this.searchCategory = searchCategory;
  }

}
