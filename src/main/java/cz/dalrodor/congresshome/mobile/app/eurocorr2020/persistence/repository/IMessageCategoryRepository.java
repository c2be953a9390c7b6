/*
 * Stores message categories under a MenuItem, with caption lookup, a per-menu-item stream and
 * batch synchronization tied to the parent menu item.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MessageCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IMessageCategoryRepository extends IAbstractRepository<MessageCategory> {

    Single<MessageCategory> getByCaption(String caption);

    /**
     * The incoming list is named category but holds every category for the given menu item.
     * deleteItems is a caller-chosen flag.
     */
    Observable<List<MessageCategory>> synchronize(MenuItem menuItem, List<MessageCategory> category, boolean deleteItems);

    Flowable<List<MessageCategory>> getByMenuItemId(Long menuItemId);

}
