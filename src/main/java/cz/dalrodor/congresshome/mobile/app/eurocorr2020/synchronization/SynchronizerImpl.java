/*
 * Pulls congress data from the server through APICommunicator and stores it through the local
 * repositories. Each job is exposed as an RxJava Observable that emits one result and then
 * completes. Every method wraps nested subscribe calls in Observable.create: it fetches from the
 * API, hands the result to a repository or support helper, waits for dependent saves by zipping
 * their observables, and then emits on the outer emitter. synchronizeAll runs the full sequence
 * (event, menu items, persons, then per-item content), while the other methods refresh one menu
 * type or one category. Progress, loading text, completion and failures are reported only as
 * events on the application event bus.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization;

import android.graphics.Color;
import android.util.Log;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LoadProgressFinished;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LoadProgressIncrement;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LoadProgressIndeterminate;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LoadProgressTotal;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.LoadTextChange;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.NoInternetWhileSyncEvent;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncFailed;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncMenuTypeFinished;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.SyncMenuTypesFinished;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.support.LoadProgressType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.sync.FinishSyncMenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.sync.StartSyncMenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.MenuType;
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SocialNetwork;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.MenuHierarchy;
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.exception.NoNetworkException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.support.LoadProgressType.total;

/**
 * Implements ISynchronizer with callback chains rather than operator composition: each method
 * subscribes to its sources inside Observable.create and forwards the final value to the emitter
 * it was given. The only scheduler applied here is subscribeOn(Schedulers.io()) on the menu
 * hierarchy reads, so every other callback runs on whatever thread the API or repository
 * observable emits on. Nothing runs until a returned Observable is subscribed, and each new
 * subscription repeats the whole fetch and save, because Observable.create calls its subscribe
 * function once per subscriber.
 */
public class SynchronizerImpl implements ISynchronizer {

    /**
     * Log tag used by the two error consumer factories near the end of the class.
     */
    private static final String TAG = SynchronizerImpl.class.getSimpleName();

    /**
     * Source of all remote data in this class; every fetch goes through it, and its failures are
     * handed to createAPIConsumerThrowable with the entity class being fetched.
     */
    public APICommunicator apiCommunicator;
    /**
     * Helper that saves persons and programmes; it is created here rather than injected, so each
     * SynchronizerImpl instance owns its own helper.
     */
    protected ProgrammeSynchronizerSupport programmeSupport = new ProgrammeSynchronizerSupport();
    /**
     * Helper for survey categories and for the questions of survey items; created directly in the
     * same way as programmeSupport.
     */
    protected SurveySynchronizerSupport surveySyncSupport = new SurveySynchronizerSupport();


    /**
     * Repositories for each stored entity type and join table. They are all obtained from the
     * application component in the constructor rather than through constructor injection, and they
     * stay assigned for the lifetime of this object.
     */
    public IEventRepository eventRepository;
    public IIntroRepository introRepository;
    public IMenuItemRepository menuItemRepository;
    public IPersonRepository personRepository;
    public IInstituteRepository instituteRepository;
    public IPersonInstituteRepository personInstituteRepository;
    public IProgrammeRepository programmeRepository;
    public IProgrammeTagRepository programmeTagRepository;
    public IProgrammeDayRepository programmeDayRepository;
    public IProgrammeHallRepository programmeHallRepository;
    public IProgrammeItemRepository programmeItemRepository;
    public IProgrammeItemPersonRepository programmeItemPersonRepository;
    public IProgrammeItemTagRepository programmeItemTagRepository;
    public ISocialNetworkRepository socialNetworkRepository;
    public IMessageCategoryRepository messageCategoryRepository;
    public IMessageItemRepository messageItemRepository;
    public IPartnerCategoryRepository partnerCategoryRepository;
    public IPartnerItemRepository partnerItemRepository;
    public IExhibitorCategoryRepository exhibitorCategoryRepository;
    public IExhibitorItemRepository exhibitorItemRepository;
    public IInfoCategoryRepository infoCategoryRepository;
    public IInfoItemRepository infoItemRepository;
    public IListCategoryRepository listCategoryRepository;
    public IListItemRepository listItemRepository;
    public ISurveyCategoryRepository surveyCategoryRepository;
    public ISurveyItemRepository surveyItemRepository;
    public ISurveyQuestionRepository surveyQuestionRepository;
    public ISurveyAnswerRepository surveyAnswerRepository;

    /**
     * Only the API communicator arrives through injection. Every repository is pulled from the
     * application component, so CongresshomeApplication.getComponentCongresshomeApplication() must
     * already return a built component by the time this constructor runs.
     */
    @Inject
    public SynchronizerImpl(APICommunicator apiCommunicator
    ) {
        this.apiCommunicator = apiCommunicator;
        // Each line asks the component for one repository. The assignments do not depend on each
        // other, so their order carries no meaning.
        this.eventRepository = CongresshomeApplication.getComponentCongresshomeApplication().eventRepository();
        this.introRepository = CongresshomeApplication.getComponentCongresshomeApplication().introRepository();
        this.menuItemRepository = CongresshomeApplication.getComponentCongresshomeApplication().menuItemRepository();
        this.personRepository = CongresshomeApplication.getComponentCongresshomeApplication().personRepository();
        this.instituteRepository = CongresshomeApplication.getComponentCongresshomeApplication().instituteRepository();
        this.personInstituteRepository = CongresshomeApplication.getComponentCongresshomeApplication().personInstituteRepository();
        this.programmeRepository = CongresshomeApplication.getComponentCongresshomeApplication().programmeRepository();
        this.programmeTagRepository = CongresshomeApplication.getComponentCongresshomeApplication().programmeTagRepository();
        this.programmeDayRepository = CongresshomeApplication.getComponentCongresshomeApplication().programmeDayRepository();
        this.programmeHallRepository = CongresshomeApplication.getComponentCongresshomeApplication().programmeHallRepository();
        this.programmeItemRepository = CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository();
        this.programmeItemPersonRepository = CongresshomeApplication.getComponentCongresshomeApplication().programmeItemPersonRepository();
        this.programmeItemTagRepository = CongresshomeApplication.getComponentCongresshomeApplication().programmeItemTagRepository();
        this.socialNetworkRepository = CongresshomeApplication.getComponentCongresshomeApplication().socialNetworkRepository();
        this.messageCategoryRepository = CongresshomeApplication.getComponentCongresshomeApplication().messageCategoryRepository();
        this.messageItemRepository = CongresshomeApplication.getComponentCongresshomeApplication().messageItemRepository();
        this.partnerCategoryRepository = CongresshomeApplication.getComponentCongresshomeApplication().partnerCategoryRepository();
        this.partnerItemRepository = CongresshomeApplication.getComponentCongresshomeApplication().partnerItemRepository();
        this.exhibitorCategoryRepository = CongresshomeApplication.getComponentCongresshomeApplication().exhibitorCategoryRepository();
        this.exhibitorItemRepository = CongresshomeApplication.getComponentCongresshomeApplication().exhibitorItemRepository();
        this.infoCategoryRepository = CongresshomeApplication.getComponentCongresshomeApplication().infoCategoryRepository();
        this.infoItemRepository = CongresshomeApplication.getComponentCongresshomeApplication().infoItemRepository();
        this.listCategoryRepository = CongresshomeApplication.getComponentCongresshomeApplication().listCategoryRepository();
        this.listItemRepository = CongresshomeApplication.getComponentCongresshomeApplication().listItemRepository();
        this.surveyCategoryRepository = CongresshomeApplication.getComponentCongresshomeApplication().surveyCategoryRepository();
        this.surveyItemRepository = CongresshomeApplication.getComponentCongresshomeApplication().surveyItemRepository();
        this.surveyQuestionRepository = CongresshomeApplication.getComponentCongresshomeApplication().surveyQuestionRepository();
        this.surveyAnswerRepository = CongresshomeApplication.getComponentCongresshomeApplication().surveyAnswerRepository();
    }


    /**
     * Runs the full synchronization: event first, then menu items, then persons, and then the
     * content of every top-level and child menu item in parallel through zip. It emits the event
     * only after all content observables have completed, then posts LoadProgressFinished.
     * checkExisted is passed unchanged to every repository and helper call. API and database
     * failures are reported on the event bus by the error consumers and are not forwarded to this
     * observable's subscriber.
     */
    @Override
    public Observable<Event> synchronizeAll(final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<Event>() {
            @Override
            public void subscribe(ObservableEmitter<Event> e) throws Exception {

                // The first loading text is posted before the event request starts.
                produceLoadingText(R.string.text_loading_1_connecting_server);
                // The event is fetched and stored first because the locale, the menu items and the
                // person list below are all obtained from the event it emits.
                saveSynchronizedEvent(checkExisted)
                        .subscribe(new Consumer<Event>() {
                            @Override
                            public void accept(final Event event) throws Exception {

                                // Changing locale based on event
                                CongresshomeApplication.getInstance().setLocale(event.getLanguage());

                                // The total progress bar goes indeterminate while the menu
                                // structure and the persons are fetched, because the number of
                                // steps is unknown until the menu items arrive. It is switched
                                // back once the persons are saved.
                                produceLoadingTotalIndeterminate(total, true);
                                produceLoadingText(R.string.text_loading_2_resolving_structure);
                                // Menu items are fetched and saved for this event. The list passed
                                // on is the one emitted by saveSynchronizedMenuItems: the
                                // repository's top-level items, each of which is asked for its
                                // children below.
                                saveSynchronizedMenuItems(event, checkExisted)
                                        .subscribe(new Consumer<List<MenuItem>>() {
                                            @Override
                                            public void accept(final List<MenuItem> menuItems) throws Exception {

                                                // Persons are only fetched here. They are saved
                                                // inside doOnNext after the progress total has been
                                                // posted, and the trailing subscribe() at the end of
                                                // this chain is what starts the request.
                                                getPersonsForSynchronization(event)
                                                        .doOnNext(new Consumer<List<Person>>() {
                                                            @Override
                                                            public void accept(final List<Person> persons) throws Exception {

                                                                // Loading persons
                                                                produceLoadingText(R.string.text_loading_5_loading_people);

                                                                // Calculating total progress count
                                                                int total = 0;
                                                                // The total counts one step per top-level item plus
                                                                // one per child, matching the single increment that
                                                                // synchronizeMenuItemContent posts for every item it
                                                                // receives. For example, three top-level items with
                                                                // 0, 2 and 1 children give (1+0)+(1+2)+(1+1) = 6
                                                                // steps.
                                                                for (MenuItem menuItem : menuItems) {
                                                                    total += 1 + menuItem.getChildren().size();
                                                                }
                                                                // The local int named total shadows the statically
                                                                // imported LoadProgressType.total inside this
                                                                // callback, which is why the enum constant is
                                                                // written with its qualifier here and below.
                                                                produceLoadProgressTotal(LoadProgressType.total, total);

                                                                // Content synchronization starts only in this
                                                                // doOnComplete, so every person is stored before any
                                                                // menu item content begins saving.
                                                                saveSynchronizedPersons(persons, checkExisted)
                                                                        .doOnComplete(new Action() {
                                                                            @Override
                                                                            public void run() throws Exception {

                                                                                // The total is now known, so the bar switches back
                                                                                // to determinate before the first increment arrives.
                                                                                produceLoadingTotalIndeterminate(LoadProgressType.total, false);
                                                                                produceLoadingText(R.string.text_loading_3_loading_structure);

                                                                                // Loading other categories of data
                                                                                List<Observable<MenuItem>> observables = new ArrayList<Observable<MenuItem>>();
                                                                                // Builds one content observable per top-level item
                                                                                // followed by its children, in menu order. This is
                                                                                // the same traversal as the total computed above, so
                                                                                // the number of observables equals the posted total.
                                                                                for (MenuItem menuItem : menuItems) {

                                                                                    observables.add(synchronizeMenuItemContent(menuItem, checkExisted));
                                                                                    for (MenuItem subMenuItem : menuItem.getChildren()) {
                                                                                        observables.add(synchronizeMenuItemContent(subMenuItem, checkExisted));
                                                                                    }
                                                                                }

                                                                                // zip subscribes to every content observable and
                                                                                // completes only after each one has emitted and
                                                                                // completed. The combined array is returned
                                                                                // unchanged and never used. For an empty menu,
                                                                                // RxJava's zip over no sources completes at once, so
                                                                                // the event is still emitted.
                                                                                Observable.zip(observables, new Function<Object[], Object>() {
                                                                                    @Override
                                                                                    public Object apply(Object[] objects) throws Exception {
                                                                                        return objects;
                                                                                    }
                                                                                })
                                                                                        .doOnComplete(new Action() {
                                                                                            @Override
                                                                                            public void run() throws Exception {
                                                                                                // The event is emitted only here, after every menu
                                                                                                // item's content is saved. LoadProgressFinished is
                                                                                                // posted after the emitter has already completed.
                                                                                                e.onNext(event);
                                                                                                e.onComplete();
                                                                                                produceLoadProgressFinished(LoadProgressType.total);
                                                                                            }
                                                                                        })
                                                                                        .subscribe();
                                                                            }
                                                                        }).subscribe();

                                                            }
                                                        }).subscribe();
                                            }
                                        });
                            }
                        });
            }
        });
    }


    /**
     * Refreshes the content of every stored menu item, top-level or child, whose type equals
     * menuType. It uses the hierarchy already in the local database instead of fetching menu items
     * again. It emits menuType and posts SyncMenuTypeFinished once all matching items are done; if
     * nothing matches, the empty zip completes immediately with the same result. menuType must not
     * be null, because equals is called on it.
     */
    @Override
    public Observable<MenuType> synchronizeByMenuType(final MenuType menuType, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<MenuType>() {
            @Override
            public void subscribe(ObservableEmitter<MenuType> e) throws Exception {

                // The hierarchy read is moved to the io scheduler, and the content saves started
                // in the consumer below are triggered from the thread that delivers the hierarchy.
                menuItemRepository.getHierarchy()
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<List<MenuHierarchy>>() {
                            @Override
                            public void accept(List<MenuHierarchy> menuHierarchies) throws Exception {

                                List<Observable<MenuItem>> observables = new ArrayList<Observable<MenuItem>>();
                                for (MenuHierarchy menuHierarchy : menuHierarchies) {
                                    // The top-level item and each child are tested separately, so
                                    // a child whose type matches is included even when its
                                    // parent's type differs. Items with a null type never match.
                                    if (menuType.equals(menuHierarchy.getItem().getMenuType())) {
                                        observables.add(synchronizeMenuItemContent(menuHierarchy.getItem(), checkExisted));
                                    }
                                    for (MenuItem subMenuItem : menuHierarchy.getChildren()) {
                                        if (menuType.equals(subMenuItem.getMenuType())) {
                                            observables.add(synchronizeMenuItemContent(subMenuItem, checkExisted));
                                        }
                                    }
                                }

                                Observable.zip(observables, new Function<Object[], Object>() {
                                    @Override
                                    public Object apply(Object[] objects) throws Exception {
                                        return objects;
                                    }
                                })
                                        .doOnComplete(new Action() {
                                            @Override
                                            public void run() throws Exception {
                                                e.onNext(menuType);
                                                e.onComplete();
                                                // Each matched item has already posted its own
                                                // LoadProgressIncrement through
                                                // synchronizeMenuItemContent. This event marks the
                                                // whole type as finished, after the emitter
                                                // completes.
                                                produceSyncMenuTypeFinished(menuType);
                                            }
                                        })
                                        .subscribe();
                            }
                        });

            }
        });
    }

    /**
     * Works like synchronizeByMenuType but for a list of types, with people handled specially. The
     * first item of type people, in traversal order, triggers one full person download through
     * synchronizePersons instead of its usual content step. Any later people items go through
     * synchronizeMenuItemContent, which only posts a progress increment for that type. When all
     * observables finish, it emits the same menuTypes list and posts SyncMenuTypesFinished.
     */
    @Override
    public Observable<List<MenuType>> synchronizeByMenuTypes(final List<MenuType> menuTypes, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<MenuType>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MenuType>> e) throws Exception {

                menuItemRepository.getHierarchy()
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<List<MenuHierarchy>>() {
                            @Override
                            public void accept(List<MenuHierarchy> menuHierarchies) throws Exception {

                                // The element type is a wildcard because the list mixes
                                // Observable<List<Person>> from synchronizePersons with
                                // Observable<MenuItem> from synchronizeMenuItemContent. zip only
                                // needs each of them to emit and complete.
                                List<Observable<?>> observables = new ArrayList<Observable<?>>();
                                // Ensures persons are downloaded at most once per call. For
                                // example, with a top-level people item and a people child, the
                                // first sets this flag and the second falls through to the plain
                                // content step.
                                boolean personsSynchronized = false;
                                for (MenuHierarchy menuHierarchy : menuHierarchies) {
                                    // Membership is tested with contains on the requested list. A
                                    // top-level item and its children are checked independently,
                                    // so a matching child is synchronized even when its parent's
                                    // type is not requested.
                                    if (menuTypes.contains(menuHierarchy.getItem().getMenuType())) {

                                        // Synchronizing persons one time
                                        if (!personsSynchronized && MenuType.people.equals(menuHierarchy.getItem().getMenuType())) {
                                            observables.add(synchronizePersons(checkExisted));
                                            personsSynchronized = true;
                                        } else {
                                            observables.add(synchronizeMenuItemContent(menuHierarchy.getItem(), checkExisted));
                                        }
                                    }
                                    for (MenuItem subMenuItem : menuHierarchy.getChildren()) {
                                        if (menuTypes.contains(subMenuItem.getMenuType())) {

                                            // Synchronizing persons one time
                                            if (!personsSynchronized && MenuType.people.equals(subMenuItem.getMenuType())) {
                                                observables.add(synchronizePersons(checkExisted));
                                                personsSynchronized = true;
                                                // continue skips the generic content step below,
                                                // which the top-level branch achieves with its else.
                                                // Either way, a people item that triggered
                                                // synchronizePersons is not also passed to
                                                // synchronizeMenuItemContent.
                                                continue;
                                            }

                                            observables.add(synchronizeMenuItemContent(subMenuItem, checkExisted));
                                        }
                                    }
                                }

                                // Every collected observable must emit before zip emits its single
                                // combined array. The completion that follows triggers the finish
                                // step, and an empty list completes immediately.
                                Observable.zip(observables, new Function<Object[], Object>() {
                                    @Override
                                    public Object apply(Object[] objects) throws Exception {
                                        return objects;
                                    }
                                })
                                        .doOnComplete(new Action() {
                                            @Override
                                            public void run() throws Exception {
                                                e.onNext(menuTypes);
                                                e.onComplete();
                                                produceSyncMenuTypesFinished(menuTypes);
                                            }
                                        })
                                        .subscribe();
                            }
                        });

            }
        });
    }


    /**
     * Refreshes the items of one message category by its id, outside the menu-driven flow. It
     * fetches the items from the API, saves them under the category and emits the list returned by
     * the repository. API failures are reported with MessageItem.class, as are database failures.
     */
    @Override
    public Observable<List<MessageItem>> synchronizeMessageItems(final Long messageCategoryId) {

        return Observable.create(new ObservableOnSubscribe<List<MessageItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<MessageItem>> e) throws Exception {

                apiCommunicator.getMessageCategoryItems(messageCategoryId)
                        .subscribe(new Consumer<List<MessageItem>>() {
                            @Override
                            public void accept(final List<MessageItem> messageItems) throws Exception {

                                // Only the id is set on this new category object, which is passed
                                // to the repository as the parent of the items. The category
                                // itself is neither fetched nor saved here.
                                MessageCategory messageCategory = new MessageCategory();
                                messageCategory.setId(messageCategoryId);
                                // The third argument is fixed to true in every single-category
                                // refresh, unlike the menu flow, where the caller's checkExisted
                                // is passed through.
                                messageItemRepository.synchronize(messageCategory, messageItems, true)
                                        .subscribe(new Consumer<List<MessageItem>>() {
                                            @Override
                                            public void accept(List<MessageItem> items) throws Exception {
                                                e.onNext(items);
                                                e.onComplete();
                                            }
                                        }, createDBConsumerThrowable(MessageItem.class));

                            }
                        }, createAPIConsumerThrowable(MessageItem.class));
            }
        });
    }

    /**
     * Same fetch-then-save pattern as synchronizeMessageItems, applied to the items of one info
     * category. A new InfoCategory carrying only the given id is the parent, and checkExisted is
     * fixed to true. The emitted list is the repository's result, not the API response.
     */
    @Override
    public Observable<List<InfoItem>> synchronizeInfoItems(final Long infoCategoryId) {

        return Observable.create(new ObservableOnSubscribe<List<InfoItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<InfoItem>> e) throws Exception {

                apiCommunicator.getInfoCategoryItems(infoCategoryId)
                        .subscribe(new Consumer<List<InfoItem>>() {
                            @Override
                            public void accept(final List<InfoItem> infoItems) throws Exception {

                                InfoCategory infoCategory = new InfoCategory();
                                infoCategory.setId(infoCategoryId);
                                infoItemRepository.synchronize(infoCategory, infoItems, true)
                                        .subscribe(new Consumer<List<InfoItem>>() {
                                            @Override
                                            public void accept(List<InfoItem> items) throws Exception {
                                                e.onNext(items);
                                                e.onComplete();
                                            }
                                        }, createDBConsumerThrowable(InfoItem.class));

                            }
                        }, createAPIConsumerThrowable(InfoItem.class));
            }
        });
    }

    /**
     * Refreshes the items of one list category by id. The API list is saved under a new
     * ListCategory holding only that id, with checkExisted fixed to true, and the repository's
     * returned list is emitted. Failures are reported with ListItem.class.
     */
    @Override
    public Observable<List<ListItem>> synchronizeListItems(final Long listCategoryId) {

        return Observable.create(new ObservableOnSubscribe<List<ListItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ListItem>> e) throws Exception {

                apiCommunicator.getListCategoryItems(listCategoryId)
                        .subscribe(new Consumer<List<ListItem>>() {
                            @Override
                            public void accept(final List<ListItem> listItems) throws Exception {

                                ListCategory listCategory = new ListCategory();
                                listCategory.setId(listCategoryId);
                                listItemRepository.synchronize(listCategory, listItems, true)
                                        .subscribe(new Consumer<List<ListItem>>() {
                                            @Override
                                            public void accept(List<ListItem> items) throws Exception {
                                                e.onNext(items);
                                                e.onComplete();
                                            }
                                        }, createDBConsumerThrowable(ListItem.class));

                            }
                        }, createAPIConsumerThrowable(ListItem.class));
            }
        });
    }


    /**
     * Refreshes the items of one partner category by id in the same way: the API list is saved
     * under an id-only PartnerCategory with checkExisted true, and the repository's result is
     * emitted. Errors go to the bus with PartnerItem.class.
     */
    @Override
    public Observable<List<PartnerItem>> synchronizePartnerItems(final Long partnerCategoryId) {

        return Observable.create(new ObservableOnSubscribe<List<PartnerItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<PartnerItem>> e) throws Exception {

                apiCommunicator.getPartnerCategoryItems(partnerCategoryId)
                        .subscribe(new Consumer<List<PartnerItem>>() {
                            @Override
                            public void accept(final List<PartnerItem> partnerItems) throws Exception {

                                PartnerCategory partnerCategory = new PartnerCategory();
                                partnerCategory.setId(partnerCategoryId);
                                partnerItemRepository.synchronize(partnerCategory, partnerItems, true)
                                        .subscribe(new Consumer<List<PartnerItem>>() {
                                            @Override
                                            public void accept(List<PartnerItem> items) throws Exception {
                                                e.onNext(items);
                                                e.onComplete();
                                            }
                                        }, createDBConsumerThrowable(PartnerItem.class));

                            }
                        }, createAPIConsumerThrowable(PartnerItem.class));
            }
        });
    }


    /**
     * Refreshes the items of one exhibitor category by id: the API list is saved under an id-only
     * ExhibitorCategory with checkExisted true, and the repository's returned list is emitted.
     * Both error paths report ExhibitorItem.class.
     */
    @Override
    public Observable<List<ExhibitorItem>> synchronizeExhibitorItems(final Long exhibitorCategoryId) {

        return Observable.create(new ObservableOnSubscribe<List<ExhibitorItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ExhibitorItem>> e) throws Exception {

                apiCommunicator.getExhibitorCategoryItems(exhibitorCategoryId)
                        .subscribe(new Consumer<List<ExhibitorItem>>() {
                            @Override
                            public void accept(final List<ExhibitorItem> exhibitorItems) throws Exception {

                                ExhibitorCategory exhibitorCategory = new ExhibitorCategory();
                                exhibitorCategory.setId(exhibitorCategoryId);
                                exhibitorItemRepository.synchronize(exhibitorCategory, exhibitorItems, true)
                                        .subscribe(new Consumer<List<ExhibitorItem>>() {
                                            @Override
                                            public void accept(List<ExhibitorItem> items) throws Exception {
                                                e.onNext(items);
                                                e.onComplete();
                                            }
                                        }, createDBConsumerThrowable(ExhibitorItem.class));

                            }
                        }, createAPIConsumerThrowable(ExhibitorItem.class));
            }
        });
    }


    /**
     * Refreshes the items of one survey category and then the questions each item carries. After
     * the repository save, every item with a non-empty question list gets a waitSavedQuestions
     * observable, and the items are emitted only after all of those have emitted. Questions are
     * always saved with true as the last argument.
     */
    @Override
    public Observable<List<SurveyItem>> synchronizeSurveyItems(final Long surveyCategoryId) {

        return Observable.create(new ObservableOnSubscribe<List<SurveyItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<SurveyItem>> e) throws Exception {

                apiCommunicator.getSurveyItems(surveyCategoryId)
                        .subscribe(new Consumer<List<SurveyItem>>() {
                            @Override
                            public void accept(final List<SurveyItem> surveyItems) throws Exception {

                                // Declared final only so it can be captured by the anonymous
                                // consumer below; like the other category refreshes, it carries
                                // nothing but the id.
                                final SurveyCategory surveyCategory = new SurveyCategory();
                                surveyCategory.setId(surveyCategoryId);
                                surveyItemRepository.synchronize(surveyCategory, surveyItems, true)
                                        .subscribe(new Consumer<List<SurveyItem>>() {
                                            @Override
                                            public void accept(final List<SurveyItem> items) throws Exception {

                                                List<Observable<?>> observables = new ArrayList<Observable<?>>();
                                                for (final SurveyItem item : items) {
                                                    // Items without questions add no observable, so a
                                                    // survey with no questions on any item leaves the
                                                    // observable list empty.
                                                    if (!item.getSurveyQuestions().isEmpty()) {
                                                        observables.add(surveySyncSupport.waitSavedQuestions(item, item.getSurveyQuestions(), true));
                                                    }
                                                }

                                                // The empty case is handled separately because this
                                                // zip is consumed through an onNext consumer. zip
                                                // over no sources completes without emitting, so the
                                                // consumer would never run and the items would never
                                                // be emitted.
                                                if (!observables.isEmpty()) {
                                                    Observable.zip(observables, new Function<Object[], Object[]>() {
                                                        @Override
                                                        public Object[] apply(Object[] objects) throws Exception {
                                                            return objects;
                                                        }
                                                    }).subscribe(new Consumer<Object[]>() {
                                                        @Override
                                                        public void accept(Object[] objects) throws Exception {
                                                            // The emitted value is the saved survey items, not
                                                            // the question results. The question observables are
                                                            // only waited for.
                                                            e.onNext(items);
                                                            e.onComplete();
                                                        }
                                                    });
                                                } else {
                                                    e.onNext(items);
                                                    e.onComplete();
                                                }
                                            }
                                        }, createDBConsumerThrowable(SurveyItem.class));

                            }
                        }, createAPIConsumerThrowable(SurveyItem.class));
            }
        });
    }


    /**
     * Fetches the event from the API, stores its color in preferences, saves the event and then
     * its intros, and emits the event object from the API rather than the repository's result. A
     * failure while saving intros is swallowed and still leads to emission. A failure while
     * fetching or saving the event goes only to the error consumers.
     */
    public Observable<Event> saveSynchronizedEvent(final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<Event>() {
            @Override
            public void subscribe(final ObservableEmitter<Event> e) throws Exception {

                apiCommunicator.getEvent()
                        .subscribe(new Consumer<Event>() {
                            @Override
                            public void accept(final Event event) throws Exception {

                                // Changing app design by color from server
                                if (event != null && event.getColor() != null) {
                                    // Color.parseColor accepts strings such as #RRGGBB, #AARRGGBB
                                    // and a few color names, and throws IllegalArgumentException
                                    // otherwise. RxJava passes an exception thrown inside this
                                    // consumer to the API error consumer, so the event is then
                                    // neither saved nor emitted. For example, "#FF0000" becomes
                                    // the int 0xFFFF0000.
                                    int eventColor = Color.parseColor(event.getColor());
                                    // Stored under the key event_color with apply(), which writes
                                    // asynchronously. The color is written before the event save
                                    // starts, so it persists even if that save fails.
                                    CongresshomeApplication.getSharedPreferences().edit()
                                            .putInt("event_color", eventColor)
                                            .apply();
                                }

                                // The list emitted by the event repository is not used; only its
                                // arrival matters before the intros are saved.
                                eventRepository.synchronize(event, checkExisted)
                                        .subscribe(new Consumer<List<Event>>() {
                                            @Override
                                            public void accept(List<Event> events) throws Exception {
                                                // Intros are saved with the API's event object as
                                                // their parent, and only after the event itself has
                                                // been stored.
                                                introRepository.synchronize(event, event.getIntros(), checkExisted)
                                                        .subscribe(new Consumer<List<Intro>>() {
                                                            @Override
                                                            public void accept(List<Intro> intros) throws Exception {
                                                                logCount(introRepository, Intro.class);
                                                                logCount(eventRepository, Event.class);
                                                                e.onNext(event);
                                                                e.onComplete();
                                                            }
                                                        }, new Consumer<Throwable>() {
                                                            @Override
                                                            public void accept(Throwable throwable) throws Exception {
                                                                // Error is ignored
                                                                e.onNext(event);
                                                                e.onComplete();
                                                            }
                                                        });
                                            }
                                        }, createDBConsumerThrowable(Event.class));
                            }
                        }, createAPIConsumerThrowable(Event.class));
            }
        });

    }

    /**
     * Posts StartSyncMenuItem, fetches the event's menu items, saves the top level with a null
     * parent, and then saves each top-level item's children with that saved item as parent. It
     * emits the saved top-level list after all child saves complete and then posts
     * FinishSyncMenuItem. If the fetch or the top-level save fails, the start event has already
     * been posted and no finish event follows.
     */
    public Observable<List<MenuItem>> saveSynchronizedMenuItems(final Event event, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<MenuItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<MenuItem>> e) throws Exception {

                // Posted before the request, so listeners learn that menu synchronization started
                // even when the API call fails.
                CongresshomeApplication.getEventBus().post(new StartSyncMenuItem());
                apiCommunicator.getMenuItems(event)
                        .subscribe(new Consumer<List<MenuItem>>() {
                            @Override
                            public void accept(List<MenuItem> items) throws Exception {
                                // A null parent marks these as top-level items; child lists are
                                // saved in the second pass below.
                                menuItemRepository.synchronize(event, null, items, checkExisted)
                                        .subscribe(new Consumer<List<MenuItem>>() {
                                            @Override
                                            public void accept(final List<MenuItem> menuItems) throws Exception {


                                                List<Observable<List<MenuItem>>> observables = new ArrayList<Observable<List<MenuItem>>>();
                                                // Items without children add no observable. If no
                                                // item has children, zip over the empty list
                                                // completes at once, and the list is still emitted
                                                // through doOnComplete.
                                                for (final MenuItem item : menuItems) {
                                                    if (!item.getChildren().isEmpty()) {
                                                        // Each child list is saved with the item returned by
                                                        // the repository as parent, not the API object, so
                                                        // children are stored only after their parent's save
                                                        // has finished.
                                                        observables.add(menuItemRepository.synchronize(event, item, item.getChildren(), checkExisted));
                                                    }
                                                }
                                                Observable.zip(observables, new Function<Object[], Object>() {
                                                    @Override
                                                    public Object apply(Object[] objects) throws Exception {
                                                        return objects;
                                                    }
                                                })
                                                        .doOnComplete(new Action() {
                                                            @Override
                                                            public void run() throws Exception {
                                                                // The emitted list is the repository's top-level
                                                                // result, and synchronizeAll later reads getChildren
                                                                // from these same objects.
                                                                e.onNext(menuItems);
                                                                e.onComplete();
                                                                CongresshomeApplication.getEventBus().post(new FinishSyncMenuItem());
                                                            }
                                                        })
                                                        .subscribe();
                                            }
                                        }, createDBConsumerThrowable(MenuItem.class));
                            }
                        }, createAPIConsumerThrowable(MenuItem.class));
            }
        });

    }


    /**
     * Saves the content behind one menu item according to its type and emits that item once when
     * done. Each branch posts one LoadProgressIncrement of 1 right before it emits, which keeps
     * the total in synchronizeAll in step. Types home, speakers, people, my_programme, settings,
     * about and divider download nothing here. Lists, maps and galleries all use list categories.
     */
    public Observable<MenuItem> synchronizeMenuItemContent(final MenuItem menuItem, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<MenuItem>() {
            @Override
            public void subscribe(final ObservableEmitter<MenuItem> e) throws Exception {

                // The null check comes first because a switch on a null enum throws
                // NullPointerException. Items without a type are counted and emitted without any
                // content.
                if (menuItem.getMenuType() != null) {
                    switch (menuItem.getMenuType()) {
                        // Types with nothing to download still post an increment; without it, the
                        // total computed in synchronizeAll would never be reached.
                        case home:

                            produceLoadProgressIncrement(total, 1, menuItem);
                            e.onNext(menuItem);
                            e.onComplete();

                            break;
                        case messages:

                            // The increment and emission happen in doOnNext, after the categories
                            // and all their message items have been saved. The argument-less
                            // subscribe() is what starts the chain.
                            saveSynchronizedMessaggeCategories(menuItem, checkExisted)
                                    .doOnNext(new Consumer<List<MessageCategory>>() {
                                        @Override
                                        public void accept(List<MessageCategory> messageCategories) throws Exception {

                                            produceLoadProgressIncrement(total, 1, menuItem);
                                            logCount(messageCategoryRepository, MessageCategory.class);
                                            e.onNext(menuItem);
                                            e.onComplete();
                                        }
                                    }).subscribe();

                            break;
                        case lists:

                            // Lists, maps and galleries all store their data as list categories of
                            // this menu item, which is why the three branches are identical.
                            saveSynchronizedListCategories(menuItem, checkExisted)
                                    .doOnNext(new Consumer<List<ListCategory>>() {
                                        @Override
                                        public void accept(List<ListCategory> items) throws Exception {

                                            produceLoadProgressIncrement(total, 1, menuItem);
                                            logCount(listCategoryRepository, ListCategory.class);
                                            e.onNext(menuItem);
                                            e.onComplete();
                                        }
                                    }).subscribe();

                            break;
                        case maps:

                            // A maps item is saved exactly like a lists item; only the menu type
                            // differs.
                            saveSynchronizedListCategories(menuItem, checkExisted)
                                    .doOnNext(new Consumer<List<ListCategory>>() {
                                        @Override
                                        public void accept(List<ListCategory> items) throws Exception {

                                            produceLoadProgressIncrement(total, 1, menuItem);
                                            logCount(listCategoryRepository, ListCategory.class);
                                            e.onNext(menuItem);
                                            e.onComplete();
                                        }
                                    }).subscribe();

                            break;
                        case galleries:

                            // A galleries item also goes through saveSynchronizedListCategories
                            // and is counted in the list category repository.
                            saveSynchronizedListCategories(menuItem, checkExisted)
                                    .doOnNext(new Consumer<List<ListCategory>>() {
                                        @Override
                                        public void accept(List<ListCategory> items) throws Exception {

                                            produceLoadProgressIncrement(total, 1, menuItem);
                                            logCount(listCategoryRepository, ListCategory.class);
                                            e.onNext(menuItem);
                                            e.onComplete();
                                        }
                                    }).subscribe();

                            break;
                        case speakers:

                            produceLoadProgressIncrement(total, 1, menuItem);
                            e.onNext(menuItem);
                            e.onComplete();

                            break;
                        case people:

                            // People items download nothing here. In synchronizeAll the persons
                            // were already saved for the whole event before this runs, and
                            // synchronizeByMenuTypes calls synchronizePersons instead for the
                            // first people item.
                            produceLoadProgressIncrement(total, 1, menuItem);
                            e.onNext(menuItem);
                            e.onComplete();

                            break;
                        case programmes:

                            // Only the programme branch changes the loading text. When several
                            // programme items run in parallel, the text is posted once per item.
                            produceLoadingText(R.string.text_loading_4_loading_programme);
                            // Emits after saveSynchronizedProgrammes has saved the programmes
                            // through programmeSupport and has called deleteUnused on the tag
                            // repository.
                            saveSynchronizedProgrammes(menuItem, checkExisted)
                                    .doOnNext(new Consumer<List<Programme>>() {
                                        @Override
                                        public void accept(List<Programme> programmes) throws Exception {

                                            produceLoadProgressIncrement(total, 1, menuItem);
                                            logCount(personRepository, Person.class);
                                            logCount(programmeTagRepository, ProgrammeTag.class);
                                            logCount(programmeRepository, Programme.class);
                                            logCount(programmeItemRepository, ProgrammeItem.class);
                                            e.onNext(menuItem);
                                            e.onComplete();
                                        }
                                    }).subscribe();
                            break;
                        case social_networks:

                            // Social networks have no nested lists, so this branch completes as
                            // soon as the networks themselves are saved.
                            saveSynchronizedSocialNetworks(menuItem, checkExisted)
                                    .doOnNext(new Consumer<List<SocialNetwork>>() {
                                        @Override
                                        public void accept(List<SocialNetwork> socialNetworks) throws Exception {

                                            produceLoadProgressIncrement(total, 1, menuItem);
                                            logCount(socialNetworkRepository, SocialNetwork.class);
                                            e.onNext(menuItem);
                                            e.onComplete();
                                        }
                                    }).subscribe();

                            break;
                        case partners:

                            // Completes only after the partner categories and the partner items
                            // each category carries have been saved.
                            saveSynchronizedPartnerCategories(menuItem, checkExisted)
                                    .doOnNext(new Consumer<List<PartnerCategory>>() {
                                        @Override
                                        public void accept(List<PartnerCategory> partnerCategories) throws Exception {

                                            produceLoadProgressIncrement(total, 1, menuItem);
                                            logCount(partnerCategoryRepository, PartnerCategory.class);
                                            e.onNext(menuItem);
                                            e.onComplete();
                                        }
                                    }).subscribe();

                            break;
                        case exhibitors:

                            // Completes only after the exhibitor categories and their nested
                            // exhibitor items have been saved.
                            saveSynchronizedExhibitorCategories(menuItem, checkExisted)
                                    .doOnNext(new Consumer<List<ExhibitorCategory>>() {
                                        @Override
                                        public void accept(List<ExhibitorCategory> exhibitorCategories) throws Exception {

                                            produceLoadProgressIncrement(total, 1, menuItem);
                                            logCount(exhibitorCategoryRepository, ExhibitorCategory.class);
                                            e.onNext(menuItem);
                                            e.onComplete();
                                        }
                                    }).subscribe();

                            break;
                        case surveys:

                            // Completes when surveySyncSupport has finished saving the survey
                            // categories, as reported by saveSynchronizedSurveyCategories.
                            saveSynchronizedSurveyCategories(menuItem, checkExisted)
                                    .doOnNext(new Consumer<List<SurveyCategory>>() {
                                        @Override
                                        public void accept(List<SurveyCategory> surveyCategories) throws Exception {
                                            produceLoadProgressIncrement(total, 1, menuItem);
                                            logCount(surveyCategoryRepository, SurveyCategory.class);
                                            e.onNext(menuItem);
                                            e.onComplete();
                                        }
                                    }).subscribe();

                            break;
                        case information:

                            // Completes only after the info categories and the info items nested
                            // in each have been saved.
                            saveSynchronizedInfoCategories(menuItem, checkExisted)
                                    .doOnNext(new Consumer<List<InfoCategory>>() {
                                        @Override
                                        public void accept(List<InfoCategory> infoCategories) throws Exception {
                                            produceLoadProgressIncrement(total, 1, menuItem);
                                            logCount(infoCategoryRepository, InfoCategory.class);
                                            e.onNext(menuItem);
                                            e.onComplete();
                                        }
                                    }).subscribe();

                            break;
                        case my_programme:

                            // My programme items download nothing here and only advance the
                            // progress bar.
                            produceLoadProgressIncrement(total, 1, menuItem);
                            e.onNext(menuItem);
                            e.onComplete();

                            break;
                        case settings:

                            produceLoadProgressIncrement(total, 1, menuItem);
                            e.onNext(menuItem);
                            e.onComplete();

                            break;
                        case about:

                            produceLoadProgressIncrement(total, 1, menuItem);
                            e.onNext(menuItem);
                            e.onComplete();

                            break;
                        case divider:

                            // Divider entries are counted as steps too, because the total in
                            // synchronizeAll includes every menu item regardless of type.
                            produceLoadProgressIncrement(total, 1, menuItem);
                            e.onNext(menuItem);
                            e.onComplete();

                            break;
                        default:

                            // Reached for any MenuType constant not listed above. Observable.just
                            // emits and completes synchronously on subscribe, so doOnComplete runs
                            // right away with the same effect as the plain branches.
                            Observable.just(menuItem)
                                    .doOnComplete(new Action() {
                                        @Override
                                        public void run() throws Exception {
                                            produceLoadProgressIncrement(total, 1, menuItem);
                                            e.onNext(menuItem);
                                            e.onComplete();
                                        }
                                    })
                                    .subscribe();

                            break;
                    }
                } else {
                    produceLoadProgressIncrement(total, 1, menuItem);
                    e.onNext(menuItem);
                    e.onComplete();
                }
            }
        });
    }


    /**
     * Fetches the message categories of a menu item, saves them under it, and then saves the
     * message items each saved category carries. It emits the repository's category list once all
     * item saves complete; with no categories the zip is empty and the list is emitted
     * immediately.
     */
    public Observable<List<MessageCategory>> saveSynchronizedMessaggeCategories(final MenuItem menuItem, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<MessageCategory>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<MessageCategory>> e) throws Exception {

                apiCommunicator.getMessageCategories(menuItem)
                        .subscribe(new Consumer<List<MessageCategory>>() {
                            @Override
                            public void accept(final List<MessageCategory> messageCategories) throws Exception {
                                // The menu item is the parent of these categories, and
                                // checkExisted is passed through from the caller.
                                messageCategoryRepository.synchronize(menuItem, messageCategories, checkExisted)
                                        .subscribe(new Consumer<List<MessageCategory>>() {
                                            @Override
                                            public void accept(final List<MessageCategory> items) throws Exception {

                                                // Securing that synchronization of message categories (internal get)
                                                // is finished before menu item finishing
                                                List<Observable<List<MessageItem>>> observables = new ArrayList<Observable<List<MessageItem>>>();
                                                for (MessageCategory messageCategory : items) {
                                                    // One item save per category, using the nested list
                                                    // held by the category object the repository
                                                    // returned.
                                                    observables.add(messageItemRepository.synchronize(messageCategory, messageCategory.getMessageItems(), checkExisted));
                                                }
                                                Observable.zip(observables, new Function<Object[], Object>() {
                                                    @Override
                                                    public Object apply(Object[] objects) throws Exception {
                                                        return objects;
                                                    }
                                                })
                                                        .doOnComplete(new Action() {
                                                            @Override
                                                            public void run() throws Exception {
                                                                e.onNext(items);
                                                                e.onComplete();
                                                            }
                                                        })
                                                        .subscribe();

                                            }
                                        }, createDBConsumerThrowable(MessageCategory.class));
                            }
                        }, createAPIConsumerThrowable(MessageCategory.class));
            }
        });

    }


    /**
     * Fetches and saves the social networks of a menu item and emits the repository result
     * directly, since there are no nested lists to wait for.
     */
    public Observable<List<SocialNetwork>> saveSynchronizedSocialNetworks(final MenuItem menuItem, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<SocialNetwork>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<SocialNetwork>> e) throws Exception {

                apiCommunicator.getSocialNetworks(menuItem)
                        .subscribe(new Consumer<List<SocialNetwork>>() {
                            @Override
                            public void accept(final List<SocialNetwork> items) throws Exception {
                                socialNetworkRepository.synchronize(menuItem, items, checkExisted)
                                        .subscribe(new Consumer<List<SocialNetwork>>() {
                                            // This parameter shadows the outer items of the same
                                            // name, so the emitted list is the repository's
                                            // result, not the API response.
                                            @Override
                                            public void accept(List<SocialNetwork> items) throws Exception {
                                                e.onNext(items);
                                                e.onComplete();
                                            }
                                        }, createDBConsumerThrowable(SocialNetwork.class));
                            }
                        }, createAPIConsumerThrowable(SocialNetwork.class));
            }
        });

    }


    /**
     * Fetches the partner categories of a menu item, saves them, then saves each saved category's
     * partner items in parallel. It emits the repository's categories once all item saves have
     * completed, or immediately when the category list is empty.
     */
    public Observable<List<PartnerCategory>> saveSynchronizedPartnerCategories(final MenuItem menuItem, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<PartnerCategory>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<PartnerCategory>> e) throws Exception {

                apiCommunicator.getPartnerCategories(menuItem)
                        .subscribe(new Consumer<List<PartnerCategory>>() {
                            @Override
                            public void accept(final List<PartnerCategory> partnerCategories) throws Exception {
                                partnerCategoryRepository.synchronize(menuItem, partnerCategories, checkExisted)
                                        .subscribe(new Consumer<List<PartnerCategory>>() {
                                            @Override
                                            public void accept(final List<PartnerCategory> items) throws Exception {

                                                // Securing that synchronization of partner categories (internal get)
                                                // is finished before menu item finishing
                                                List<Observable<List<PartnerItem>>> observables = new ArrayList<Observable<List<PartnerItem>>>();
                                                for (PartnerCategory partnerCategory : items) {
                                                    // Each category's own partner items are saved with
                                                    // that category as parent, using the caller's
                                                    // checkExisted.
                                                    observables.add(partnerItemRepository.synchronize(partnerCategory, partnerCategory.getPartnerItems(), checkExisted));
                                                }
                                                Observable.zip(observables, new Function<Object[], Object>() {
                                                    @Override
                                                    public Object apply(Object[] objects) throws Exception {
                                                        return objects;
                                                    }
                                                })
                                                        .doOnComplete(new Action() {
                                                            @Override
                                                            public void run() throws Exception {
                                                                e.onNext(items);
                                                                e.onComplete();
                                                            }
                                                        })
                                                        .subscribe();

                                            }
                                        }, createDBConsumerThrowable(PartnerCategory.class));
                            }
                        }, createAPIConsumerThrowable(PartnerCategory.class));
            }
        });

    }


    /**
     * Fetches the exhibitor categories of a menu item, saves them, then saves the exhibitor items
     * nested in each saved category. It emits the saved categories after every item save
     * completes; an empty category list completes the zip at once.
     */
    public Observable<List<ExhibitorCategory>> saveSynchronizedExhibitorCategories(final MenuItem menuItem, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<ExhibitorCategory>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ExhibitorCategory>> e) throws Exception {

                apiCommunicator.getExhibitorCategories(menuItem)
                        .subscribe(new Consumer<List<ExhibitorCategory>>() {
                            @Override
                            public void accept(final List<ExhibitorCategory> exhibitorCategories) throws Exception {
                                exhibitorCategoryRepository.synchronize(menuItem, exhibitorCategories, checkExisted)
                                        .subscribe(new Consumer<List<ExhibitorCategory>>() {
                                            @Override
                                            public void accept(final List<ExhibitorCategory> items) throws Exception {

                                                // Securing that synchronization of exhibitor categories (internal get)
                                                // is finished before menu item finishing
                                                List<Observable<List<ExhibitorItem>>> observables = new ArrayList<Observable<List<ExhibitorItem>>>();
                                                for (ExhibitorCategory exhibitorCategory : items) {
                                                    observables.add(exhibitorItemRepository.synchronize(exhibitorCategory, exhibitorCategory.getExhibitorItems(), checkExisted));
                                                }
                                                Observable.zip(observables, new Function<Object[], Object>() {
                                                    @Override
                                                    public Object apply(Object[] objects) throws Exception {
                                                        return objects;
                                                    }
                                                })
                                                        .doOnComplete(new Action() {
                                                            @Override
                                                            public void run() throws Exception {
                                                                e.onNext(items);
                                                                e.onComplete();
                                                            }
                                                        })
                                                        .subscribe();

                                            }
                                        }, createDBConsumerThrowable(ExhibitorCategory.class));
                            }
                        }, createAPIConsumerThrowable(ExhibitorCategory.class));
            }
        });

    }


    /**
     * Delegates the whole save to surveySyncSupport.waitSavedCategories and, once that completes,
     * emits the categories as received from the API. Unlike the other category savers, no database
     * error consumer is attached here.
     */
    public Observable<List<SurveyCategory>> saveSynchronizedSurveyCategories(final MenuItem menuItem, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<SurveyCategory>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<SurveyCategory>> e) throws Exception {

                apiCommunicator.getSurveyCategories(menuItem)
                        .subscribe(new Consumer<List<SurveyCategory>>() {
                            @Override
                            public void accept(final List<SurveyCategory> surveyCategories) throws Exception {
                                surveySyncSupport.waitSavedCategories(menuItem, surveyCategories, checkExisted)
                                        .doOnComplete(new Action() {
                                            @Override
                                            public void run() throws Exception {
                                                e.onNext(surveyCategories);
                                                e.onComplete();
                                            }
                                        })
                                        .subscribe();
                            }
                        }, createAPIConsumerThrowable(SurveyCategory.class));
            }
        });

    }

    /**
     * Fetches the info categories of a menu item, saves them, then saves the info items each saved
     * category carries. It emits the repository's categories after all item saves complete, or
     * immediately when there are none.
     */
    public Observable<List<InfoCategory>> saveSynchronizedInfoCategories(final MenuItem menuItem, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<InfoCategory>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<InfoCategory>> e) throws Exception {

                apiCommunicator.getInfoCategories(menuItem)
                        .subscribe(new Consumer<List<InfoCategory>>() {
                            @Override
                            public void accept(final List<InfoCategory> infoCategories) throws Exception {
                                infoCategoryRepository.synchronize(menuItem, infoCategories, checkExisted)
                                        .subscribe(new Consumer<List<InfoCategory>>() {
                                            @Override
                                            public void accept(final List<InfoCategory> items) throws Exception {

                                                // Securing that synchronization of info categories (internal get)
                                                // is finished before menu item finishing
                                                List<Observable<List<InfoItem>>> observables = new ArrayList<Observable<List<InfoItem>>>();
                                                for (InfoCategory infoCategory : items) {
                                                    observables.add(infoItemRepository.synchronize(infoCategory, infoCategory.getInfoItems(), checkExisted));
                                                }
                                                Observable.zip(observables, new Function<Object[], Object>() {
                                                    @Override
                                                    public Object apply(Object[] objects) throws Exception {
                                                        return objects;
                                                    }
                                                })
                                                        .doOnComplete(new Action() {
                                                            @Override
                                                            public void run() throws Exception {
                                                                e.onNext(items);
                                                                e.onComplete();
                                                            }
                                                        })
                                                        .subscribe();

                                            }
                                        }, createDBConsumerThrowable(InfoCategory.class));
                            }
                        }, createAPIConsumerThrowable(InfoCategory.class));
            }
        });

    }

    /**
     * Fetches the list categories of a menu item, which serves lists, maps and galleries alike,
     * saves them, then saves each category's list items. It emits the repository's categories
     * after all item saves complete, or immediately when the list is empty.
     */
    public Observable<List<ListCategory>> saveSynchronizedListCategories(final MenuItem menuItem, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<ListCategory>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ListCategory>> e) throws Exception {

                apiCommunicator.getListCategories(menuItem)
                        .subscribe(new Consumer<List<ListCategory>>() {
                            @Override
                            public void accept(final List<ListCategory> listCategories) throws Exception {
                                listCategoryRepository.synchronize(menuItem, listCategories, checkExisted)
                                        .subscribe(new Consumer<List<ListCategory>>() {
                                            @Override
                                            public void accept(final List<ListCategory> items) throws Exception {

                                                // Securing that synchronization of list categories (internal get)
                                                // is finished before menu item finishing
                                                List<Observable<List<ListItem>>> observables = new ArrayList<Observable<List<ListItem>>>();
                                                for (ListCategory listCategory : items) {
                                                    observables.add(listItemRepository.synchronize(listCategory, listCategory.getListItems(), checkExisted));
                                                }
                                                Observable.zip(observables, new Function<Object[], Object>() {
                                                    @Override
                                                    public Object apply(Object[] objects) throws Exception {
                                                        return objects;
                                                    }
                                                })
                                                        .doOnComplete(new Action() {
                                                            @Override
                                                            public void run() throws Exception {
                                                                e.onNext(items);
                                                                e.onComplete();
                                                            }
                                                        })
                                                        .subscribe();

                                            }
                                        }, createDBConsumerThrowable(ListCategory.class));
                            }
                        }, createAPIConsumerThrowable(ListCategory.class));
            }
        });

    }


    /**
     * Only fetches the persons of the event; saving is left to the caller, which lets
     * synchronizeAll post the progress total between the fetch and the save.
     */
    public Observable<List<Person>> getPersonsForSynchronization(final Event event) {

        return Observable.create(new ObservableOnSubscribe<List<Person>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Person>> e) throws Exception {

                apiCommunicator.getPersons(event)
                        .subscribe(new Consumer<List<Person>>() {
                            @Override
                            public void accept(final List<Person> persons) throws Exception {
                                e.onNext(persons);
                                e.onComplete();
                            }
                        }, createAPIConsumerThrowable(Person.class));
            }
        });

    }


    /**
     * Saves an already fetched person list through programmeSupport and emits that same input list
     * once the helper completes. The second argument is always true, and checkExisted is passed
     * through.
     */
    public Observable<List<Person>> saveSynchronizedPersons(final List<Person> persons, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<Person>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Person>> e) throws Exception {

                programmeSupport.waitSavedPersons(persons, true, checkExisted)
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                e.onNext(persons);
                                e.onComplete();
                            }
                        })
                        .subscribe();
            }
        });

    }


    /**
     * Fetch-and-save overload for callers that hold only the event. It does the same work as
     * getPersonsForSynchronization followed by the list overload above, in one observable.
     */
    public Observable<List<Person>> saveSynchronizedPersons(final Event event, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<Person>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Person>> e) throws Exception {

                apiCommunicator.getPersons(event)
                        .subscribe(new Consumer<List<Person>>() {
                            @Override
                            public void accept(final List<Person> persons) throws Exception {

                                programmeSupport.waitSavedPersons(persons, true, checkExisted)
                                        .doOnComplete(new Action() {
                                            @Override
                                            public void run() throws Exception {
                                                e.onNext(persons);
                                                e.onComplete();
                                            }
                                        })
                                        .subscribe();
                            }
                        }, createAPIConsumerThrowable(Person.class));
            }
        });

    }

    /**
     * Fetches the event's institutes and stores them with insertOrUpdate, which takes no
     * checkExisted flag, then emits the repository's returned list.
     */
    public Observable<List<Institute>> saveSynchronizedInstitutes(final Event event) {

        return Observable.create(new ObservableOnSubscribe<List<Institute>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Institute>> e) throws Exception {

                apiCommunicator.getInstitutes(event)
                        .subscribe(new Consumer<List<Institute>>() {
                            @Override
                            public void accept(final List<Institute> institutes) throws Exception {
                                instituteRepository.insertOrUpdate(institutes)
                                        .subscribe(new Consumer<List<Institute>>() {
                                            @Override
                                            public void accept(List<Institute> items) throws Exception {
                                                logCount(instituteRepository, Institute.class);
                                                e.onNext(items);
                                                e.onComplete();
                                            }
                                        }, createDBConsumerThrowable(Institute.class));
                            }
                        }, createAPIConsumerThrowable(Institute.class));
            }
        });

    }


    /**
     * Fetches the programmes of a menu item, saves them through programmeSupport, and passes their
     * ids to programmeTagRepository.deleteUnused before emitting the API list.
     */
    public Observable<List<Programme>> saveSynchronizedProgrammes(final MenuItem menuItem, final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<Programme>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Programme>> e) throws Exception {

                apiCommunicator.getProgrammes(menuItem)
                        .subscribe(new Consumer<List<Programme>>() {
                            @Override
                            public void accept(final List<Programme> programmes) throws Exception {

                                programmeSupport.waitSavedProgrammes(menuItem, programmes, checkExisted)
                                        .doOnComplete(new Action() {
                                            @Override
                                            public void run() throws Exception {

                                                // The ids are taken from the API list that was just
                                                // saved. The length check skips deleteUnused when no
                                                // programmes were returned, for example when an
                                                // empty list yields long[0].
                                                long[] programmeIds = programmeRepository.idsFromList(programmes);
                                                if (programmeIds.length > 0) {
                                                    programmeTagRepository.deleteUnused(programmeIds);
                                                }
                                                e.onNext(programmes);
                                                e.onComplete();
                                            }
                                        })
                                        .subscribe();
                            }
                        }, createAPIConsumerThrowable(Programme.class));
            }
        });

    }


    /**
     * Standalone person refresh used by synchronizeByMenuTypes. It takes the event from
     * eventRepository.getByCode() instead of the API, then fetches and saves that event's persons
     * and emits the list returned by saveSynchronizedPersons. The subscribe calls in this method
     * pass no error consumer of their own.
     */
    public Observable<List<Person>> synchronizePersons(final boolean checkExisted) {

        return Observable.create(new ObservableOnSubscribe<List<Person>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Person>> e) throws Exception {
                eventRepository.getByCode()
                        .subscribe(new Consumer<Event>() {
                            @Override
                            public void accept(final Event event) throws Exception {
                                getPersonsForSynchronization(event)
                                        .subscribe(new Consumer<List<Person>>() {
                                            @Override
                                            public void accept(final List<Person> persons) throws Exception {
                                                saveSynchronizedPersons(persons, checkExisted)
                                                        .subscribe(new Consumer<List<Person>>() {
                                                            @Override
                                                            public void accept(List<Person> items) throws Exception {
                                                                e.onNext(items);
                                                                e.onComplete();
                                                            }
                                                        });
                                            }
                                        });
                            }
                        });
            }
        });

    }


    private <E> void logCount(IAbstractRepository<E> repository, Class<E> clasz) {
    }


    /**
     * Builds the error handler for API fetches. It logs with the entity class name, then posts
     * NoInternetWhileSyncEvent for NoNetworkException and SyncFailed carrying the class for
     * anything else. The failure is not passed to any emitter.
     */
    private Consumer<Throwable> createAPIConsumerThrowable(final Class<?> clasz) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                Log.e(TAG, "SYNC API [" + clasz.getSimpleName() + "] > error", throwable);
                if (throwable instanceof NoNetworkException) {
                    CongresshomeApplication.getEventBus().post(new NoInternetWhileSyncEvent());
                } else {
                    CongresshomeApplication.getEventBus().post(new SyncFailed(clasz));
                }
            }
        };
    }

    /**
     * Database-side counterpart of the handler above: every failure is logged and posted as
     * SyncFailed with the class, with no special case for missing network.
     */
    private Consumer<Throwable> createDBConsumerThrowable(final Class<?> clasz) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "SYNC DB [" + clasz.getSimpleName() + "] > error", throwable);
                CongresshomeApplication.getEventBus().post(new SyncFailed(clasz));
            }
        };
    }


    /**
     * Sets the loading screen's message; resourceId is an Android string resource id such as
     * R.string.text_loading_1_connecting_server.
     */
    public void produceLoadingText(int resourceId) {
        CongresshomeApplication.getEventBus().post(new LoadTextChange(resourceId));
    }

    /**
     * Switches the given progress bar between indeterminate (true) and determinate (false) mode.
     */
    public void produceLoadingTotalIndeterminate(LoadProgressType type, boolean indeterminate) {
        CongresshomeApplication.getEventBus().post(new LoadProgressIndeterminate(type, indeterminate));
    }

    /**
     * Signals that all content for one menu type has been refreshed; posted by
     * synchronizeByMenuType after its emitter completes.
     */
    public void produceSyncMenuTypeFinished(MenuType menuType) {
        CongresshomeApplication.getEventBus().post(new SyncMenuTypeFinished(menuType));
    }

    /**
     * Signals that a multi-type refresh has finished, carrying the same list the caller passed in.
     */
    public void produceSyncMenuTypesFinished(List<MenuType> menuTypes) {
        CongresshomeApplication.getEventBus().post(new SyncMenuTypesFinished(menuTypes));
    }

    /**
     * Posted once at the end of synchronizeAll, after the emitter has delivered the event.
     */
    public void produceLoadProgressFinished(LoadProgressType type) {
        CongresshomeApplication.getEventBus().post(new LoadProgressFinished(type));
    }

    /**
     * Sets the maximum of the given progress bar; synchronizeAll passes the item count computed
     * from the menu.
     */
    public void produceLoadProgressTotal(LoadProgressType type, int progressMax) {
        CongresshomeApplication.getEventBus().post(new LoadProgressTotal(type, progressMax));
    }

    /**
     * Advances the given progress bar by count and carries the menu item that finished.
     * synchronizeMenuItemContent always passes 1, so increments and total stay aligned.
     */
    public void produceLoadProgressIncrement(LoadProgressType type, int count, MenuItem menuItem) {
        CongresshomeApplication.getEventBus().post(new LoadProgressIncrement(type, count, menuItem));
    }


}
