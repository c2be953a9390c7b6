/*
 * Defines the app's single Room database over an SQLite file on the device. The annotations list
 * the entity classes that become tables and the converters for column types SQLite can't store
 * directly, and Room generates the concrete subclass and the DAO implementations behind the
 * abstract getters. Callers first obtain the shared instance through the two-argument getInstance,
 * which builds it once using double-checked locking. After that, they may fetch it without a
 * Context through the no-argument getInstance. Reads and writes go through the DAOs returned here,
 * including the four from the joins package.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.content.Context;
import android.util.Log;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.BlockTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.InfoViewTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.MenuTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.MessageCategoryTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.NotificationTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.PartnerCategoryTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.converter.SurveyQuestionTypeConverter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.EventDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ExhibitorCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ExhibitorItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InfoCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InfoItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.InstituteDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.IntroDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ListCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ListItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MenuItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MessageCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.MessageItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PartnerCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PartnerItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PersonDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.PersonInstituteDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeDayDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeHallDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemInstituteDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemPersonDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeItemTagDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.ProgrammeTagDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SocialNetworkDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyAnswerDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyCategoryDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyItemDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.SurveyQuestionDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.MenuHierarchyDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeHierarchyDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeItemInstituteWrapperDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.dao.joins.ProgrammeItemPersonWrapperDao;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Intro;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PersonInstitute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemInstitute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemPerson;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SocialNetwork;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyAnswer;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyQuestion;

/**
 * Each class listed becomes one table, and Room checks DAO queries against these tables at build
 * time, so a new entity must be added here before its DAO compiles. The schema version is 1, and
 * after any change to an entity the version must rise; because the builder below falls back to
 * destructive migration, an installed older database is then dropped and recreated empty rather
 * than migrated. The converters that follow apply to the whole database, so every field of a type
 * they handle is stored through them.
 */
@Database(entities =
        {Event.class,
                Intro.class,
                MenuItem.class,
                Person.class,
                Institute.class,
                PersonInstitute.class,
                SocialNetwork.class,
                MessageCategory.class,
                MessageItem.class,
                Programme.class,
                ProgrammeTag.class,
                ProgrammeDay.class,
                ProgrammeHall.class,
                ProgrammeItem.class,
                ProgrammeItemPerson.class,
                ProgrammeItemInstitute.class,
                ProgrammeItemTag.class,
                PartnerCategory.class,
                PartnerItem.class,
                ExhibitorCategory.class,
                ExhibitorItem.class,
                InfoCategory.class,
                InfoItem.class,
                ListCategory.class,
                ListItem.class,
                SurveyCategory.class,
                SurveyItem.class,
                SurveyQuestion.class,
                SurveyAnswer.class},
        version = 1)

@TypeConverters({DateConverter.class,
                 MenuTypeConverter.class,
                 BlockTypeConverter.class,
                 MessageCategoryTypeConverter.class,
                 PartnerCategoryTypeConverter.class,
                 InfoViewTypeConverter.class,
                 SurveyQuestionTypeConverter.class,
                 NotificationTypeConverter.class})

public abstract class AppDatabase extends RoomDatabase{

    // Log tag taken from the class name, so it follows a rename.
    private static final String TAG = AppDatabase.class.getSimpleName();
    // Shared instance, null until the two-argument getInstance has run. It is volatile so that a
    // thread reading it outside the lock sees a fully built object, not one another thread has
    // only partly published.
    private static volatile AppDatabase INSTANCE;

    // Name of the SQLite file in the app's private database directory. Changing it makes Room open
    // a different, new file, leaving existing data in the old one. It is package-private, so
    // classes of this package can refer to the same name.
    static final String DATABASE_NAME = "congresshome-eurocorr2020-db";

    // Room generates the bodies of these abstract getters; each returns a DAO whose queries run
    // against this database instance.
    public abstract EventDao eventDao();
    public abstract IntroDao introDao();
    public abstract MenuItemDao menuItemDao();
    public abstract PersonDao personDao();
    public abstract InstituteDao instituteDao();
    public abstract PersonInstituteDao personInstituteDao();
    public abstract SocialNetworkDao socialNetworkDao();
    public abstract MessageCategoryDao messageCategoryDao();
    public abstract MessageItemDao messageItemDao();
    public abstract ProgrammeDao programmeDao();
    public abstract ProgrammeTagDao programmeTagDao();
    public abstract ProgrammeDayDao programmeDayDao();
    public abstract ProgrammeHallDao programmeHallDao();
    public abstract ProgrammeItemDao programmeItemDao();
    public abstract ProgrammeItemPersonDao programmeItemPersonDao();
    public abstract ProgrammeItemInstituteDao programmeItemInstituteDao();
    public abstract ProgrammeItemTagDao programmeItemTagDao();
    public abstract PartnerCategoryDao partnerCategoryDao();
    public abstract PartnerItemDao partnerItemDao();
    public abstract ExhibitorCategoryDao exhibitorCategoryDao();
    public abstract ExhibitorItemDao exhibitorItemDao();
    public abstract InfoCategoryDao infoCategoryDao();
    public abstract InfoItemDao infoItemDao();
    public abstract ListCategoryDao listCategoryDao();
    public abstract ListItemDao listItemDao();
    public abstract SurveyCategoryDao surveyCategoryDao();
    public abstract SurveyItemDao surveyItemDao();
    public abstract SurveyQuestionDao surveyQuestionDao();
    public abstract SurveyAnswerDao surveyAnswerDao();

    // Getters for the DAOs of the joins package, generated the same way.
    public abstract ProgrammeHierarchyDao programmeHierarchyDao();
    public abstract ProgrammeItemPersonWrapperDao programmeItemPersonWrapperDao();
    public abstract ProgrammeItemInstituteWrapperDao programmeItemInstituteWrapperDao();
    public abstract MenuHierarchyDao menuHierarchyDao();

    // Returns the shared instance without building it, so it yields null until
    // getInstance(context, callback) has been called at least once. Code that may run before that
    // must use the two-argument form.
    public static AppDatabase getInstance(){
        return INSTANCE;
    }

    // Builds the database on the first call and returns that same object on every later call,
    // whatever arguments those calls pass, so a callback given after the first build is never
    // registered. Building does not open the file: Room opens it, and fires the callback's
    // onCreate or onOpen, on the first real database access.
    public static AppDatabase getInstance(final Context context, final RoomDatabase.Callback callback) {
        // First check without the lock keeps the common case, an already built instance, free of
        // synchronization.
        if (INSTANCE == null){
            synchronized (AppDatabase.class){
                // Second check inside the lock is needed because two threads may both have passed
                // the first check. Only the first one to enter may build, otherwise two Room
                // instances would hold the same file.
                if (INSTANCE == null){
                    Log.d(TAG, "initialize DB");
                    // The application context is used so that this process-long singleton never
                    // keeps an Activity or other short-lived context alive.
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),AppDatabase.class, DATABASE_NAME);
                    // A null callback is allowed and is simply not added.
                    if (callback != null) builder.addCallback(callback);
                    // The field is assigned only after build() returns, so other threads never see
                    // a partly configured result through it.
                    INSTANCE = builder.fallbackToDestructiveMigration().build();
                }
            }
        }
        // A thread that saw a non-null INSTANCE on the first check returns it directly here.
        return INSTANCE;
    }

}
