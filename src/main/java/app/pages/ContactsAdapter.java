/*
 * Shows Contact rows in a RecyclerView and sends taps to a ContactsListener. The adapter inflates
 * one item layout per row and fills it with the contact's name, value and optional icon.
 * ContactDiffCallback decides which rows changed when a new list is submitted.
 */
package app.pages;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dev.pimmer.models.Contact;

import app.api.AppExtensionsKt;
import app.databinding.ItemContactBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ContactsAdapter extends ListAdapter {
    public final ContactsListener listener;

    public ContactsAdapter(@NotNull ContactsListener listener) {
        // ListAdapter uses this callback on each submitted list to find inserted, removed and
        // changed rows.
        super(new ContactDiffCallback());
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemContactBinding binding = ItemContactBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ContactsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactsAdapter.ContactsViewHolder castHolder =
                ((ContactsAdapter.ContactsViewHolder) holder);
        // Rows come from the list last handed to the ListAdapter, so position must be within that
        // list's size.
        Contact report = (Contact) getCurrentList().get(position);
        castHolder.bind(report);
    }

    public final class ContactsViewHolder extends RecyclerView.ViewHolder {

        public final ItemContactBinding binding;

        public ContactsViewHolder(@NonNull ItemContactBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        void bind(@NotNull final Contact contact) {
            binding.contactName.setText(contact.getNameContact());
            binding.contactValue.setText(contact.getValueContact());

            // An empty image URL hides the whole icon holder, since GONE takes it out of the
            // layout. getImageUrl must not return null, or the length call throws.
            if(contact.getImageUrl().length() > 0) {
                binding.iconHolder.setVisibility(View.VISIBLE);
                // Glide scales the image to fit the view and caches the decoded, transformed
                // result on disk rather than the original download.
                RequestBuilder<Drawable> load = Glide.with(binding.contactIcon.getContext())
                        .load(contact.getImageUrl())
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                load.into(binding.contactIcon);
            } else {
                binding.iconHolder.setVisibility(View.GONE);
            }

            RelativeLayout container = binding.container;

            // The debounced listener covers the whole row. The lambda captures this bind's
            // contact, so a recycled holder reports the contact it was last bound to; it returns
            // Unit.INSTANCE because the listener expects a Kotlin function.
            AppExtensionsKt.setDebouncedClickListener(container,
                    () -> { listener.onContactClick(contact); return Unit.INSTANCE; });

        }
    }
}
