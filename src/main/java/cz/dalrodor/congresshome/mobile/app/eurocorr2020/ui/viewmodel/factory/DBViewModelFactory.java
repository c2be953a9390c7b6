/*
 * Builds the app's view models for the Android ViewModelProvider. Each of six view model types
 * gets its matching repository and the one CompositeDisposable held in this factory. All seven
 * dependencies are fields filled by injection after the empty constructor runs, so create must not
 * be called before injection has set them, or the view models receive nulls.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel.factory;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IEventRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IMenuItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPartnerCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPersonRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.ISocialNetworkRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel.EventViewModel;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel.MenuItemViewModel;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel.PartnerCategoryViewModel;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel.PersonViewModel;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel.ProgrammeViewModel;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel.SocialNetworkViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;

public class DBViewModelFactory implements ViewModelProvider.Factory {

    @Inject
    IEventRepository eventRepository;
    @Inject IPersonRepository personRepository;
    @Inject IMenuItemRepository menuItemRepository;
    @Inject IProgrammeRepository programmeRepository;
    @Inject IPartnerCategoryRepository partnerCategoryRepository;
    @Inject ISocialNetworkRepository socialNetworkRepository;
    /**
     * The "vm" qualifier picks one named CompositeDisposable binding. This factory passes that
     * same instance to every view model it creates, so they all register their subscriptions in
     * one shared container.
     */
    @Inject @Named("vm") CompositeDisposable compositeDisposable;

    @Inject
    public DBViewModelFactory() {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when the requested class equals the concrete view model or is
        // one of its supertypes. Asking for ViewModel.class itself therefore matches this first
        // check and yields an EventViewModel. The order of the checks decides which type such a
        // broad request gets.
        if (modelClass.isAssignableFrom(EventViewModel.class))
            return (T) new EventViewModel(eventRepository, compositeDisposable);
        // Each later check runs only when every earlier one failed, because each match returns at
        // once.
        if (modelClass.isAssignableFrom(PersonViewModel.class))
            return (T) new PersonViewModel(personRepository, compositeDisposable);
        if (modelClass.isAssignableFrom(MenuItemViewModel.class))
            return (T) new MenuItemViewModel(menuItemRepository, compositeDisposable);
        if (modelClass.isAssignableFrom(ProgrammeViewModel.class))
            return (T) new ProgrammeViewModel(programmeRepository, compositeDisposable);
        if (modelClass.isAssignableFrom(PartnerCategoryViewModel.class))
            return (T) new PartnerCategoryViewModel(partnerCategoryRepository, compositeDisposable);
        // Only this last if carries the else, but every earlier match has already returned. Any
        // class that matched none of the six checks reaches the throw, including unrelated
        // ViewModel subclasses.
        if (modelClass.isAssignableFrom(SocialNetworkViewModel.class))
            return (T) new SocialNetworkViewModel(socialNetworkRepository, compositeDisposable);
        else
            throw new IllegalArgumentException("Wrong ViewModel class");
    }
}
