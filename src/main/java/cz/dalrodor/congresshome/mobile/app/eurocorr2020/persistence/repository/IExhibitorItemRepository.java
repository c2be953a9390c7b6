/*
 * Stores exhibitor items beneath an ExhibitorCategory. Items are read singly by caption, streamed
 * per category id, and synchronized in batches tied to their parent category.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ExhibitorItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IExhibitorItemRepository extends IAbstractRepository<ExhibitorItem> {

    Single<ExhibitorItem> getByCaption(String caption);

    /**
     * The parent category is passed beside the incoming items so the implementation can attach
     * them to it. deleteItems is a caller-chosen flag.
     */
    Observable<List<ExhibitorItem>> synchronize(ExhibitorCategory exhibitorCategory, List<ExhibitorItem> items, boolean deleteItems);

    Flowable<List<ExhibitorItem>> getByCategory(Long categoryId);

}
