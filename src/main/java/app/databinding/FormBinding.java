package app.databinding;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dev.pimmer.ui.views.PimButton;

/**
 * Holds the views of a form with a title, a subtitle, five radio options with five layouts, and
 * one button.
 */
public final class FormBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final ConstraintLayout layoutFifth;

  @NonNull
  public final RadioButton radioFourth;

  @NonNull
  public final RadioButton radioFifth;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final PimButton button;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The arguments go by position, and many share a type, so swapping two still compiles.
   * radioFourth and radioFifth come after the five layouts, not after radioThird.
   */
  public FormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull RadioButton radioFirst, @NonNull RadioButton radioSecond,
      @NonNull RadioButton radioThird, @NonNull ConstraintLayout layoutFirst,
      @NonNull ConstraintLayout layoutSecond, @NonNull ConstraintLayout layoutThird,
      @NonNull ConstraintLayout layoutFourth, @NonNull ConstraintLayout layoutFifth,
      @NonNull RadioButton radioFourth, @NonNull RadioButton radioFifth,
      @NonNull TextView subtitle, @NonNull PimButton button, @NonNull ConstraintLayout rootLayout) {
    this.title = title;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.radioFourth = radioFourth;
    this.radioFifth = radioFifth;
    this.subtitle = subtitle;
    this.button = button;
    this.rootLayout = rootLayout;
  }

}
