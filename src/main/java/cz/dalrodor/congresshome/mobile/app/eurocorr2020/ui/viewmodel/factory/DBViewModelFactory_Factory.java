/*
 * Supplies DBViewModelFactory instances for Dagger. It keeps seven providers, and each get()
 * builds a new factory with the empty constructor, then sets its fields through the static setters
 * of DBViewModelFactory_MembersInjector. Every get() call asks each provider once and caches
 * nothing here. Whether two factories share repositories or the disposable depends on how those
 * providers are scoped.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel.factory;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IEventRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IMenuItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPartnerCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPersonRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.ISocialNetworkRepository;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DBViewModelFactory_Factory implements Factory<DBViewModelFactory> {
  /**
   * Each provider field is a source for one injected field of DBViewModelFactory. Nothing is
   * pulled from it until get() runs.
   */
  private final Provider<IEventRepository> eventRepositoryProvider;

  private final Provider<IPersonRepository> personRepositoryProvider;

  private final Provider<IMenuItemRepository> menuItemRepositoryProvider;

  private final Provider<IProgrammeRepository> programmeRepositoryProvider;

  private final Provider<IPartnerCategoryRepository> partnerCategoryRepositoryProvider;

  private final Provider<ISocialNetworkRepository> socialNetworkRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Only stores the providers and calls none of them. Constructing this object therefore creates
   * no repository and no disposable.
   */
  public DBViewModelFactory_Factory(
      Provider<IEventRepository> eventRepositoryProvider,
      Provider<IPersonRepository> personRepositoryProvider,
      Provider<IMenuItemRepository> menuItemRepositoryProvider,
      Provider<IProgrammeRepository> programmeRepositoryProvider,
      Provider<IPartnerCategoryRepository> partnerCategoryRepositoryProvider,
      Provider<ISocialNetworkRepository> socialNetworkRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.menuItemRepositoryProvider = menuItemRepositoryProvider;
    this.programmeRepositoryProvider = programmeRepositoryProvider;
    this.partnerCategoryRepositoryProvider = partnerCategoryRepositoryProvider;
    this.socialNetworkRepositoryProvider = socialNetworkRepositoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DBViewModelFactory get() {
    // Construction comes first because the setters need an instance. Between this line and the end
    // of the method, the factory's fields are still null.
    DBViewModelFactory instance = newDBViewModelFactory();
    // The setters run in field declaration order, each taking a fresh value from its provider. An
    // exception thrown by one provider leaves this partly filled instance unreturned.
    DBViewModelFactory_MembersInjector.injectEventRepository(instance, eventRepositoryProvider.get());
    DBViewModelFactory_MembersInjector.injectPersonRepository(instance, personRepositoryProvider.get());
    DBViewModelFactory_MembersInjector.injectMenuItemRepository(instance, menuItemRepositoryProvider.get());
    DBViewModelFactory_MembersInjector.injectProgrammeRepository(instance, programmeRepositoryProvider.get());
    DBViewModelFactory_MembersInjector.injectPartnerCategoryRepository(instance, partnerCategoryRepositoryProvider.get());
    DBViewModelFactory_MembersInjector.injectSocialNetworkRepository(instance, socialNetworkRepositoryProvider.get());
    DBViewModelFactory_MembersInjector.injectCompositeDisposable(instance, compositeDisposableProvider.get());
    // The returned factory now has all seven fields set, so its create can build any of its six
    // view models.
    return instance;
  }

  /**
   * Static entry point that wraps the constructor and returns the instance typed as the Dagger
   * Factory interface. Callers depend on that interface rather than on this class.
   */
  public static Factory<DBViewModelFactory> create(
      Provider<IEventRepository> eventRepositoryProvider,
      Provider<IPersonRepository> personRepositoryProvider,
      Provider<IMenuItemRepository> menuItemRepositoryProvider,
      Provider<IProgrammeRepository> programmeRepositoryProvider,
      Provider<IPartnerCategoryRepository> partnerCategoryRepositoryProvider,
      Provider<ISocialNetworkRepository> socialNetworkRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DBViewModelFactory_Factory(
        eventRepositoryProvider, 
        personRepositoryProvider, 
        menuItemRepositoryProvider, 
        programmeRepositoryProvider, 
        partnerCategoryRepositoryProvider, 
        socialNetworkRepositoryProvider, 
        compositeDisposableProvider);
  }

  /**
   * Calls the plain empty constructor and sets no fields. A factory obtained only from here has
   * all seven dependencies null until someone injects them.
   */
  public static DBViewModelFactory newDBViewModelFactory() {
    return new DBViewModelFactory();
  }
}
