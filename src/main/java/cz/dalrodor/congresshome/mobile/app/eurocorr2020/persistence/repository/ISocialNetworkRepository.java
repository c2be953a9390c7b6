/*
 * Declares the social network repository over IAbstractRepository<SocialNetwork>: a synchronize
 * that writes networks under a MenuItem root with a drop flag, a one-shot Single lookup by
 * caption, and a Flowable listing by menu item id.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SocialNetwork;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface ISocialNetworkRepository extends IAbstractRepository<SocialNetwork> {
    Observable<List<SocialNetwork>> synchronize(MenuItem root, List<SocialNetwork> networks, boolean drop);

    Single<SocialNetwork> getByCaption(String name);

    Flowable<List<SocialNetwork>> getByMenuItemId(Long id);
}
