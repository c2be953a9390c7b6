/*
 * Declares the programme repository contract over IAbstractRepository<Programme>: lookups by menu
 * item, caption or programme item id, full listings, and a synchronize that writes programmes
 * under a MenuItem root with a drop flag.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IProgrammeRepository extends IAbstractRepository<Programme> {
    Flowable<List<Programme>> getByMenuItemId(Long id);

    Flowable<List<Programme>> getAll();

    Flowable<List<Programme>> getAllFinal();

    Single<Programme> getByCaption(String name);

    Observable<List<Programme>> synchronize(MenuItem root, List<Programme> programmes, boolean drop);

    Single<Programme> getByProgrammeItemId(Long dateId);

    /**
     * One-shot Single counterpart of the getAllFinal stream.
     */
    Single<Long> countAllFinal();
}
