/*
 * Shows a list of Info items in a RecyclerView, choosing one of three row layouts from each item's
 * code. getItemViewType turns the code into a type number. onCreateViewHolder inflates the
 * matching layout and wraps it in a holder, and onBindViewHolder fills that holder from the item
 * at the position. Creation and binding branch on the same numbers: 0 for a gap row, 1 for a
 * pimmer row, and anything else for an info row. These three methods must change together, or the
 * holder casts fail. Changes between submitted lists are diffed through InfoDiffCallback.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.AppExtensionsKt;
import app.databinding.RelativePairBinding;
import app.databinding.RelativeRootBinding;
import app.databinding.TwinRowBinding;

import com.dev.pimmer.R;
import com.dev.pimmer.models.Info;
import com.dev.pimmer.models.InfoCodes;
import com.dev.pimmer.ui.infoPages.InfosClickAction;
import com.dev.pimmer.ui.infoPages.InfosPimmerClickAction;

import androidx.recyclerview.widget.ListAdapter;

public final class InfoAdapter extends ListAdapter<Info, RecyclerView.ViewHolder> {
    /**
     * Stored for the click actions; each holder's outer field leads back to this adapter and so to
     * this listener.
     */
    public final InfoClickListener listener;

    /**
     * Holder for gap rows; it keeps no binding because nothing is bound into a gap.
     */
    public final class GapViewHolder extends RecyclerView.ViewHolder {
        public GapViewHolder(RelativeRootBinding relativeRootBinding) {
            super(relativeRootBinding.rootLayout);
            Intrinsics.checkNotNullParameter(relativeRootBinding, "binding");
        }
    }

    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        public final TwinRowBinding binding;
        /**
         * Gives code that holds only this holder a path back to the enclosing adapter and its
         * listener.
         */
        public final InfoAdapter outer = InfoAdapter.this;

        public InfoViewHolder(TwinRowBinding twinRowBinding) {
            // The root firstLayout becomes the item view, while clicks are attached to
            // binding.container during binding.
            super(twinRowBinding.firstLayout);
            Intrinsics.checkNotNullParameter(twinRowBinding, "binding");
            this.binding = twinRowBinding;
        }
    }

    public final class PimmerViewHolder extends RecyclerView.ViewHolder {
        public final RelativePairBinding binding;
        /**
         * Same back-reference as in InfoViewHolder, here for the pimmer click action.
         */
        public final InfoAdapter outer = InfoAdapter.this;

        public PimmerViewHolder(RelativePairBinding relativePairBinding) {
            super(relativePairBinding.leftLayout);
            Intrinsics.checkNotNullParameter(relativePairBinding, "binding");
            this.binding = relativePairBinding;
        }
    }

    /**
     * ListAdapter diffs each submitted list against the current one with InfoDiffCallback before
     * updating rows.
     */
    public InfoAdapter(InfoClickListener infoClickListener) {
        super(new InfoDiffCallback());
        Intrinsics.checkNotNullParameter(infoClickListener, "listener");
        this.listener = infoClickListener;
    }

    /**
     * The code of GAP gives 0 and the code of PIMMER gives 1. Any other code, null included, gives
     * 4, which both onCreateViewHolder and onBindViewHolder treat as an info row.
     */
    @Override
    public int getItemViewType(int i) {
        String code = getItem(i).getCode();
        if (Intrinsics.areEqual(code, InfoCodes.GAP.getType())) {
            return 0;
        }
        if (Intrinsics.areEqual(code, InfoCodes.PIMMER.getType())) {
            return 1;
        }
        InfoCodes infoCodes = InfoCodes.OTHER;
        return 4;
    }

    /**
     * Recomputes the view type from the position and casts the holder to the class that
     * onCreateViewHolder made for that type. Info rows get a click action, a name, a scaled height
     * and a badge. Pimmer rows get only a click action, and gap rows get nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b0Var, int i) {
        Intrinsics.checkNotNullParameter(b0Var, "holder");
        int itemViewType = getItemViewType(i);
        InfoCodes infoCodes = InfoCodes.GAP;
        if (itemViewType != 0) {
            InfoCodes infoCodes2 = InfoCodes.PIMMER;
            if (itemViewType != 1) {
                InfoViewHolder infoViewHolder = (InfoViewHolder) b0Var;
                Object obj = getItem(i);
                Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
                Info info = (Info) obj;
                Intrinsics.checkNotNullParameter(info, "info");
                TwinRowBinding binding = infoViewHolder.binding;
                RelativeLayout container = binding.container;
                Intrinsics.checkNotNullExpressionValue(container, "container");
                // A new InfosClickAction is built on every bind from the holder and the current
                // item, so a reused row acts on the item it now shows.
                AppExtensionsKt.setDebouncedClickListener(container, new InfosClickAction(infoViewHolder, info));
                TextView infoName = binding.infoName;
                Intrinsics.checkNotNullExpressionValue(infoName, "infoName");
                infoName.setText(info.getName());
                TextView infoName2 = binding.infoName;
                Intrinsics.checkNotNullExpressionValue(infoName2, "infoName");
                ViewGroup.LayoutParams layoutParams = infoName2.getLayoutParams();
                RelativeLayout container2 = infoViewHolder.binding.container;
                Intrinsics.checkNotNullExpressionValue(container2, "binding.container");
                Context context = container2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.container.context");
                Intrinsics.checkNotNullParameter(context, "context");
                // Row height: 50dp on a 360dp-wide screen, scaled to the actual screen width
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                float widthPixels = resources.getDisplayMetrics().widthPixels;
                Resources resources2 = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources2, "context.resources");
                // The height is rounded to whole dp first and only then converted to pixels. For
                // example, 1440 px wide at density 3.5 is about 411.4 dp, giving round(50 x 411.4
                // / 360) = 57 dp and round(57 x 3.5) = 200 px. A screen 1080 px wide at density 3
                // gives exactly 50 dp, or 150 px.
                int round = Math.round(50 * (widthPixels / resources2.getDisplayMetrics().density) / 360);
                Intrinsics.checkNotNullParameter(context, "context");
                Resources resources3 = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources3, "context.resources");
                layoutParams.height = Math.round(round * resources3.getDisplayMetrics().density);
                String badge = info.getBadge();
                // A null badge clears the text and hides the view. Holders are reused, so without
                // this branch an earlier item's badge would stay visible on this row.
                if (badge != null) {
                    TextView badgeView = binding.badge;
                    Intrinsics.checkNotNullExpressionValue(badgeView, "badge");
                    badgeView.setText(badge);
                    TextView badgeView2 = binding.badge;
                    Intrinsics.checkNotNullExpressionValue(badgeView2, "badge");
                    badgeView2.setVisibility(View.VISIBLE);
                } else {
                    binding.badge.setText("");
                    binding.badge.setVisibility(View.GONE);
                }
                return;
            }
            // Pimmer rows carry no item text, so only the click action depends on the item.
            PimmerViewHolder pimmerViewHolder = (PimmerViewHolder) b0Var;
            Object obj2 = getItem(i);
            Intrinsics.checkNotNullExpressionValue(obj2, "getItem(position)");
            Info info2 = (Info) obj2;
            Intrinsics.checkNotNullParameter(info2, "info");
            RelativeLayout pimmerContainer = pimmerViewHolder.binding.container;
            Intrinsics.checkNotNullExpressionValue(pimmerContainer, "binding.container");
            AppExtensionsKt.setDebouncedClickListener(pimmerContainer, new InfosPimmerClickAction(pimmerViewHolder, info2));
            return;
        }
        GapViewHolder gapViewHolder = (GapViewHolder) b0Var;
    }

    /**
     * Inflates the layout for the view type and checks by hand that each child view the binding
     * needs exists. A missing one throws NullPointerException naming its resource. Type 0 gives a
     * gap row, 1 gives a pimmer row, and every other value gives an info row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        InfoCodes infoCodes = InfoCodes.GAP;
        // Bindings are built by hand; a missing child view fails fast
        if (i == 0) {
            // The parent is supplied for layout params only; attachToRoot is false because
            // RecyclerView adds the item view itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_gap, viewGroup, false);
            RelativeLayout rootLayout = (RelativeLayout) view;
            int divider = R.id.divider;
            if (view.findViewById(divider) == null) {
                String resourceName = view.getResources().getResourceName(divider);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            RelativeRootBinding inflate = new RelativeRootBinding(rootLayout);
            Intrinsics.checkNotNullExpressionValue(inflate, "ItemInfoGapBinding.infla\u2026.context), parent, false)");
            return new GapViewHolder(inflate);
        }
        InfoCodes infoCodes2 = InfoCodes.PIMMER;
        if (i != 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info, viewGroup, false);
            // The checks run badge, then divider, then infoName, and id is updated before each
            // one. On failure id still holds the view that was absent: if badge and divider exist
            // but infoName does not, the message names infoName.
            int id = R.id.badge;
            TextView badge = (TextView) view.findViewById(id);
            if (badge != null) {
                RelativeLayout container = (RelativeLayout) view;
                id = R.id.divider;
                if (view.findViewById(id) != null) {
                    id = R.id.infoName;
                    TextView infoName = (TextView) view.findViewById(id);
                    if (infoName != null) {
                        TwinRowBinding inflate2 = new TwinRowBinding(container, badge, container, infoName);
                        Intrinsics.checkNotNullExpressionValue(inflate2, "ItemInfoBinding.inflate(\u2026.context), parent, false)");
                        return new InfoViewHolder(inflate2);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_pimmer, viewGroup, false);
        RelativeLayout rootLayout = (RelativeLayout) view;
        int pimmerLogo = R.id.pimmer_logo;
        if ((ImageView) view.findViewById(pimmerLogo) == null) {
            String resourceName = view.getResources().getResourceName(pimmerLogo);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativePairBinding inflate3 = new RelativePairBinding(rootLayout, rootLayout);
        Intrinsics.checkNotNullExpressionValue(inflate3, "ItemInfoPimmerBinding.in\u2026.context), parent, false)");
        return new PimmerViewHolder(inflate3);
    }
}
