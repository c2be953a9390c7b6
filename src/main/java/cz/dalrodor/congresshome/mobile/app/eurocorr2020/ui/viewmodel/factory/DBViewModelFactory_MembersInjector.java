/*
 * Fills the seven injected fields of an already built DBViewModelFactory. injectMembers pulls one
 * value from each of its providers and hands it to a static setter for the matching field.
 * DBViewModelFactory_Factory.get calls those same static setters directly, so both ways of
 * injecting assign the same fields in the same order. The setters write straight to the fields,
 * which have default access. That works because this class sits in the same package as
 * DBViewModelFactory.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.viewmodel.factory;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IEventRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IMenuItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPartnerCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPersonRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.ISocialNetworkRepository;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DBViewModelFactory_MembersInjector implements MembersInjector<DBViewModelFactory> {
  /**
   * These providers mirror the ones in DBViewModelFactory_Factory, one per injected field. They
   * are only read when injectMembers is called.
   */
  private final Provider<IEventRepository> eventRepositoryProvider;

  private final Provider<IPersonRepository> personRepositoryProvider;

  private final Provider<IMenuItemRepository> menuItemRepositoryProvider;

  private final Provider<IProgrammeRepository> programmeRepositoryProvider;

  private final Provider<IPartnerCategoryRepository> partnerCategoryRepositoryProvider;

  private final Provider<ISocialNetworkRepository> socialNetworkRepositoryProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Only keeps the providers. No dependency is created until injectMembers asks for it.
   */
  public DBViewModelFactory_MembersInjector(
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

  /**
   * Static entry point that returns this injector typed as the Dagger MembersInjector interface,
   * with providers passed in the same order as the constructor.
   */
  public static MembersInjector<DBViewModelFactory> create(
      Provider<IEventRepository> eventRepositoryProvider,
      Provider<IPersonRepository> personRepositoryProvider,
      Provider<IMenuItemRepository> menuItemRepositoryProvider,
      Provider<IProgrammeRepository> programmeRepositoryProvider,
      Provider<IPartnerCategoryRepository> partnerCategoryRepositoryProvider,
      Provider<ISocialNetworkRepository> socialNetworkRepositoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DBViewModelFactory_MembersInjector(
        eventRepositoryProvider, 
        personRepositoryProvider, 
        menuItemRepositoryProvider, 
        programmeRepositoryProvider, 
        partnerCategoryRepositoryProvider, 
        socialNetworkRepositoryProvider, 
        compositeDisposableProvider);
  }

  /**
   * Overwrites whatever the instance held before. Calling it twice on one factory replaces every
   * repository and the disposable with whatever the providers return the second time. View models
   * created earlier keep the old ones.
   */
  @Override
  public void injectMembers(DBViewModelFactory instance) {
    // Each provider is asked exactly once per call, and the result is set before the next provider
    // is asked. A failure in a later provider leaves the earlier fields already assigned.
    injectEventRepository(instance, eventRepositoryProvider.get());
    injectPersonRepository(instance, personRepositoryProvider.get());
    injectMenuItemRepository(instance, menuItemRepositoryProvider.get());
    injectProgrammeRepository(instance, programmeRepositoryProvider.get());
    injectPartnerCategoryRepository(instance, partnerCategoryRepositoryProvider.get());
    injectSocialNetworkRepository(instance, socialNetworkRepositoryProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
  }

  /**
   * Each setter assigns its argument unchecked, so a null passes through. The matching view model
   * built later by create would then get that null as its repository.
   */
  public static void injectEventRepository(DBViewModelFactory instance,
      IEventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }

  public static void injectPersonRepository(DBViewModelFactory instance,
      IPersonRepository personRepository) {
    instance.personRepository = personRepository;
  }

  public static void injectMenuItemRepository(DBViewModelFactory instance,
      IMenuItemRepository menuItemRepository) {
    instance.menuItemRepository = menuItemRepository;
  }

  public static void injectProgrammeRepository(DBViewModelFactory instance,
      IProgrammeRepository programmeRepository) {
    instance.programmeRepository = programmeRepository;
  }

  public static void injectPartnerCategoryRepository(DBViewModelFactory instance,
      IPartnerCategoryRepository partnerCategoryRepository) {
    instance.partnerCategoryRepository = partnerCategoryRepository;
  }

  public static void injectSocialNetworkRepository(DBViewModelFactory instance,
      ISocialNetworkRepository socialNetworkRepository) {
    instance.socialNetworkRepository = socialNetworkRepository;
  }

  /**
   * The disposable set here is the single instance that DBViewModelFactory.create shares across
   * every view model it builds.
   */
  public static void injectCompositeDisposable(DBViewModelFactory instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }
}
