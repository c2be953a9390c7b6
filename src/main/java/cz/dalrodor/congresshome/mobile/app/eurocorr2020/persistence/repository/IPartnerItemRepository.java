/*
 * Stores partner items under a PartnerCategory. Items are looked up by caption, streamed per
 * category id or per PartnerCategoryType, and synchronized in batches tied to their parent
 * category.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums.PartnerCategoryType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IPartnerItemRepository extends IAbstractRepository<PartnerItem> {

    Single<PartnerItem> getByCaption(String caption);

    Observable<List<PartnerItem>> synchronize(PartnerCategory partnerCategory, List<PartnerItem> items, boolean deleteItems);

    Flowable<List<PartnerItem>> getByCategory(Long categoryId);

    /**
     * Filters by the enum type of the owning category rather than by a category id, so items from
     * several categories of one type can appear in a single list.
     */
    Flowable<List<PartnerItem>> getByPartnerCategoryType(PartnerCategoryType partnerCategoryType);

}
