/*
 * Stores menu items, which form a tree under an Event. It finds a menu item by caption, streams
 * the homepage panels and the full MenuHierarchy, and counts panels once. Synchronization writes
 * children of a given parent item for the current event.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.joins.MenuHierarchy;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IMenuItemRepository extends IAbstractRepository<MenuItem> {

    Single<MenuItem> getByCaption(String caption);

    Flowable<List<MenuItem>> getHomepagePanels();

    Flowable<List<MenuHierarchy>> getHierarchy();

    /**
     * parentMenuItem names the level being written. deleteMenusWithItems is passed to the
     * implementation to control removal of menus together with their items.
     */
    Observable<List<MenuItem>> synchronize(Event currentEvent, MenuItem parentMenuItem, List<MenuItem> menuItems, boolean deleteMenusWithItems);

    Single<Long> countHomepagePanels();

}
