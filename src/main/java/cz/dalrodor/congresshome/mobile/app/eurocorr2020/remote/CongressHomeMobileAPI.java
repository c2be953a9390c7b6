/*
 * Declares the Retrofit endpoints of the congress mobile API. Retrofit generates the
 * implementation, filling each {name} placeholder from the matching @Path argument and serialising
 * @Body arguments with its configured converter. Reads are GETs that return RxJava Observables,
 * and content is reached as a tree: an event by its code, then its persons, institutes and menu
 * items by event id, then each menu item's categories, then each category's items. Ratings,
 * questions and survey data are sent with PUT, and a vote is cast by a POST with no body. File
 * downloads take their URL at call time and return a streaming Call.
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
public interface CongressHomeMobileAPI {

    /* Event methods */
    @GET("/mapi/event-by-code/{code}")
    Observable<Event> getEvent(@Path("code") String eventCode);

    /**
     * Persons and institutes are fetched by event id, which comes from the Event returned by the
     * code lookup.
     */
    @GET("/mapi/events/{eventId}/persons")
    Observable<List<Person>> getPersons(@Path("eventId") Long eventId);

    @GET("/mapi/events/{eventId}/institutes")
    Observable<List<Institute>> getInstitutes(@Path("eventId") Long eventId);

    /**
     * Menu items are the next level down, and their ids key every category request that follows.
     */
    @GET("/mapi/events/{eventId}/menuitems")
    Observable<List<MenuItem>> getMenuItems(@Path("eventId") Long eventId);

    /* MenuItem sub-category methods */
    @GET("/mapi/menuitems/{menuItemId}/programmes")
    Observable<List<Programme>> getProgrammes(@Path("menuItemId") Long menuItemId);

    /**
     * Social networks hang directly off a menu item and have no category level between them.
     */
    @GET("/mapi/menuitems/{menuItemId}/socialnetworks")
    Observable<List<SocialNetwork>> getSocialNetworks(@Path("menuItemId") Long menuItemId);

    @GET("/mapi/menuitems/{menuItemId}/messagecategories")
    Observable<List<MessageCategory>> getMessageCategories(@Path("menuItemId") Long menuItemId);

    /**
     * Item endpoints are keyed by category id rather than by menu item, so every category needs a
     * separate request.
     */
    @GET("/mapi/messagecategories/{messageCategoryId}/messageitems")
    Observable<List<MessageItem>> getMessageCategoryItems(@Path("messageCategoryId") Long messageCategoryId);

    @GET("/mapi/menuitems/{menuItemId}/exhibitorcategories")
    Observable<List<ExhibitorCategory>> getExhibitorCategories(@Path("menuItemId") Long menuItemId);

    @GET("/mapi/exhibitorcategories/{exhibitorCategoryId}/exhibitoritems")
    Observable<List<ExhibitorItem>> getExhibitorCategoryItems(@Path("exhibitorCategoryId") Long exhibitorCategoryId);

    @GET("/mapi/menuitems/{menuItemId}/infocategories")
    Observable<List<InfoCategory>> getInfoCategories(@Path("menuItemId") Long menuItemId);

    @GET("/mapi/infocategories/{infoCategoryId}/infoitems")
    Observable<List<InfoItem>> getInfoCategoryItems(@Path("infoCategoryId") Long infoCategoryId);

    @GET("/mapi/menuitems/{menuItemId}/listcategories")
    Observable<List<ListCategory>> getListCategories(@Path("menuItemId") Long menuItemId);

    @GET("/mapi/listcategories/{listCategoryId}/listitems")
    Observable<List<ListItem>> getListCategoryItems(@Path("listCategoryId") Long listCategoryId);

    @GET("/mapi/menuitems/{menuItemId}/partnercategories")
    Observable<List<PartnerCategory>> getPartnerCategories(@Path("menuItemId") Long menuItemId);

    @GET("/mapi/partnercategories/{partnerCategoryId}/partneritems")
    Observable<List<PartnerItem>> getPartnerCategoryItems(@Path("partnerCategoryId") Long partnerCategoryId);

    @GET("/mapi/menuitems/{menuItemId}/surveycategories")
    Observable<List<SurveyCategory>> getSurveyCategories(@Path("menuItemId") Long menuItemId);

    @GET("/mapi/surveycategories/{surveyCategoryId}/surveyitems")
    Observable<List<SurveyItem>> getSurveyItems(@Path("surveyCategoryId") Long surveyCategoryId);

    /* Resource method */
    @GET
    @Streaming
    Call<ResponseBody> downloadFileWithDynamicUrlAsync(@Url String imageUrl);

    /* Programme detail methods */
    @PUT("/mapi/programmeitemrates")
    Observable<ProgrammeItemRate> putProgrammeItemRate(@Body ProgrammeItemRate programmeItemRate);

    /**
     * Both PUTs send the whole bean as the request body and decode a response of the same type.
     */
    @PUT("/mapi/programmeitemquestions")
    Observable<ProgrammeItemQuestion> putProgrammeItemQuestion(@Body ProgrammeItemQuestion programmeItemQuestion);

   /**
    * Two path values are substituted here. Retrofit percent-encodes them by default, so a code
    * containing a slash stays within one path segment.
    */
   @GET("/mapi/events/{eventId}/vote-by-code/{code}")
    Observable<ProgrammeItemVote> getVotingByCode(@Path("eventId") Long eventId, @Path("code") String code);

    /**
     * Casting a vote sends no body: the choice id in the path is the entire request, and a
     * ProgrammeItemVoteChoice is decoded from the reply.
     */
    @POST("/mapi/programmeitemvotechoices/{choiceId}/vote")
    Observable<ProgrammeItemVoteChoice> vote(@Path("choiceId") Long choiceId);

    /**
     * The whole list of survey answers goes in a single request, and the reply is decoded as one
     * boolean.
     */
    @PUT("/mapi/surveydatas/receive")
    Observable<Boolean> putSurveyDataList(@Body List<SurveyData> surveyDataList);
}
