package app.navigation2;

import com.dev.pimmer.models.Info;

/**
 * Told of the info row the user tapped.
 */
public interface InfoClickListener {
    void onInfoClick(Info info);
}
