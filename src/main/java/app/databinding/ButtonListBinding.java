package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.ui.views.PimButton;

public final class ButtonListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PimButton pimButton;

  /**
   * pimButtonContainer is a ConstraintLayout Group, not a parent layout; setting its visibility
   * changes every view the Group references.
   */
  @NonNull
  public final Group pimButtonContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public ButtonListBinding(@NonNull ConstraintLayout rootView, @NonNull PimButton pimButton,
      @NonNull Group pimButtonContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pimButton = pimButton;
    this.pimButtonContainer = pimButtonContainer;
    this.recyclerView = recyclerView;
  }

}
