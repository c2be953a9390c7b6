package cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.MenuType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * The interface, which defines synchronization of entities, retrieved from the server to mobile app databases.
 */

public interface ISynchronizer {

    /**
     * Synchronizes all entities of all types.
     * @param preferFromServer  if true, data from the server have priority over existing local data
     * @return emits the synchronized Event entity as a result
     */
    Observable<Event> synchronizeAll(boolean preferFromServer);

    /**
     * Synchronizes entities of particular type.
     * @param menuType          the type of entities being synchronized
     * @param preferFromServer  if true, data from the server have priority over existing local data
     * @return                  emits MenuType argument as a result
     */
    Observable<MenuType> synchronizeByMenuType(MenuType menuType, boolean preferFromServer);

    /**
     * Synchronizes entities of more than one type.
     * @param menuTypes         the list of types of entities being synchronized
     * @param preferFromServer  if true, data from the server have priority over existing local data
     * @return                  emits a list of MenuType arguments as a result
     */
    Observable<List<MenuType>> synchronizeByMenuTypes(List<MenuType> menuTypes, boolean preferFromServer);

    /**
     * Synchronizes all SurveyItem entities related to the parameter event.
     * @param eventId           the id of the event
     * @return                  emits a list of synchronized SurveyItem entities as a result
     */
    Observable<List<SurveyItem>> synchronizeSurveyItems(Long eventId);

    /**
     * Synchronizes all MessageItem entities related to the parameter event.
     * @param eventId           the id of the event
     * @return                  emits a list of synchronized MessageItem entities as a result
     */
    Observable<List<MessageItem>> synchronizeMessageItems(Long eventId);

    /**
     * Synchronizes all InfoItem entities related to the parameter event.
     * @param eventId           the id of the event
     * @return                  emits a list of synchronized InfoItem entities as a result
     */
    Observable<List<InfoItem>> synchronizeInfoItems(Long eventId);

    /**
     * Synchronizes all ListItem entities related to the parameter event.
     * @param eventId           the id of the event
     * @return                  emits a list of synchronized ListItem entities as a result
     */
    Observable<List<ListItem>> synchronizeListItems(Long eventId);

    /**
     * Synchronizes all ExhibitorItem entities related to the parameter event.
     * @param eventId           the id of the event
     * @return                  emits a list of synchronized ExhibitorItem entities as a result
     */
    Observable<List<ExhibitorItem>> synchronizeExhibitorItems(Long eventId);

    /**
     * Synchronizes all PartnerItem entities related to the parameter event.
     * @param eventId           the id of the event
     * @return                  emits a list of synchronized PartnerItem entities as a result
     */
    Observable<List<PartnerItem>> synchronizePartnerItems(Long eventId);

}
