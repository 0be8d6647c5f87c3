/*
 * Shows delivery time slots in a RecyclerView as two kinds of row: header rows with a section
 * title, and time rows with a price, a time and a debounced click handler. getItemViewType maps
 * each item's isHeader flag to type 0 for headers and 1 for times. onCreateViewHolder and
 * onBindViewHolder branch on that same number to build and fill the matching holder. The time row
 * whose id equals the id given at construction gets a selected background.
 */
package app.ui.deliverytime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTitleTimeBinding;
import app.databinding.TwoLabelBinding;
import app.api.AppExtensionsKt;

import com.dev.pimmer.R;
import com.dev.pimmer.models.DeliveryTimeModel;
import com.dev.pimmer.ui.deliveryTime.ItemClickLambda;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TimeAdapter extends ListAdapter<DeliveryTimeModel.DeliveryTimeModelItem.Item, RecyclerView.ViewHolder> {
   public final String selectedDeliveryTimeId;
   public final DeliveryTimeListener listener;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Both layouts are inflated and checked on every call, whatever viewType asks for, and their
      // views are looked up by hand.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time, parent, false);
      ConstraintLayout container = (ConstraintLayout) itemView;
      // missingId is set to each id just before its lookup, so a null result leaves it naming that
      // exact view for the exception below; e.g. a layout without textView_time_value reports that
      // id.
      int missingId = R.id.textView_status;
      TextView statusView = (TextView) itemView.findViewById(missingId);
      if (statusView != null) {
         missingId = R.id.textView_time_value;
         TextView timeValueView = (TextView) itemView.findViewById(missingId);
         if (timeValueView != null) {
            // The root layout is passed both as the binding's root and as its container.
            TwoLabelBinding itemBinding = new TwoLabelBinding((ConstraintLayout) itemView, container, statusView, timeValueView);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "ItemTimeBinding.inflate(\u2026.context), parent, false)");
            View titleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_time, parent, false);
            // The title layout follows the same pattern; the two dividers are only checked for
            // presence and are not stored.
            int titleMissingId = R.id.divider37;
            if (titleView.findViewById(titleMissingId) != null) {
               titleMissingId = R.id.divider38;
               if (titleView.findViewById(titleMissingId) != null) {
                  titleMissingId = R.id.header;
                  View header = titleView.findViewById(titleMissingId);
                  if (header != null) {
                     titleMissingId = R.id.textView_time_title_name;
                     TextView titleNameView = (TextView) titleView.findViewById(titleMissingId);
                     if (titleNameView != null) {
                        ItemTitleTimeBinding titleBinding = new ItemTitleTimeBinding((ConstraintLayout) titleView, header, titleNameView);
                        Intrinsics.checkNotNullExpressionValue(titleBinding, "ItemTitleTimeBinding.inf\u2026.context), parent, false)");
                        // Type 0 gets a title holder and any other value a time holder, matching
                        // getItemViewType.
                        return viewType == 0 ? new TimeAdapter.ItemTitleViewHolder(titleBinding) : new TimeAdapter.ItemTimeViewHolder(itemBinding);
                     }
                  }
               }
            }

            // Reached only when a title-layout lookup fails; when every view is found, the method
            // returns above.
            String resourceName = titleView.getResources().getResourceName(titleMissingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      String resourceName = itemView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      DeliveryTimeModel.DeliveryTimeModelItem.Item timeSchedule = getItem(position);
      // This cast holds only while getItemViewType and onCreateViewHolder use the same type
      // numbers.
      if (holder.getItemViewType() == 0) {
         TimeAdapter.ItemTitleViewHolder titleHolder = (TimeAdapter.ItemTitleViewHolder) holder;
         Intrinsics.checkNotNullExpressionValue(timeSchedule, "scheduleItem");
         Intrinsics.checkNotNullParameter(timeSchedule, "schedule");
         ItemTitleTimeBinding binding = titleHolder.binding;
         TextView titleNameView = binding.textViewTimeTitleName;
         Intrinsics.checkNotNullExpressionValue(titleNameView, "textViewTimeTitleName");
         titleNameView.setText(timeSchedule.getTitle());
         View header = binding.header;
         Intrinsics.checkNotNullExpressionValue(header, "header");
         // The header view is hidden on the list's first row and shown on every other header row;
         // both cases are set because holders are reused across positions.
         if (position == 0) {
            AppExtensionsKt.hide(header);
         } else {
            AppExtensionsKt.show(header);
         }
      } else {
         TimeAdapter.ItemTimeViewHolder timeHolder = (TimeAdapter.ItemTimeViewHolder) holder;
         Intrinsics.checkNotNullExpressionValue(timeSchedule, "scheduleItem");
         Intrinsics.checkNotNullParameter(timeSchedule, "schedule");
         TwoLabelBinding binding = timeHolder.binding;
         ConstraintLayout container = binding.container;
         Intrinsics.checkNotNullExpressionValue(container, "container");
         // The handler is set again on each bind with this holder and its current item.
         AppExtensionsKt.setDebouncedClickListener(container, new ItemClickLambda(timeHolder, timeSchedule));
         // Null-safe id match; the else branch clears the background so that a reused row that was
         // selected before does not stay highlighted.
         if (Intrinsics.areEqual(this.selectedDeliveryTimeId, timeSchedule.getDeliveryTimeId())) {
            binding.container.setBackgroundResource(R.drawable.bg_time_selected);
         } else {
            ViewGroup containerGroup = binding.container;
            Intrinsics.checkNotNullExpressionValue(containerGroup, "container");
            containerGroup.setBackground(null);
         }

         TextView statusView = binding.textViewStatus;
         Intrinsics.checkNotNullExpressionValue(statusView, "textViewStatus");
         // The status label shows the delivery price.
         statusView.setText(timeSchedule.getDeliveryPrice());
         TextView timeValueView = binding.textViewTimeValue;
         Intrinsics.checkNotNullExpressionValue(timeValueView, "textViewTimeValue");
         timeValueView.setText(timeSchedule.getDeliveryTime());
         // Inactive times are shown in a muted color
         TextView coloredView;
         Context context;
         int colorRes;
         // Only the time value label changes color; the price label keeps its layout color.
         if (timeSchedule.getEnabled()) {
            coloredView = binding.textViewTimeValue;
            Intrinsics.checkNotNullExpressionValue(coloredView, "textViewTimeValue");
            context = coloredView.getContext();
            colorRes = R.color.pim_black_shade;
         } else {
            coloredView = binding.textViewTimeValue;
            Intrinsics.checkNotNullExpressionValue(coloredView, "textViewTimeValue");
            context = coloredView.getContext();
            colorRes = R.color.pim_inactive;
         }

         coloredView.setTextColor(context.getColor(colorRes));
      }
   }

   @Override
   public int getItemViewType(int position) {
      // Headers are type 0 and all other items type 1.
      return !getItem(position).isHeader() ? 1 : 0;
   }

   /**
    * selectedDeliveryTimeId may be null, and then no row with a non-null id is highlighted;
    * listener must not be null.
    */
   public TimeAdapter(String selectedDeliveryTimeId, DeliveryTimeListener listener) {
      super(new DeliveryTimeDiffCallback());
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.selectedDeliveryTimeId = selectedDeliveryTimeId;
      this.listener = listener;
   }

   public final class ItemTitleViewHolder extends RecyclerView.ViewHolder {
      public final ItemTitleTimeBinding binding;

      public ItemTitleViewHolder(ItemTitleTimeBinding binding) {
         super(binding.root);
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }
   }

   public final class ItemTimeViewHolder extends RecyclerView.ViewHolder {
      public final TwoLabelBinding binding;
      /**
       * Lets code that holds only the time holder reach the enclosing adapter and its fields.
       */
      public final TimeAdapter adapter = TimeAdapter.this;

      public ItemTimeViewHolder(TwoLabelBinding binding) {
         super(binding.root);
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }
   }
}
