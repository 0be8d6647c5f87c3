/*
 * Holds a page's data as two independent pipelines: setting infoIdTrigger loads InfoDetails into
 * infoDetails, and setting contentIdTrigger loads Content into content. Each trigger is
 * switch-mapped, so only the latest id's load feeds the exposed LiveData. Nothing loads until a
 * trigger has a value and the result is observed.
 */
package app.pages;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.preferences.InfoRemoteSource;
import app.network2.Resource;

import com.dev.pimmer.models.Content;
import com.dev.pimmer.models.InfoDetails;

import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.Transformations;

public final class PageViewModel extends ViewModel {
    public final InfoRemoteSource infoRepository;
    /** The store whose page infoIdTrigger loads (an id or a code). */
    public String storeCode;

    /**
     * Values set here reach InfoTitleSwitchFunction.apply as its infoTitle argument.
     */
    public final MutableLiveData<String> infoIdTrigger;

    @NotNull
    public LiveData<Resource<InfoDetails>> infoDetails;

    public final MutableLiveData<String> contentIdTrigger;

    @NotNull
    public LiveData<Resource<Content>> content;

    public PageViewModel(@NotNull InfoRemoteSource infoRepository) {
        super();
        this.infoRepository = infoRepository;
        this.infoIdTrigger = new MutableLiveData<>();
        LiveData data = Transformations.switchMap(this.infoIdTrigger, new InfoTitleSwitchFunction(this));
        this.infoDetails = data;
        this.contentIdTrigger = new MutableLiveData<>();
        data = Transformations.switchMap(this.contentIdTrigger, new ContentSwitchFunction(this));
        this.content = data;
    }
}
