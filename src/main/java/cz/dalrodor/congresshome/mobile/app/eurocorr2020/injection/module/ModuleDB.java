/*
 * Binds each imported repository interface to its implementation for Dagger, and every
 * implementation draws from one AppDatabase obtained when the module is constructed. The
 * constructor asks AppDatabaseCreator for that database with the given context and callback. Each
 * provider method then wraps one or more DAOs from it together with the Context and Executor the
 * graph supplies. All repository bindings carry @Singleton, so a component holding this module
 * builds each at most once; the @Named("vm") CompositeDisposable is the one unscoped binding.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.AppDatabaseCreator;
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.EventRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ExhibitorCategoryRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ExhibitorItemRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.InfoCategoryRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.InfoItemRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.InstituteRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.IntroRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ListCategoryRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ListItemRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.MenuItemRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.MessageCategoryRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.MessageItemRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.PartnerCategoryRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.PartnerItemRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.PersonInstituteRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.PersonRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ProgrammeDayRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ProgrammeHallRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ProgrammeItemInstituteRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ProgrammeItemPersonRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ProgrammeItemRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ProgrammeItemTagRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ProgrammeRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ProgrammeTagRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.SocialNetworkRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.SurveyAnswerRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.SurveyCategoryRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.SurveyItemRepositoryImpl;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.SurveyQuestionRepositoryImpl;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Instances must be built by hand and handed to the component, because the constructor needs a
 * Context and a Room callback that Dagger cannot supply to a module itself.
 */
@dagger.Module
public class ModuleDB {
    /**
     * Provider methods below see their own Context parameter, which shadows this field.
     * Repositories therefore receive the Context bound in the graph, not the one given to the
     * constructor.
     */
    private Context context;
    /**
     * Forwarded to getDatabase in the constructor so Room can attach it when the database is
     * created.
     */
    private RoomDatabase.Callback callback;
    /**
     * Assigned once in the constructor, so every repository built through one module instance
     * reads through this same database.
     */
    private AppDatabase database;

    /**
     * The context must be non-null, since its application context is read at once; a null context
     * fails here before any binding exists.
     */
    public ModuleDB(Context context, RoomDatabase.Callback callback) {
        this.context = context;
        this.callback = callback;
        // getInstance receives the application context while getDatabase receives the context as
        // passed in. The database is obtained eagerly, so constructing the module reaches
        // persistence even if no repository is ever injected.
        database = AppDatabaseCreator.getInstance(context.getApplicationContext()).getDatabase(context, callback);
    }

    @Provides
    @Singleton
    public IEventRepository getEventRepository(Context context, Executor executor) {
        return new EventRepositoryImpl(database.eventDao(), context, executor);
    }

    /**
     * Context and Executor must both be bound in the same component; if either is missing, the
     * graph fails to build at compile time.
     */
    @Provides
    @Singleton
    public IIntroRepository getIntroRepository(Context context, Executor executor) {
        return new IntroRepositoryImpl(database.introDao(), context, executor);
    }

    /**
     * The person repository wraps only the person DAO; links between people and institutes live in
     * a separate repository further down.
     */
    @Provides
    @Singleton
    public IPersonRepository getPersonRepository(Context context, Executor executor) {
        return new PersonRepositoryImpl(database.personDao(), context, executor);
    }

    /**
     * The institute and person-institute repositories use separate DAOs from the same database,
     * and neither repository is handed to the other.
     */
    @Provides
    @Singleton
    public IInstituteRepository getInstituteRepository(Context context, Executor executor) {
        return new InstituteRepositoryImpl(database.instituteDao(), context, executor);
    }

    @Provides
    @Singleton
    public IPersonInstituteRepository getPersonInstituteRepository(Context context, Executor executor) {
        return new PersonInstituteRepositoryImpl(database.personInstituteDao(), context, executor);
    }

    /**
     * Unlike the single-DAO providers, this one also passes the menu hierarchy DAO, giving the
     * implementation both menu items and their hierarchy from one database.
     */
    @Provides
    @Singleton
    public IMenuItemRepository getMenuItemRepository(Context context, Executor executor) {
        return new MenuItemRepositoryImpl(database.menuItemDao(), database.menuHierarchyDao(), context, executor);
    }

    /**
     * The programme, tag, day and hall repositories that follow each wrap exactly one DAO.
     */
    @Provides
    @Singleton
    public IProgrammeRepository getProgrammeRepository(Context context, Executor executor) {
        return new ProgrammeRepositoryImpl(database.programmeDao(), context, executor);
    }

    @Provides
    @Singleton
    public IProgrammeTagRepository getProgrammeTagRepository(Context context, Executor executor) {
        return new ProgrammeTagRepositoryImpl(database.programmeTagDao(), context, executor);
    }

    @Provides
    @Singleton
    public IProgrammeDayRepository getProgrammeDayRepository(Context context, Executor executor) {
        return new ProgrammeDayRepositoryImpl(database.programmeDayDao(), context, executor);
    }

    @Provides
    @Singleton
    public IProgrammeHallRepository getProgrammeHallRepository(Context context, Executor executor) {
        return new ProgrammeHallRepositoryImpl(database.programmeHallDao(), context, executor);
    }

    /**
     * Pairs the programme item DAO with the programme hierarchy DAO, mirroring the menu
     * repository's item-plus-hierarchy arrangement.
     */
    @Provides
    @Singleton
    public IProgrammeItemRepository getProgrammeItemRepository(Context context, Executor executor) {
        return new ProgrammeItemRepositoryImpl(database.programmeItemDao(), database.programmeHierarchyDao(), context, executor);
    }

    /**
     * Receives both the link DAO and a wrapper DAO for programme item persons; the institute link
     * below repeats the same pairing.
     */
    @Provides
    @Singleton
    public IProgrammeItemPersonRepository getProgrammeItemPersonRepository(Context context, Executor executor) {
        return new ProgrammeItemPersonRepositoryImpl(database.programmeItemPersonDao(), database.programmeItemPersonWrapperDao(), context, executor);
    }

    /**
     * Takes the same two-DAO form as the person link above, but over institute tables.
     */
    @Provides
    @Singleton
    public IProgrammeItemInstituteRepository getProgrammeItemInstituteRepository(Context context, Executor executor) {
        return new ProgrammeItemInstituteRepositoryImpl(database.programmeItemInstituteDao(), database.programmeItemInstituteWrapperDao(), context, executor);
    }

    /**
     * Takes only a single DAO, unlike the person and institute links above.
     */
    @Provides
    @Singleton
    public IProgrammeItemTagRepository getProgrammeItemTagRepository(Context context, Executor executor) {
        return new ProgrammeItemTagRepositoryImpl(database.programmeItemTagDao(), context, executor);
    }

    /**
     * Category and item repositories for partners, messages, exhibitors, info and lists are
     * separate singletons, each over its own DAO. Nothing here passes a category repository to its
     * item repository.
     */
    @Provides
    @Singleton
    public IPartnerCategoryRepository getPartnerCategoryRepository(Context context, Executor executor) {
        return new PartnerCategoryRepositoryImpl(database.partnerCategoryDao(), context, executor);
    }
    @Provides
    @Singleton
    public IPartnerItemRepository getPartnerItemRepository(Context context, Executor executor) {
        return new PartnerItemRepositoryImpl(database.partnerItemDao(), context, executor);
    }

    /**
     * The social network repository wraps a single DAO and has no category counterpart.
     */
    @Provides
    @Singleton
    public ISocialNetworkRepository getSocialNetworkRepository(Context context, Executor executor) {
        return new SocialNetworkRepositoryImpl(database.socialNetworkDao(), context, executor);
    }

    @Provides
    @Singleton
    public IMessageCategoryRepository getMessageCategoryRepository(Context context, Executor executor) {
        return new MessageCategoryRepositoryImpl(database.messageCategoryDao(), context, executor);
    }

    /**
     * Message items get their own DAO, separate from the message category DAO used just above.
     */
    @Provides
    @Singleton
    public IMessageItemRepository getMessageItemRepository(Context context, Executor executor) {
        return new MessageItemRepositoryImpl(database.messageItemDao(), context, executor);
    }

    @Provides
    @Singleton
    public IExhibitorCategoryRepository getExhibitorCategoryRepository(Context context, Executor executor) {
        return new ExhibitorCategoryRepositoryImpl(database.exhibitorCategoryDao(), context, executor);
    }
    @Provides
    @Singleton
    public IExhibitorItemRepository getExhibitorItemRepository(Context context, Executor executor) {
        return new ExhibitorItemRepositoryImpl(database.exhibitorItemDao(), context, executor);
    }

    @Provides
    @Singleton
    public IInfoCategoryRepository getInfoCategoryRepository(Context context, Executor executor) {
        return new InfoCategoryRepositoryImpl(database.infoCategoryDao(), context, executor);
    }
    @Provides
    @Singleton
    public IInfoItemRepository getInfoItemRepository(Context context, Executor executor) {
        return new InfoItemRepositoryImpl(database.infoItemDao(), context, executor);
    }

    @Provides
    @Singleton
    public IListCategoryRepository getListCategoryRepository(Context context, Executor executor) {
        return new ListCategoryRepositoryImpl(database.listCategoryDao(), context, executor);
    }
    @Provides
    @Singleton
    public IListItemRepository getListItemRepository(Context context, Executor executor) {
        return new ListItemRepositoryImpl(database.listItemDao(), context, executor);
    }

    @Provides
    @Singleton
    public ISurveyCategoryRepository getSurveyCategoryRepository(Context context, Executor executor) {
        return new SurveyCategoryRepositoryImpl(database.surveyCategoryDao(), context, executor);
    }
    /**
     * Gets three DAOs: survey items, questions and answers. The question and answer DAOs are also
     * given to their own repositories below, so two repository instances reach those tables
     * through the one database.
     */
    @Provides
    @Singleton
    public ISurveyItemRepository getSurveyItemRepository(Context context, Executor executor) {
        return new SurveyItemRepositoryImpl(database.surveyItemDao(), database.surveyQuestionDao(), database.surveyAnswerDao(), context, executor);
    }
    /**
     * The survey question and answer repositories also exist on their own, apart from the survey
     * item repository that shares their DAOs.
     */
    @Provides
    @Singleton
    public ISurveyQuestionRepository getSurveyQuestionRepository(Context context, Executor executor) {
        return new SurveyQuestionRepositoryImpl(database.surveyQuestionDao(), context, executor);
    }
    @Provides
    @Singleton
    public ISurveyAnswerRepository getSurveyAnswerRepository(Context context, Executor executor) {
        return new SurveyAnswerRepositoryImpl(database.surveyAnswerDao(), context, executor);
    }

    @Provides
    @Named("vm")
    public CompositeDisposable getVMCompositeDisposable() {
        return new CompositeDisposable();
    }
}
