/*
 * Lists product options, each with an expandable header and a nested flexbox grid of choices, and
 * keeps choice availability and selection consistent with a list of offers. An offer is a set of
 * choice ids, optionally tied to a media id. updateAvailability marks a choice available when some
 * offer of the current media contains it together with every selected choice, and deselects
 * choices that are no longer available. onChoiceTapped changes selection and then recomputes
 * availability. Every change mutates the shared Option and Choice objects in place, reports them
 * to listener, and rebinds the whole list.
 */
package app.product.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.pimmer.R;
import app.api.AppExtensionsKt;
import app.databinding.ItemProductOptionBinding;
import com.dev.pimmer.models.Choice;
import com.dev.pimmer.models.Offer;
import com.dev.pimmer.models.OfferOption;
import com.dev.pimmer.models.Option;
import app.product.detail.OptionsUpdateHandler;
import com.dev.pimmer.ui.product.adapters.OptionsShowHideLambda;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null means offers of every media count. Otherwise only offers whose media id equals this
     * value take part in matching.
     */
    public String mediaId;
    public final OptionsUpdateHandler listener;
    public List<Offer> offers;
    /**
     * Flags on these objects are mutated in place (open, available, selected), and the same list
     * is what listener receives.
     */
    public List<Option> options;

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final ItemProductOptionBinding binding;
        public final OptionsAdapter adapter = OptionsAdapter.this;

        public OptionViewHolder(ItemProductOptionBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Options whose type contains "multi" start collapsed; the match is case-sensitive because
     * ignoreCase is false. With a media id, availability is computed from an empty selection.
     * Without one, the options are reported unchanged and no availability is computed.
     */
    public OptionsAdapter(List<Option> options, List<Offer> offers, String mediaId, OptionsUpdateHandler listener) {
        this.options = options;
        this.offers = offers;
        this.mediaId = mediaId;
        this.listener = listener;
        for (Option option : options) {
            if (StringsKt.contains(option.getType(), "multi", false)) {
                option.setOpen(false);
            }
        }
        String currentMediaId = this.mediaId;
        if (currentMediaId != null) {
            setMediaIdAndUpdate(currentMediaId);
        } else {
            this.listener.onOptionsUpdated(this.options);
        }
    }

    /**
     * Recomputes from an empty selection with evenIfEmpty true. Every offer of the new media then
     * matches, so only choices appearing in some such offer stay available, and selected choices
     * that appear in none are deselected.
     */
    public final void setMediaIdAndUpdate(String mediaId) {
        Log.i("SELECTION", "setMediaIdAndUpdate: mediaId = " + mediaId);
        this.mediaId = mediaId;
        updateAvailability(CollectionsKt.emptyList(), true);
    }

    /**
     * evenIfEmpty decides what an empty selection means. With true, every offer of the current
     * media matches, so the union of their choices becomes available. With false, every choice is
     * made available and selection is left untouched.
     */
    public final void updateAvailability(List<String> selectedOptions, boolean evenIfEmpty) {
        String prefix;
        if (!selectedOptions.isEmpty() || evenIfEmpty) {
            List allChoiceIdsAvailable = new ArrayList();
            for (Offer offer : this.offers) {
                if (this.mediaId == null || Intrinsics.areEqual(offer.getMediaId(), this.mediaId)) {
                    // matches counts offer entries equal to each selected id. Example: selected
                    // [red, M] against offer {red, M, cotton} gives 2, which equals the size;
                    // offer {red, L} gives 1, which does not.
                    int matches = 0;
                    for (String choiceId : selectedOptions) {
                        for (OfferOption offerOption : offer.getOptions()) {
                            if (Intrinsics.areEqual(offerOption.getChoiceId(), choiceId)) {
                                matches++;
                            }
                        }
                    }
                    // the offer contains every selected choice
                    if (matches == selectedOptions.size()) {
                        List<OfferOption> options = offer.getOptions();
                        ArrayList arrayList = new ArrayList(options.size());
                        for (OfferOption offerOption2 : options) {
                            arrayList.add(offerOption2.getChoiceId());
                        }
                        // union drops duplicates while keeping first-seen order, so a choice id
                        // shared by several matching offers appears once.
                        allChoiceIdsAvailable = CollectionsKt.toList(CollectionsKt.union(allChoiceIdsAvailable, CollectionsKt.toList(arrayList)));
                    }
                }
            }
            Log.i("SELECTION", "allChoiceIdsAvailable = " + allChoiceIdsAvailable);
            for (Option option : this.options) {
                for (Choice choice : option.getChoices()) {
                    // Each choice is reset first, so availability from an earlier call never
                    // survives a recompute.
                    choice.setAvailable(false);
                    // Choices of "multi" options are made available on every recompute regardless
                    // of the offers.
                    if (allChoiceIdsAvailable.contains(choice.getChoiceId()) || StringsKt.contains(option.getType(), "multi", false)) {
                        choice.setAvailable(true);
                    }
                    // This keeps the rule that a selected non-"multi" choice is one contained in
                    // some matching offer.
                    if (!choice.isAvailable() && choice.isSelected()) {
                        choice.setSelected(false);
                    }
                }
            }
            prefix = "final options state ";
        } else {
            // Only availability is reset on this path; selection flags are kept.
            for (Option option : this.options) {
                for (Choice choice2 : option.getChoices()) {
                    choice2.setAvailable(true);
                }
            }
            prefix = "final options state for empty selectedOptions is ";
        }
        Log.i("SELECTION", prefix + this.options);
        // The listener sees the final state before the redraw. notifyDataSetChanged rebinds every
        // row, which rebuilds each nested choice adapter.
        this.listener.onOptionsUpdated(this.options);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The adapter is typed with the generic ViewHolder, but onCreateViewHolder only ever
        // creates OptionViewHolder.
        if (viewHolder instanceof OptionViewHolder) {
            OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
            Option option = this.options.get(i);
            ItemProductOptionBinding itemProductOptionBinding = optionViewHolder.binding;
            ImageView imageView = itemProductOptionBinding.imageViewOptionShowHide;
            // Rotation is reset on each bind because holders are recycled. An open option shows
            // the arrow turned 180 degrees and its choices visible; a closed one hides them with
            // GONE.
            imageView.setRotation(0.0f);
            if (option.isOpen()) {
                ImageView imageView2 = itemProductOptionBinding.imageViewOptionShowHide;
                imageView2.setRotation(180.0f);
                ViewGroup viewGroup = itemProductOptionBinding.choices;
                viewGroup.setVisibility(View.VISIBLE);
            } else {
                ViewGroup viewGroup2 = itemProductOptionBinding.choices;
                viewGroup2.setVisibility(View.GONE);
            }
            RelativeLayout relativeLayout = itemProductOptionBinding.headerContainer;
            // mask 1: the default click interval is used
            AppExtensionsKt.setDebouncedClickListener(relativeLayout, new OptionsShowHideLambda(optionViewHolder));
            Iterator<Choice> iterator = option.getChoices().iterator();
            // Joins the names of selected choices. Example: Red and Blue selected gives "Red,
            // Blue, ", and removing the trailing suffix leaves "Red, Blue". With nothing selected
            // the text is empty.
            String selectedNames = "";
            while (iterator.hasNext()) {
                Choice choice = iterator.next();
                if (choice.isSelected()) {
                    StringBuilder builder = new StringBuilder(selectedNames);
                    builder.append(choice.getName());
                    builder.append(", ");
                    selectedNames = builder.toString();
                }
            }
            String value = selectedNames.length() > 0 ? StringsKt.removeSuffix(selectedNames, ", ") : selectedNames;
            TextView textView = optionViewHolder.binding.textViewOptionTypeValue;
            textView.setText(value);
            TextView textView2 = itemProductOptionBinding.textViewOptionTypeTitle;
            TextView textView3 = itemProductOptionBinding.textViewOptionTypeTitle;
            // The title comes from a string resource formatted with the option's name.
            textView2.setText(textView3.getResources().getString(R.string.pim_product_option_title, option.getName()));
            // A new ChoiceAdapter is built on every bind. It receives this row's adapter position
            // as the option position. The flag argument is true only for types exactly equal to
            // "color" or "multicolor".
            RecyclerView.Adapter adapter = new ChoiceAdapter(option.getChoices(), optionViewHolder.getAdapterPosition(), Intrinsics.areEqual(option.getType(), "color") || Intrinsics.areEqual(option.getType(), "multicolor"), new ChoiceClickHandlerHolder(optionViewHolder));
            RecyclerView recyclerView = itemProductOptionBinding.choices;
            recyclerView.setAdapter(adapter);
            ViewGroup viewGroup3 = itemProductOptionBinding.choices;
            Context context = viewGroup3.getContext();
            // Direction 0 is FlexDirection.ROW, so choices flow horizontally and wrap onto new
            // lines.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context, 0);
            RecyclerView recyclerView2 = itemProductOptionBinding.choices;
            recyclerView2.setLayoutManager(layoutManager);
            itemProductOptionBinding.choices.setHasFixedSize(true);
        }
    }

    /**
     * There are four outcomes. A tap on an unavailable choice is ignored. A "multi" choice is
     * toggled. An unselected choice is selected, and a selected one is deselected; these last two
     * recompute availability.
     */
    public final void onChoiceTapped(int optionPosition, int choicePosition) {
        Log.i("SELECTION", "tap on choice " + this.options.get(optionPosition).getChoices().get(choicePosition));
        Choice choice = this.options.get(optionPosition).getChoices().get(choicePosition);
        if (!choice.isAvailable()) {
            Log.i("SELECTION", "is inactive");
        } else if (StringsKt.contains(this.options.get(optionPosition).getType(), "multi", false)) {
            Choice choice2 = this.options.get(optionPosition).getChoices().get(choicePosition);
            // A "multi" toggle only reports and redraws. Availability is not recomputed, since
            // these choices are marked available on every recompute anyway.
            choice2.setSelected(!this.options.get(optionPosition).getChoices().get(choicePosition).isSelected());
            this.listener.onOptionsUpdated(this.options);
            notifyDataSetChanged();
        } else if (!choice.isSelected()) {
            Log.i("SELECTION", "select: " + this.options.get(optionPosition).getChoices().get(choicePosition));
            this.options.get(optionPosition).getChoices().get(choicePosition).setSelected(true);
            List list = new ArrayList();
            // Gathers the choice ids of every offer of the current media (any media when mediaId
            // is null) containing the tapped choice. The break adds
            // each offer at most once. Example: offers {a,b}, {a,c}, {d,e} and a tap on a give a,
            // b, c.
            for (Offer offer : this.offers) {
                if (this.mediaId != null && !Intrinsics.areEqual(offer.getMediaId(), this.mediaId)) {
                    continue;
                }
                for (OfferOption offerOption : offer.getOptions()) {
                    if (Intrinsics.areEqual(offerOption.getChoiceId(), this.options.get(optionPosition).getChoices().get(choicePosition).getChoiceId())) {
                        List<OfferOption> options = offer.getOptions();
                        ArrayList arrayList = new ArrayList(options.size());
                        for (OfferOption offerOption2 : options) {
                            arrayList.add(offerOption2.getChoiceId());
                        }
                        list = CollectionsKt.toList(CollectionsKt.union(list, CollectionsKt.toList(arrayList)));
                        break;
                    }
                }
            }
            Log.i("SELECTION", "allChoiceIdsAvailableWithSelectedChoice = " + list);
            // The selection passed on always starts with the tapped id, so it is never empty and
            // evenIfEmpty false below never takes the reset-all branch.
            List selectedOptions = CollectionsKt.mutableListOf(new String[]{this.options.get(optionPosition).getChoices().get(choicePosition).getChoiceId()});
            // In other non-"multi" options, a selected choice is kept if it shares some offer with
            // the tapped choice and is deselected otherwise. With the example above, a selected b
            // stays while a selected d is cleared.
            for (Option option : this.options) {
                if (!StringsKt.contains(option.getType(), "multi", false)) {
                    for (Choice choice3 : option.getChoices()) {
                        if (choice3.isSelected() && !Intrinsics.areEqual(choice3.getChoiceId(), this.options.get(optionPosition).getChoices().get(choicePosition).getChoiceId())) {
                            if (list.contains(choice3.getChoiceId())) {
                                selectedOptions.add(choice3.getChoiceId());
                            } else {
                                choice3.setSelected(false);
                            }
                        }
                    }
                }
            }
            Log.i("SELECTION", "selectedOptions " + selectedOptions);
            updateAvailability(selectedOptions, false);
        } else {
            Log.i("SELECTION", "deSelect: " + this.options.get(optionPosition).getChoices().get(choicePosition));
            // After deselecting, the selection is rebuilt from every still-selected non-"multi"
            // choice; "multi" selections are never part of matching.
            this.options.get(optionPosition).getChoices().get(choicePosition).setSelected(false);
            ArrayList selectedOptions = new ArrayList();
            for (Option option2 : this.options) {
                if (!StringsKt.contains(option2.getType(), "multi", false)) {
                    for (Choice choice4 : option2.getChoices()) {
                        if (choice4.isSelected()) {
                            selectedOptions.add(choice4.getChoiceId());
                        }
                    }
                }
            }
            Log.i("SELECTION", "selectedOptions " + selectedOptions);
            // With evenIfEmpty true, deselecting the last choice recomputes availability from the
            // current media's offers instead of making every choice available.
            updateAvailability(selectedOptions, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_option, viewGroup, false);
        // Required views are checked in order. missingId always holds the id being checked, so the
        // exception names the first one not found. The two dividers are checked for presence but
        // are not kept in the binding.
        int missingId = R.id.bottom_divider;
        if (inflate.findViewById(R.id.bottom_divider) != null) {
            missingId = R.id.choices;
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.choices);
            if (recyclerView != null) {
                missingId = R.id.header_container;
                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.header_container);
                if (relativeLayout != null) {
                    missingId = R.id.imageView_option_show_hide;
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView_option_show_hide);
                    if (imageView != null) {
                        missingId = R.id.textView_option_type_title;
                        TextView textView = (TextView) inflate.findViewById(R.id.textView_option_type_title);
                        if (textView != null) {
                            missingId = R.id.textView_option_type_value;
                            TextView textView2 = (TextView) inflate.findViewById(R.id.textView_option_type_value);
                            if (textView2 != null) {
                                missingId = R.id.title_divider;
                                if (inflate.findViewById(R.id.title_divider) != null) {
                                    // The layout root must be a ConstraintLayout for this cast to
                                    // succeed.
                                    ItemProductOptionBinding itemProductOptionBinding = new ItemProductOptionBinding((ConstraintLayout) inflate, recyclerView, relativeLayout, imageView, textView, textView2);
                                    return new OptionViewHolder(itemProductOptionBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
