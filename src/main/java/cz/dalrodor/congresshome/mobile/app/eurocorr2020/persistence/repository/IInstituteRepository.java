/*
 * Reads institutes through the generic repository, streamed as lists filtered by a person id or by
 * a programme item id.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Institute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The parameter names keep their underscore form. Both finders emit lists, so a missing match
 * arrives as a list rather than a single value.
 */
public interface IInstituteRepository extends IAbstractRepository<Institute> {

    Flowable<List<Institute>> getByPersonID(Long human_id);

    Flowable<List<Institute>> getByProgrammeItemID(Long programme_item_id);

}
