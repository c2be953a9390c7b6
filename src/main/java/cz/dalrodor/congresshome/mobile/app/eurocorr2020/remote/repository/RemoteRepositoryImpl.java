/*
 * Serves as the remote data source: each method forwards its arguments straight to the API client
 * and returns the client's result unchanged, adding no caching, retries or error handling. The
 * only value it works out itself is the event code, read from string resources once at
 * construction and passed only by getEvent. The list fetches pass the caller's timestamp through
 * untouched, so what that timestamp selects is decided by the client. Submissions of rates,
 * questions, survey data and votes follow the same pass-through path.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.repository;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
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
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.CongressHomeMobileAPI;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Path;

/**
 * Implementation of {@link IRemoteRepository} that delegates all calls to {@link CongressHomeMobileAPI}.
 */
public class RemoteRepositoryImpl implements IRemoteRepository {
    //region Constants

    private static final String TAG = "RemoteRepositoryImpl";

    //endregion

    //region Fields

    private Context context;
    /**
     * Used by every method and never reassigned after construction.
     */
    private CongressHomeMobileAPI client;
    /**
     * Resolved once in the constructor, so a later change to the resource is not seen by an
     * existing instance.
     */
    private String eventCode;

    //endregion

    public RemoteRepositoryImpl(Context context, CongressHomeMobileAPI client) {
        this.context = context;
        this.client = client;
        // The context must be non-null here, since the string is read immediately rather than on
        // first use.
        eventCode = context.getString(R.string.event_code);
    }

    //region Main Application Methods

    @Override
    public Observable<Event> getEvent() {
        // The only method that supplies the event code; all other calls send no event identifier
        // from this class.
        return client.getEvent(eventCode);
    }

    /**
     * The timestamp is forwarded as given, including null; no check is made here, so what null
     * means is left to the client.
     */
    @Override
    public Observable<List<Person>> getPersons(Long timestamp) {
        return client.getPersons(timestamp);
    }

    @Override
    public Observable<List<Institute>> getInstitutes(Long timestamp) {
        return client.getInstitutes(timestamp);
    }

    @Override
    public Observable<List<MenuItem>> getMenuItems(Long timestamp) {
        return client.getMenuItems(timestamp);
    }

    @Override
    public Observable<List<Programme>> getProgrammes(Long timestamp) {
        return client.getProgrammes(timestamp);
    }

    @Override
    public Observable<List<SocialNetwork>> getSocialNetworks(Long timestamp) {
        return client.getSocialNetworks(timestamp);
    }

    /**
     * Categories and their items come from separate calls with independent timestamps, so a caller
     * wanting both must issue both, and the two results may reflect different moments.
     */
    @Override
    public Observable<List<MessageCategory>> getMessageCategories(Long timestamp) {
        return client.getMessageCategories(timestamp);
    }

    @Override
    public Observable<List<MessageItem>> getMessageCategoryItems(Long timestamp) {
        return client.getMessageCategoryItems(timestamp);
    }

    /**
     * Same category and item split as messages: two calls, two timestamps.
     */
    @Override
    public Observable<List<ExhibitorCategory>> getExhibitorCategories(Long timestamp) {
        return client.getExhibitorCategories(timestamp);
    }

    @Override
    public Observable<List<ExhibitorItem>> getExhibitorCategoryItems(Long timestamp) {
        return client.getExhibitorCategoryItems(timestamp);
    }

    /**
     * Same category and item split again.
     */
    @Override
    public Observable<List<PartnerCategory>> getPartnerCategories(Long timestamp) {
        return client.getPartnerCategories(timestamp);
    }

    @Override
    public Observable<List<PartnerItem>> getPartnerCategoryItems(Long timestamp) {
        return client.getPartnerCategoryItems(timestamp);
    }

    @Override
    public Observable<List<InfoCategory>> getInfoCategories(Long timestamp) {
        return client.getInfoCategories(timestamp);
    }

    @Override
    public Observable<List<InfoItem>> getInfoCategoryItems(Long timestamp) {
        return client.getInfoCategoryItems(timestamp);
    }

    @Override
    public Observable<List<ListCategory>> getListCategories(Long timestamp) {
        return client.getListCategories(timestamp);
    }

    @Override
    public Observable<List<ListItem>> getListCategoryItems(Long timestamp) {
        return client.getListCategoryItems(timestamp);
    }

    /**
     * Survey items are fetched by getSurveyItems, not a category-items method, but follow the same
     * pattern.
     */
    @Override
    public Observable<List<SurveyCategory>> getSurveyCategories(Long timestamp) {
        return client.getSurveyCategories(timestamp);
    }

    @Override
    public Observable<List<SurveyItem>> getSurveyItems(Long timestamp) {
        return client.getSurveyItems(timestamp);
    }

    /**
     * The rate object is passed to the client as is; nothing is validated or altered here before
     * sending.
     */
    @Override
    public Observable<ProgrammeItemRate> putProgrammeItemRate(ProgrammeItemRate rate) {
        return client.putProgrammeItemRate(rate);
    }

    @Override
    public Observable<ProgrammeItemQuestion> putProgrammeItemQuestion(ProgrammeItemQuestion question) {
        return client.putProgrammeItemQuestion(question);
    }

    /**
     * This class does not interpret the Boolean, so a false emission reaches the subscriber as an
     * ordinary value, not as an error.
     */
    @Override
    public Observable<Boolean> putSurveyDataList(List<SurveyData> surveyDataList) {
        return client.putSurveyDataList(surveyDataList);
    }

    /**
     * Parameter order is timestamp first, then vote code, mirroring the client's method.
     */
    @Override
    public Observable<ProgrammeItemVote> getVotingByCode(Long timestamp, String voteCode) {
        return client.getVotingByCode(timestamp, voteCode);
    }

    /**
     * The choice id is forwarded unchanged; the emitted value is whatever choice the client
     * returns for it.
     */
    @Override
    public Observable<ProgrammeItemVoteChoice> vote(@Path("choiceId") Long choiceId) {
        return client.vote(choiceId);
    }

    //endregion

    @Override
    public Call<ResponseBody> downloadFileWithDynamicUrlAsync(String fileUrl) {
        // Unlike the other methods this returns a Retrofit Call, which sends no request until the
        // caller executes or enqueues it, and a given Call can be run only once.
        return client.downloadFileWithDynamicUrlAsync(fileUrl);
    }
}
