package app.pages;

import com.dev.pimmer.models.Contact;

/**
 * Told of the contact the user tapped.
 */
public interface ContactsListener {
    void onContactClick(Contact contact);
}
