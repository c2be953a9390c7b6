/*
 * Wraps an IRemoteRepository and a CompositeDisposable so callers reach every remote endpoint
 * through one object. Each fetch method either forwards an id or takes the id from the given Event
 * or MenuItem, then returns the repository's result unchanged; nothing here subscribes, schedules
 * or retries. Data is reached top-down: an Event leads to its persons, institutes and menu items,
 * a MenuItem leads to its content categories, and a category id leads to that category's items.
 * The shared CompositeDisposable is handed out to callers for collecting subscriptions and is
 * emptied by clear.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.ProgrammeItemQuestion;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bean.SurveyData;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemRate;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemVote;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemVoteChoice;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SocialNetwork;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.repository.IRemoteRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class APICommunicator {

    /**
     * Set once at construction; every request method delegates to it.
     */
    IRemoteRepository remoteRepository;
    /**
     * Shared with callers: this class hands it out and clears it but never adds a subscription to
     * it.
     */
    CompositeDisposable compositeDisposable;

    /**
     * Neither argument is checked. A null repository fails only on the first request, and a null
     * container makes clear do nothing.
     */
    public APICommunicator(IRemoteRepository remoteRepository, CompositeDisposable compositeDisposable) {
        this.remoteRepository = remoteRepository;
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * Takes no event code, unlike the other fetches, so the choice of event is made entirely
     * inside the repository.
     */
    public Observable<Event> getEvent(){
        return remoteRepository.getEvent();
    }

    /**
     * The Event must not be null, because its id is read here; the same holds for every method
     * that takes an Event or a MenuItem.
     */
    public Observable<List<Person>> getPersons(Event event){
        return remoteRepository.getPersons(event.getId());
    }

    public Observable<List<Institute>> getInstitutes(Event event){
        return remoteRepository.getInstitutes(event.getId());
    }

    public Observable<List<MenuItem>> getMenuItems(Event event){
        return remoteRepository.getMenuItems(event.getId());
    }

    /**
     * Menu-item fetches take the MenuItem itself. The item-level fetches below take a raw category
     * id, so the caller must load the categories first.
     */
    public Observable<List<Programme>> getProgrammes(MenuItem menuItem){
        return remoteRepository.getProgrammes(menuItem.getId());
    }

    public Observable<List<SocialNetwork>> getSocialNetworks(MenuItem menuItem) {
        return remoteRepository.getSocialNetworks(menuItem.getId());
    }

    public Observable<List<MessageCategory>> getMessageCategories(MenuItem menuItem){
        return remoteRepository.getMessageCategories(menuItem.getId());
    }

    /**
     * Each category's items need their own call; for example, three message categories mean three
     * calls here.
     */
    public Observable<List<MessageItem>> getMessageCategoryItems(Long messageCategoryId){
        return remoteRepository.getMessageCategoryItems(messageCategoryId);
    }

    public Observable<List<ExhibitorCategory>> getExhibitorCategories(MenuItem menuItem){
        return remoteRepository.getExhibitorCategories(menuItem.getId());
    }

    public Observable<List<ExhibitorItem>> getExhibitorCategoryItems(Long exhibitorCategoryId){
        return remoteRepository.getExhibitorCategoryItems(exhibitorCategoryId);
    }

    public Observable<List<InfoCategory>> getInfoCategories(MenuItem menuItem){
        return remoteRepository.getInfoCategories(menuItem.getId());
    }

    public Observable<List<InfoItem>> getInfoCategoryItems(Long infoCategoryId){
        return remoteRepository.getInfoCategoryItems(infoCategoryId);
    }

    public Observable<List<ListCategory>> getListCategories(MenuItem menuItem){
        return remoteRepository.getListCategories(menuItem.getId());
    }

    public Observable<List<ListItem>> getListCategoryItems(Long listCategoryId){
        return remoteRepository.getListCategoryItems(listCategoryId);
    }

    public Observable<List<PartnerCategory>> getPartnerCategories(MenuItem menuItem){
        return remoteRepository.getPartnerCategories(menuItem.getId());
    }

    public Observable<List<PartnerItem>> getPartnerCategoryItems(Long partnerCategoryId){
        return remoteRepository.getPartnerCategoryItems(partnerCategoryId);
    }

    public Observable<List<SurveyCategory>> getSurveyCategories(MenuItem menuItem){
        return remoteRepository.getSurveyCategories(menuItem.getId());
    }

    public Observable<List<SurveyItem>> getSurveyItems(Long surveyCategoryId){
        return remoteRepository.getSurveyItems(surveyCategoryId);
    }

    /**
     * Sends a rating and returns the repository's Observable of a ProgrammeItemRate.
     */
    public Observable<ProgrammeItemRate> putProgrammeItemRate(ProgrammeItemRate programmeItemRate){
        return remoteRepository.putProgrammeItemRate(programmeItemRate);
    }

    public Observable<ProgrammeItemQuestion> putProgrammeItemQuestion(ProgrammeItemQuestion programmeItemQuestion){
        return remoteRepository.putProgrammeItemQuestion(programmeItemQuestion);
    }

    public Observable<Boolean> putSurveyDataList(List<SurveyData> surveyDataList){
        return remoteRepository.putSurveyDataList(surveyDataList);
    }

    /**
     * Looks up a vote by a code entered within one event; vote then submits a single chosen option
     * by its id.
     */
    public Observable<ProgrammeItemVote> getVotingByCode(Long eventId, String code) {
        return remoteRepository.getVotingByCode(eventId, code);
    }

    public Observable<ProgrammeItemVoteChoice> vote(Long choiceId) {
        return remoteRepository.vote(choiceId);
    }

    /**
     * Unlike the other methods, this returns a Retrofit Call, which the caller must execute or
     * enqueue. The container does not track it.
     */
    public Call<ResponseBody> downloadFileWithDynamicUrlAsync(String url) {
        return remoteRepository.downloadFileWithDynamicUrlAsync(url);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * Disposes every subscription collected so far but, unlike dispose, leaves the container
     * usable for new ones. The guard skips a null or already disposed container.
     */
    public void clear(){
        if(compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }
}
