/*
 * Holds fifteen caller-supplied views for a screen built on a root ConstraintLayout: a progress
 * bar, four RelativeLayout panels, four icons, a footer layout and four text views. There is no
 * inflate, bind or getRoot here, so whoever creates it must look the views up and pass them in
 * constructor order.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MainScreenBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout firstPanel;
    @NonNull
    public final RelativeLayout secondPanel;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final RelativeLayout thirdPanel;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final RelativeLayout fourthPanel;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView footerIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView footerView;

    /**
     * The parameter order interleaves panels and icons (secondPanel comes before firstIcon, and
     * thirdIcon after thirdPanel). Many parameters share a type, so a swapped positional argument
     * still compiles and binds the wrong view.
     */
    public MainScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout firstPanel,
            @NonNull RelativeLayout secondPanel,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull RelativeLayout thirdPanel,
            @NonNull ImageView thirdIcon,
            @NonNull RelativeLayout fourthPanel,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ImageView footerIcon,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull TextView detailView,
            @NonNull TextView footerView
    ) {
        // Assignments only. The @NonNull annotations are not checked at runtime, so a null
        // argument is stored as is.
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdPanel = thirdPanel;
        this.thirdIcon = thirdIcon;
        this.fourthPanel = fourthPanel;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
    }
}
