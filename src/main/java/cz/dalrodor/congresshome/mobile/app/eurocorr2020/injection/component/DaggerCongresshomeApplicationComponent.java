/*
 * Builds the app's object graph with Dagger from three modules supplied through the nested
 * Builder, then hands the resulting objects out in two ways: through repository and service
 * accessors, and through inject methods that fill fields of screens, fragments and a database
 * helper. The private constructor calls initialize once, and initialize creates every provider in
 * dependency order, passing earlier providers into later factories. Most providers are wrapped in
 * DoubleCheck, so the object behind each is created on the first get() and reused by every later
 * accessor or injection on this component instance. No object is created until an accessor or
 * inject method runs, and build() refuses to run until all three modules are set.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.AppModule;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.AppModule_GetCongresshomeClientFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.AppModule_GetExecutorFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.AppModule_GetRemoteClientFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.AppModule_MainMenuAdapterFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.AppModule_NetworkMonitorFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.AppModule_ProvideApplicationFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.AppModule_ProvideContextFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.AppModule_SharedPreferencesFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleAPI;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleAPI_GetApiCommunicatorFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleAPI_GetRemoteRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleAPI_GetVMCompositeDisposableFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetEventRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetExhibitorCategoryRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetExhibitorItemRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetInfoCategoryRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetInfoItemRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetInstituteRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetIntroRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetListCategoryRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetListItemRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetMenuItemRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetMessageCategoryRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetMessageItemRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetPartnerCategoryRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetPartnerItemRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetPersonInstituteRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetPersonRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetProgrammeDayRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetProgrammeHallRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetProgrammeItemInstituteRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetProgrammeItemPersonRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetProgrammeItemRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetProgrammeItemTagRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetProgrammeRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetProgrammeTagRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetSocialNetworkRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetSurveyAnswerRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetSurveyCategoryRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetSurveyItemRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module.ModuleDB_GetSurveyQuestionRepositoryFactory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IEventRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IExhibitorCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IExhibitorItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IInfoCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IInfoItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IInstituteRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IIntroRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IListCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IListItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IMenuItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IMessageCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IMessageItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPartnerCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPartnerItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPersonInstituteRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IPersonRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeDayRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeHallRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeItemInstituteRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeItemPersonRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeItemTagRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeTagRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.ISocialNetworkRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.ISurveyAnswerRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.ISurveyCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.ISurveyItemRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.ISurveyQuestionRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.CongressHomeMobileAPI;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.repository.IRemoteRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.HomeActivity_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.InformationActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.InformationActivity_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.InformationPdfViewActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.InformationPdfViewActivity_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.InformationWebViewActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.InformationWebViewActivity_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IntroActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.IntroActivity_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.LoadActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.LoadActivity_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.PasswordActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.PasswordActivity_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.SettingsActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.SettingsActivity_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.SplashActivity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.SplashActivity_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicActivityWithMenu_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.ancestor.BasicProgrammeActivity_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentExhibitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentExhibitorDetail;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentExhibitorDetail_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentGallery;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentInfo;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentList;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentMaps;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentMessage;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentPartner;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentPartnerDetail;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentPartnerDetail_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentPeople;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentPeopleSearch;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentPeopleSearch_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgramme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeLecture;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeLecture_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeMy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeNotes;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammePerson;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammePerson_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeSearch;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentProgrammeSearch_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentSpeakers;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentSurvey;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentVoting;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityContentVoting_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityGalleryItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivityGalleryItem_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivitySurvey;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.activity.content.ActivitySurvey_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.InformationPdfViewFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.InformationPdfViewFragment_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet.BottomSheetRatingFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.bottomsheet.BottomSheetRatingFragment_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.VotingFragment;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.ui.fragment.content.VotingFragment_MembersInjector;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DbUtils;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils.DbUtils_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements CongresshomeApplicationComponent with one cache per component instance, so two
 * components built from separate build() calls would each hold their own repositories,
 * preferences, menu adapter and API communicator. The only way to obtain one is builder() followed
 * by build(), because the constructor is private.
 */
@SuppressWarnings("all")
public final class DaggerCongresshomeApplicationComponent implements CongresshomeApplicationComponent {
  /**
   * Cached Executor handed to every ModuleDB repository factory, so all local repositories built
   * by this component receive the same Executor object.
   */
  private Provider<Executor> getExecutorProvider;

  /**
   * Context used by the repository factories, the network monitor, the Retrofit client and the
   * menu adapter. It is assigned first in initialize because each of those factories is given this
   * field's value at the moment it is created.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One provider per local repository interface, from this field through the survey answer field.
   * Each is filled in initialize from ModuleDB with the shared Context and Executor providers, and
   * each is read by the accessor of the same repository type.
   */
  private Provider<IEventRepository> getEventRepositoryProvider;

  private Provider<IIntroRepository> getIntroRepositoryProvider;

  private Provider<IMenuItemRepository> getMenuItemRepositoryProvider;

  private Provider<IPersonRepository> getPersonRepositoryProvider;

  private Provider<IInstituteRepository> getInstituteRepositoryProvider;

  private Provider<IPersonInstituteRepository> getPersonInstituteRepositoryProvider;

  private Provider<IProgrammeRepository> getProgrammeRepositoryProvider;

  private Provider<IProgrammeTagRepository> getProgrammeTagRepositoryProvider;

  private Provider<IProgrammeDayRepository> getProgrammeDayRepositoryProvider;

  private Provider<IProgrammeHallRepository> getProgrammeHallRepositoryProvider;

  private Provider<IProgrammeItemRepository> getProgrammeItemRepositoryProvider;

  private Provider<IProgrammeItemPersonRepository> getProgrammeItemPersonRepositoryProvider;

  private Provider<IProgrammeItemInstituteRepository> getProgrammeItemInstituteRepositoryProvider;

  private Provider<IProgrammeItemTagRepository> getProgrammeItemTagRepositoryProvider;

  /**
   * Like the other repository fields, this holds a cached provider, so the first call to its
   * accessor creates the repository and later calls return that same object.
   */
  private Provider<ISocialNetworkRepository> getSocialNetworkRepositoryProvider;

  private Provider<IMessageCategoryRepository> getMessageCategoryRepositoryProvider;

  private Provider<IMessageItemRepository> getMessageItemRepositoryProvider;

  private Provider<IPartnerCategoryRepository> getPartnerCategoryRepositoryProvider;

  private Provider<IPartnerItemRepository> getPartnerItemRepositoryProvider;

  private Provider<IExhibitorCategoryRepository> getExhibitorCategoryRepositoryProvider;

  private Provider<IExhibitorItemRepository> getExhibitorItemRepositoryProvider;

  private Provider<IInfoCategoryRepository> getInfoCategoryRepositoryProvider;

  private Provider<IInfoItemRepository> getInfoItemRepositoryProvider;

  private Provider<IListCategoryRepository> getListCategoryRepositoryProvider;

  private Provider<IListItemRepository> getListItemRepositoryProvider;

  private Provider<ISurveyCategoryRepository> getSurveyCategoryRepositoryProvider;

  private Provider<ISurveyItemRepository> getSurveyItemRepositoryProvider;

  private Provider<ISurveyQuestionRepository> getSurveyQuestionRepositoryProvider;

  /**
   * Last of the local repository providers; nothing else in initialize takes any of these
   * repository providers as input, so they form a group independent of the network chain.
   */
  private Provider<ISurveyAnswerRepository> getSurveyAnswerRepositoryProvider;

  /**
   * The monitor is injected directly into several screens and fragments and is also passed into
   * the Retrofit client factory; since the provider is cached, the screens and the HTTP client end
   * up with the same monitor object.
   */
  private Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Retrofit client built from the monitor and Context; in this class its only consumer is the
   * provider of the API interface below.
   */
  private Provider<Retrofit> getRemoteClientProvider;

  /**
   * API interface created from the cached Retrofit client; its only consumer here is the remote
   * repository provider.
   */
  private Provider<CongressHomeMobileAPI> getCongresshomeClientProvider;

  /**
   * Not wrapped in DoubleCheck, so this provider does no caching of its own. Its only consumer
   * here is the cached communicator provider, which asks for a repository when the communicator is
   * first built.
   */
  private Provider<IRemoteRepository> getRemoteRepositoryProvider;

  /**
   * Also uncached and taking only the module as input; like the remote repository, it reaches
   * callers here only through the communicator, so it is requested when that communicator is
   * created.
   */
  private Provider<CompositeDisposable> getVMCompositeDisposableProvider;

  /**
   * Cached communicator shared by the splash, home, detail, survey, search and programme screens,
   * the rating, voting and PDF fragments, and the getApiCommunicator accessor.
   */
  private Provider<APICommunicator> getApiCommunicatorProvider;

  /**
   * One cached adapter handed to every screen injected through the menu base-class injector and to
   * InformationActivity, and returned by getMainMenuAdapter, so all of them hold the same adapter
   * object.
   */
  private Provider<MainMenuAdapter> mainMenuAdapterProvider;

  /**
   * Application provider whose only use here is building SharedPreferences.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * The most widely injected value: almost every screen receives this one cached SharedPreferences
   * object, while the fragments and DbUtils do not.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Reached only from Builder.build(), which has already confirmed that all three modules are
   * non-null, so initialize reads them without further checks.
   */
  private DaggerCongresshomeApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; set appModule, moduleDB and moduleAPI on it, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates providers only; no module method runs here. Order matters because each create call
   * receives the current value of the provider fields passed to it, so a field assigned after
   * being passed would leave the earlier factory holding null. For example, the event repository
   * needs provideContextProvider and getExecutorProvider set first, and sharedPreferencesProvider
   * needs provideApplicationProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Context goes first because the repository, monitor, Retrofit and menu adapter factories all
    // take it.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // Executor next, before the first repository factory that receives it.
    this.getExecutorProvider =
        DoubleCheck.provider(AppModule_GetExecutorFactory.create(builder.appModule));
    // Every ModuleDB repository is built the same way: the module plus the Context and Executor
    // providers, wrapped in DoubleCheck. The first eventRepository() call or DbUtils injection
    // creates the repository, and every later request gets that stored object.
    this.getEventRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetEventRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getIntroRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetIntroRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getMenuItemRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetMenuItemRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getPersonRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetPersonRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getInstituteRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetInstituteRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getPersonInstituteRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetPersonInstituteRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    // The programme-related repositories from here through the programme item tag one follow the
    // same pattern; the repository factories do not take each other's providers, so their relative
    // order does not matter, only that they come after Context and Executor.
    this.getProgrammeRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetProgrammeRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getProgrammeTagRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetProgrammeTagRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getProgrammeDayRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetProgrammeDayRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getProgrammeHallRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetProgrammeHallRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    // The same cached object is returned by programmeItemRepository() and written into DbUtils by
    // injectDbUtils.
    this.getProgrammeItemRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetProgrammeItemRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getProgrammeItemPersonRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetProgrammeItemPersonRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getProgrammeItemInstituteRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetProgrammeItemInstituteRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getProgrammeItemTagRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetProgrammeItemTagRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getSocialNetworkRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetSocialNetworkRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getMessageCategoryRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetMessageCategoryRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getMessageItemRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetMessageItemRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getPartnerCategoryRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetPartnerCategoryRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getPartnerItemRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetPartnerItemRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getExhibitorCategoryRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetExhibitorCategoryRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getExhibitorItemRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetExhibitorItemRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getInfoCategoryRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetInfoCategoryRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getInfoItemRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetInfoItemRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getListCategoryRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetListCategoryRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getListItemRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetListItemRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getSurveyCategoryRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetSurveyCategoryRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getSurveyItemRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetSurveyItemRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    this.getSurveyQuestionRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetSurveyQuestionRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    // Last ModuleDB repository; after this, the remaining providers come from AppModule and
    // ModuleAPI.
    this.getSurveyAnswerRepositoryProvider =
        DoubleCheck.provider(
            ModuleDB_GetSurveyAnswerRepositoryFactory.create(
                builder.moduleDB, provideContextProvider, getExecutorProvider));
    // Start of the network chain: monitor from Context, Retrofit from monitor and Context, API
    // interface from Retrofit, remote repository from the API interface, then the communicator.
    // Each step's provider must be assigned before the next line passes it on.
    this.networkMonitorProvider =
        DoubleCheck.provider(
            AppModule_NetworkMonitorFactory.create(builder.appModule, provideContextProvider));
    // Receives the already assigned monitor and Context providers; both are cached, so the client
    // built here shares them with the rest of the app.
    this.getRemoteClientProvider =
        DoubleCheck.provider(
            AppModule_GetRemoteClientFactory.create(
                builder.appModule, networkMonitorProvider, provideContextProvider));
    // Wraps the cached Retrofit client; because this is cached too, exactly one API interface
    // object is created per component.
    this.getCongresshomeClientProvider =
        DoubleCheck.provider(
            AppModule_GetCongresshomeClientFactory.create(
                builder.appModule, getRemoteClientProvider));
    // A plain factory with no DoubleCheck, so any caching of the repository depends on its
    // consumer, here the communicator.
    this.getRemoteRepositoryProvider =
        ModuleAPI_GetRemoteRepositoryFactory.create(builder.moduleAPI, getCongresshomeClientProvider);
    // Another plain factory, taking no other provider; each request goes back to ModuleAPI.
    this.getVMCompositeDisposableProvider =
        ModuleAPI_GetVMCompositeDisposableFactory.create(builder.moduleAPI);
    // Cached communicator. Trace of a first request, such as inject(SplashActivity): get() here
    // needs a remote repository, which needs the API interface, which needs Retrofit, which needs
    // the monitor and Context, so the whole chain is built once. A second request returns the
    // stored communicator without touching any of those providers.
    this.getApiCommunicatorProvider =
        DoubleCheck.provider(
            ModuleAPI_GetApiCommunicatorFactory.create(
                builder.moduleAPI, getRemoteRepositoryProvider, getVMCompositeDisposableProvider));
    // Adapter built from the shared Context; independent of the network and database providers.
    this.mainMenuAdapterProvider =
        DoubleCheck.provider(
            AppModule_MainMenuAdapterFactory.create(builder.appModule, provideContextProvider));
    // Application comes from AppModule with no other inputs.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // SharedPreferences built from the Application provider assigned on the line before; it is
    // last because no other provider here takes it as input.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_SharedPreferencesFactory.create(builder.appModule, provideApplicationProvider));
  }

  /**
   * Each repository accessor from here through surveyAnswerRepository returns its provider's
   * cached object, so repeated calls give back the same instance for the life of this component.
   * This one is also the object that injectDbUtils writes into DbUtils.
   */
  @Override
  public IEventRepository eventRepository(){
    return getEventRepositoryProvider.get();
  }

  @Override
  public IIntroRepository introRepository(){
    return getIntroRepositoryProvider.get();
  }

  @Override
  public IMenuItemRepository menuItemRepository(){
    return getMenuItemRepositoryProvider.get();
  }

  @Override
  public IPersonRepository personRepository(){
    return getPersonRepositoryProvider.get();
  }

  @Override
  public IInstituteRepository instituteRepository(){
    return getInstituteRepositoryProvider.get();
  }

  @Override
  public IPersonInstituteRepository personInstituteRepository(){
    return getPersonInstituteRepositoryProvider.get();
  }

  @Override
  public IProgrammeRepository programmeRepository(){
    return getProgrammeRepositoryProvider.get();
  }

  @Override
  public IProgrammeTagRepository programmeTagRepository(){
    return getProgrammeTagRepositoryProvider.get();
  }

  @Override
  public IProgrammeDayRepository programmeDayRepository(){
    return getProgrammeDayRepositoryProvider.get();
  }

  @Override
  public IProgrammeHallRepository programmeHallRepository(){
    return getProgrammeHallRepositoryProvider.get();
  }

  /**
   * Same object that injectDbUtils places into DbUtils, so changes made through either reference
   * act on one repository.
   */
  @Override
  public IProgrammeItemRepository programmeItemRepository(){
    return getProgrammeItemRepositoryProvider.get();
  }

  @Override
  public IProgrammeItemPersonRepository programmeItemPersonRepository(){
    return getProgrammeItemPersonRepositoryProvider.get();
  }

  @Override
  public IProgrammeItemInstituteRepository programmeItemInstituteRepository(){
    return getProgrammeItemInstituteRepositoryProvider.get();
  }

  @Override
  public IProgrammeItemTagRepository programmeItemTagRepository(){
    return getProgrammeItemTagRepositoryProvider.get();
  }

  @Override
  public ISocialNetworkRepository socialNetworkRepository(){
    return getSocialNetworkRepositoryProvider.get();
  }

  @Override
  public IMessageCategoryRepository messageCategoryRepository(){
    return getMessageCategoryRepositoryProvider.get();
  }

  @Override
  public IMessageItemRepository messageItemRepository(){
    return getMessageItemRepositoryProvider.get();
  }

  @Override
  public IPartnerCategoryRepository partnerCategoryRepository(){
    return getPartnerCategoryRepositoryProvider.get();
  }

  @Override
  public IPartnerItemRepository partnerItemRepository(){
    return getPartnerItemRepositoryProvider.get();
  }

  @Override
  public IExhibitorCategoryRepository exhibitorCategoryRepository(){
    return getExhibitorCategoryRepositoryProvider.get();
  }

  @Override
  public IExhibitorItemRepository exhibitorItemRepository(){
    return getExhibitorItemRepositoryProvider.get();
  }

  @Override
  public IInfoCategoryRepository infoCategoryRepository(){
    return getInfoCategoryRepositoryProvider.get();
  }

  @Override
  public IInfoItemRepository infoItemRepository(){
    return getInfoItemRepositoryProvider.get();
  }

  @Override
  public IListCategoryRepository listCategoryRepository(){
    return getListCategoryRepositoryProvider.get();
  }

  @Override
  public IListItemRepository listItemRepository(){
    return getListItemRepositoryProvider.get();
  }

  @Override
  public ISurveyCategoryRepository surveyCategoryRepository(){
    return getSurveyCategoryRepositoryProvider.get();
  }

  @Override
  public ISurveyItemRepository surveyItemRepository(){
    return getSurveyItemRepositoryProvider.get();
  }

  @Override
  public ISurveyQuestionRepository surveyQuestionRepository(){
    return getSurveyQuestionRepositoryProvider.get();
  }

  /**
   * Last repository accessor; like the others it creates the repository through ModuleDB only on
   * its first call.
   */
  @Override
  public ISurveyAnswerRepository surveyAnswerRepository(){
    return getSurveyAnswerRepositoryProvider.get();
  }

  /**
   * Returns the communicator that injected screens and fragments also hold. If nothing has
   * requested it yet, this call builds the whole network chain from monitor to remote repository.
   */
  @Override
  public APICommunicator getApiCommunicator(){
    return getApiCommunicatorProvider.get();
  }

  /**
   * Returns the one adapter object that every menu screen receives at injection time.
   */
  @Override
  public MainMenuAdapter getMainMenuAdapter(){
    return mainMenuAdapterProvider.get();
  }

  /**
   * Each public inject overload hands the caller's existing object to a private helper that writes
   * fields and returns it; the returned value is dropped because the caller already holds the
   * object. Fields are set synchronously during this call.
   */
  @Override
  public void inject(SettingsActivity activity){
    injectSettingsActivity(activity);
  }

  /**
   * The first splash injection requests the communicator and so triggers creation of the network
   * chain, unless another caller built it earlier.
   */
  @Override
  public void inject(SplashActivity activity){
    injectSplashActivity(activity);
  }

  @Override
  public void inject(PasswordActivity activity){
    injectPasswordActivity(activity);
  }

  /**
   * Gets preferences and the shared monitor, without the communicator, so injecting this screen
   * alone does not build the Retrofit client.
   */
  @Override
  public void inject(LoadActivity activity){
    injectLoadActivity(activity);
  }

  @Override
  public void inject(IntroActivity activity){
    injectIntroActivity(activity);
  }

  /**
   * Receives the menu base-class fields and its own communicator.
   */
  @Override
  public void inject(HomeActivity activity){
    injectHomeActivity(activity);
  }

  /**
   * Screens like this one receive only the two menu base-class values.
   */
  @Override
  public void inject(ActivityContentMessage message){
    injectActivityContentMessage(message);
  }

  @Override
  public void inject(ActivityContentList list){
    injectActivityContentList(list);
  }

  @Override
  public void inject(ActivityContentInfo info){
    injectActivityContentInfo(info);
  }

  @Override
  public void inject(ActivityContentPartner partner){
    injectActivityContentPartner(partner);
  }

  /**
   * The partner detail screen uses its own injector class and receives communicator, monitor and
   * preferences, with no menu adapter.
   */
  @Override
  public void inject(ActivityContentPartnerDetail detail){
    injectActivityContentPartnerDetail(detail);
  }

  @Override
  public void inject(ActivityContentExhibitor exhibitor){
    injectActivityContentExhibitor(exhibitor);
  }

  @Override
  public void inject(ActivityContentExhibitorDetail detail){
    injectActivityContentExhibitorDetail(detail);
  }

  @Override
  public void inject(ActivityContentMaps maps){
    injectActivityContentMaps(maps);
  }

  @Override
  public void inject(ActivityContentGallery gallery){
    injectActivityContentGallery(gallery);
  }

  @Override
  public void inject(ActivityGalleryItem item){
    injectActivityGalleryItem(item);
  }

  @Override
  public void inject(ActivityContentSurvey survey){
    injectActivityContentSurvey(survey);
  }

  @Override
  public void inject(ActivitySurvey survey){
    injectActivitySurvey(survey);
  }

  @Override
  public void inject(ActivityContentPeople people){
    injectActivityContentPeople(people);
  }

  @Override
  public void inject(ActivityContentPeopleSearch search){
    injectActivityContentPeopleSearch(search);
  }

  @Override
  public void inject(ActivityContentSpeakers speakers){
    injectActivityContentSpeakers(speakers);
  }

  /**
   * The voting screen gets preferences only; the voting fragment below receives the communicator
   * on its own.
   */
  @Override
  public void inject(ActivityContentVoting voting){
    injectActivityContentVoting(voting);
  }

  /**
   * Programme screens combine the menu base-class fields with the communicator and monitor from
   * the programme base class.
   */
  @Override
  public void inject(ActivityContentProgramme programme){
    injectActivityContentProgramme(programme);
  }

  @Override
  public void inject(ActivityContentProgrammeLecture lecture){
    injectActivityContentProgrammeLecture(lecture);
  }

  @Override
  public void inject(ActivityContentProgrammePerson person){
    injectActivityContentProgrammePerson(person);
  }

  @Override
  public void inject(ActivityContentProgrammeMy my){
    injectActivityContentProgrammeMy(my);
  }

  @Override
  public void inject(ActivityContentProgrammeNotes notes){
    injectActivityContentProgrammeNotes(notes);
  }

  @Override
  public void inject(ActivityContentProgrammeSearch search){
    injectActivityContentProgrammeSearch(search);
  }

  @Override
  public void inject(InformationActivity activity){
    injectInformationActivity(activity);
  }

  @Override
  public void inject(InformationWebViewActivity activity){
    injectInformationWebViewActivity(activity);
  }

  @Override
  public void inject(InformationPdfViewActivity activity){
    injectInformationPdfViewActivity(activity);
  }

  /**
   * Fragments receive network objects only; this one gets the communicator and the monitor.
   */
  @Override
  public void inject(BottomSheetRatingFragment fragment){
    injectBottomSheetRatingFragment(fragment);
  }

  @Override
  public void inject(VotingFragment fragment){
    injectVotingFragment(fragment);
  }

  @Override
  public void inject(InformationPdfViewFragment fragment){
    injectInformationPdfViewFragment(fragment);
  }

  /**
   * DbUtils is the only target of this component outside the ui packages; it receives two
   * repositories rather than UI services.
   */
  @Override
  public void inject(DbUtils utils){
    injectDbUtils(utils);
  }

  /**
   * Preferences only; the settings screen gets neither menu adapter nor network objects from this
   * component.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets the communicator and then preferences; the two writes do not depend on each other, so
   * their order has no effect on the result.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    SplashActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
    PasswordActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Preferences plus the shared monitor; requesting the monitor also builds it if no earlier
   * caller has.
   */
  private LoadActivity injectLoadActivity(LoadActivity instance) {
    LoadActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    LoadActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    return instance;
  }

  /**
   * Preferences only, like settings and password.
   */
  private IntroActivity injectIntroActivity(IntroActivity instance) {
    IntroActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Base-class fields go first through BasicActivityWithMenu_MembersInjector, then HomeActivity's
   * own communicator. The same pair of base-class calls repeats for every screen below that shares
   * that ancestor.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    HomeActivity_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    return instance;
  }

  /**
   * Receives only the two menu base-class values, the shared preferences and the shared menu
   * adapter; the list, info, partner, exhibitor, maps, gallery, survey, people and speakers
   * screens follow the same pattern.
   */
  private ActivityContentMessage injectActivityContentMessage(ActivityContentMessage instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    return instance;
  }

  private ActivityContentList injectActivityContentList(ActivityContentList instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    return instance;
  }

  private ActivityContentInfo injectActivityContentInfo(ActivityContentInfo instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    return instance;
  }

  private ActivityContentPartner injectActivityContentPartner(ActivityContentPartner instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    return instance;
  }

  /**
   * Unlike the partner list, the detail screen gets communicator, monitor and preferences through
   * its own injector class and no menu adapter.
   */
  private ActivityContentPartnerDetail injectActivityContentPartnerDetail(
      ActivityContentPartnerDetail instance) {
    ActivityContentPartnerDetail_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    ActivityContentPartnerDetail_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    ActivityContentPartnerDetail_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private ActivityContentExhibitor injectActivityContentExhibitor(ActivityContentExhibitor instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    return instance;
  }

  /**
   * Same three values as the partner detail screen, written through the exhibitor detail injector
   * class.
   */
  private ActivityContentExhibitorDetail injectActivityContentExhibitorDetail(
      ActivityContentExhibitorDetail instance) {
    ActivityContentExhibitorDetail_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    ActivityContentExhibitorDetail_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    ActivityContentExhibitorDetail_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private ActivityContentMaps injectActivityContentMaps(ActivityContentMaps instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    return instance;
  }

  private ActivityContentGallery injectActivityContentGallery(ActivityContentGallery instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    return instance;
  }

  /**
   * The gallery item screen receives only preferences, through its own injector class rather than
   * the menu base class.
   */
  private ActivityGalleryItem injectActivityGalleryItem(ActivityGalleryItem instance) {
    ActivityGalleryItem_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private ActivityContentSurvey injectActivityContentSurvey(ActivityContentSurvey instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    return instance;
  }

  /**
   * The survey screen receives communicator, monitor and preferences; the survey list screen above
   * gets only the menu base-class values.
   */
  private ActivitySurvey injectActivitySurvey(ActivitySurvey instance) {
    ActivitySurvey_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    ActivitySurvey_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    ActivitySurvey_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private ActivityContentPeople injectActivityContentPeople(ActivityContentPeople instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    return instance;
  }

  /**
   * The people search screen follows the detail-screen pattern: communicator, monitor and
   * preferences through its own injector, no menu adapter.
   */
  private ActivityContentPeopleSearch injectActivityContentPeopleSearch(
      ActivityContentPeopleSearch instance) {
    ActivityContentPeopleSearch_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    ActivityContentPeopleSearch_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    ActivityContentPeopleSearch_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  private ActivityContentSpeakers injectActivityContentSpeakers(ActivityContentSpeakers instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    return instance;
  }

  /**
   * Preferences only, written through the voting screen's own injector.
   */
  private ActivityContentVoting injectActivityContentVoting(ActivityContentVoting instance) {
    ActivityContentVoting_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Four values: menu base-class fields first, then communicator and monitor through
   * BasicProgrammeActivity_MembersInjector. The "my" and notes programme screens repeat this exact
   * sequence.
   */
  private ActivityContentProgramme injectActivityContentProgramme(ActivityContentProgramme instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    BasicProgrammeActivity_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    BasicProgrammeActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    return instance;
  }

  /**
   * Also four values, but communicator and monitor go through the lecture screen's own injector
   * class instead of the programme base-class injector.
   */
  private ActivityContentProgrammeLecture injectActivityContentProgrammeLecture(
      ActivityContentProgrammeLecture instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    ActivityContentProgrammeLecture_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    ActivityContentProgrammeLecture_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    return instance;
  }

  /**
   * Same shape as the lecture screen, using the person screen's injector for the network fields.
   */
  private ActivityContentProgrammePerson injectActivityContentProgrammePerson(
      ActivityContentProgrammePerson instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    ActivityContentProgrammePerson_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    ActivityContentProgrammePerson_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    return instance;
  }

  private ActivityContentProgrammeMy injectActivityContentProgrammeMy(ActivityContentProgrammeMy instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    BasicProgrammeActivity_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    BasicProgrammeActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    return instance;
  }

  private ActivityContentProgrammeNotes injectActivityContentProgrammeNotes(
      ActivityContentProgrammeNotes instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    BasicProgrammeActivity_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    BasicProgrammeActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    return instance;
  }

  /**
   * No menu adapter: communicator, monitor and preferences all come through the search screen's
   * own injector.
   */
  private ActivityContentProgrammeSearch injectActivityContentProgrammeSearch(
      ActivityContentProgrammeSearch instance) {
    ActivityContentProgrammeSearch_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    ActivityContentProgrammeSearch_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    ActivityContentProgrammeSearch_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Receives preferences and the menu adapter through its own injector class rather than
   * BasicActivityWithMenu_MembersInjector.
   */
  private InformationActivity injectInformationActivity(InformationActivity instance) {
    InformationActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    InformationActivity_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    return instance;
  }

  /**
   * Preferences only; no network objects are injected here.
   */
  private InformationWebViewActivity injectInformationWebViewActivity(
      InformationWebViewActivity instance) {
    InformationWebViewActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Preferences only, like the web view screen; the PDF fragment below receives the communicator.
   */
  private InformationPdfViewActivity injectInformationPdfViewActivity(
      InformationPdfViewActivity instance) {
    InformationPdfViewActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Communicator and monitor only; this fragment gets no preferences from this component.
   */
  private BottomSheetRatingFragment injectBottomSheetRatingFragment(
      BottomSheetRatingFragment instance) {
    BottomSheetRatingFragment_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    BottomSheetRatingFragment_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    return instance;
  }

  /**
   * Communicator only.
   */
  private VotingFragment injectVotingFragment(VotingFragment instance) {
    VotingFragment_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    return instance;
  }

  /**
   * Communicator only, the same instance that the PDF view screen's other users share.
   */
  private InformationPdfViewFragment injectInformationPdfViewFragment(
      InformationPdfViewFragment instance) {
    InformationPdfViewFragment_MembersInjector.injectApiCommunicator(instance, getApiCommunicatorProvider.get());
    return instance;
  }

  /**
   * Writes the cached event and programme item repositories, the same objects that
   * eventRepository() and programmeItemRepository() return.
   */
  private DbUtils injectDbUtils(DbUtils instance) {
    DbUtils_MembersInjector.injectEventRepository(instance, getEventRepositoryProvider.get());
    DbUtils_MembersInjector.injectProgrammeItemRepository(instance, getProgrammeItemRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the three modules before construction; its fields start null, and build() refuses to
   * continue until each has been set.
   */
  public static final class Builder {
    /**
     * Source of Context, Executor, monitor, Retrofit, API interface, menu adapter, Application and
     * preferences.
     */
    private AppModule appModule;

    /**
     * Source of every local repository.
     */
    private ModuleDB moduleDB;

    /**
     * Source of the remote repository, the CompositeDisposable and the communicator.
     */
    private ModuleAPI moduleAPI;

    /**
     * Private, so the only way to get a Builder is builder().
     */
    private Builder() {
    }

    /**
     * Checks the modules in a fixed order, so with none set the message names AppModule; with only
     * appModule set, it names ModuleDB. Each successful call creates a new component with its own
     * empty caches, even when the module objects are reused.
     */
    public CongresshomeApplicationComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (moduleDB == null) {
        throw new IllegalStateException(ModuleDB.class.getCanonicalName() + " must be set");
      }
      if (moduleAPI == null) {
        throw new IllegalStateException(ModuleAPI.class.getCanonicalName() + " must be set");
      }
      // All three modules are now known to be non-null, which is what initialize relies on when it
      // reads them.
      return new DaggerCongresshomeApplicationComponent(this);
    }

    /**
     * A null argument is rejected at once by checkNotNull with a NullPointerException instead of
     * reaching build(); calling the setter again replaces the earlier module, and the builder is
     * returned for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same contract as appModule: rejects null immediately, the last value set wins, and the
     * builder is returned.
     */
    public Builder moduleDB(ModuleDB moduleDB) {
      this.moduleDB = Preconditions.checkNotNull(moduleDB);
      return this;
    }

    /**
     * Same contract again: rejects null immediately, the last value set wins, and the builder is
     * returned.
     */
    public Builder moduleAPI(ModuleAPI moduleAPI) {
      this.moduleAPI = Preconditions.checkNotNull(moduleAPI);
      return this;
    }
  }
}
