package cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.repository;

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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;

public interface IRemoteRepository {
    //region Main Application Methods

    /**
     * Get single {@link Event}.
     *
     * @return The {@link Observable}
     */
    Observable<Event> getEvent();

    /**
     * Get list of {@link Person}.
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<Person>> getPersons(Long timestamp);

    /**
     * Get list of {@link Institute}.
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<Institute>> getInstitutes(Long timestamp);

    /**
     * Get list of {@link MenuItem}.
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<MenuItem>> getMenuItems(Long timestamp);

    /**
     * Get list of {@link Programme}.
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<Programme>> getProgrammes(Long timestamp);

    /**
     * Get list of {@link SocialNetwork}.
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<SocialNetwork>> getSocialNetworks(Long timestamp);

    /**
     * Get list of {@link MessageCategory}
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<MessageCategory>> getMessageCategories(Long timestamp);

    /**
     * Get list of {@link MessageItem}
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<MessageItem>> getMessageCategoryItems(Long timestamp);

    /**
     * Get list of {@link ExhibitorCategory}
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<ExhibitorCategory>> getExhibitorCategories(Long timestamp);

    /**
     * Get list of {@link ExhibitorItem}
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<ExhibitorItem>> getExhibitorCategoryItems(Long timestamp);

    /**
     * Get list of {@link PartnerCategory}
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<PartnerCategory>> getPartnerCategories(Long timestamp);

    /**
     * Get list of {@link PartnerItem}
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<PartnerItem>> getPartnerCategoryItems(Long timestamp);

    /**
     * Get list of {@link InfoCategory}
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<InfoCategory>> getInfoCategories(Long timestamp);

    /**
     * Get list of {@link InfoItem}
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<InfoItem>> getInfoCategoryItems(Long timestamp);

    /**
     * Get list of {@link ListCategory}
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<ListCategory>> getListCategories(Long timestamp);

    /**
     * Get list of {@link ListItem}
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<ListItem>> getListCategoryItems(Long timestamp);

    /**
     * Get list of {@link SurveyItem}
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<SurveyItem>> getSurveyItems(Long timestamp);

    /**
     * Get list of {@link SurveyCategory}
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @return The {@link Observable}
     */
    Observable<List<SurveyCategory>> getSurveyCategories(Long timestamp);

    /**
     * Put {@link ProgrammeItemRate}
     *
     * @param rate Rate
     * @return {@link Observable}
     */
    Observable<ProgrammeItemRate> putProgrammeItemRate(@Body ProgrammeItemRate rate);

    /**
     * Put {@link ProgrammeItemQuestion}
     *
     * @param question Question
     * @return {@link Observable}
     */
    Observable<ProgrammeItemQuestion> putProgrammeItemQuestion(@Body ProgrammeItemQuestion question);

    /**
     * Put list of {@link SurveyData}
     *
     * @param surveyDataList List of survey data
     * @return {@link Observable}
     */
    Observable<Boolean> putSurveyDataList(@Body List<SurveyData> surveyDataList);

    /**
     * Get {@link ProgrammeItemVote} by vote code.
     *
     * @param timestamp Timestamp in milliseconds (UTC).
     * @param voteCode  Vote code.
     * @return The {@link Observable}
     */
    Observable<ProgrammeItemVote> getVotingByCode(Long timestamp, String voteCode);

    /**
     * Vote for {@link ProgrammeItemVoteChoice} by the choice id provided.
     *
     * @param choiceId Id of the {@link ProgrammeItemVoteChoice}
     * @return The {@link Observable}
     */
    Observable<ProgrammeItemVoteChoice> vote(Long choiceId);

    //endregion

    Call<ResponseBody> downloadFileWithDynamicUrlAsync(String fileUrl);
}
