/*
 * Declares the survey category repository over IAbstractRepository<SurveyCategory>: a synchronize
 * that writes categories under a MenuItem root with a drop flag, a Single lookup by caption, and a
 * Flowable listing by menu item id.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface ISurveyCategoryRepository extends IAbstractRepository<SurveyCategory> {
    Observable<List<SurveyCategory>> synchronize(MenuItem root, List<SurveyCategory> categories, boolean drop);

    Single<SurveyCategory> getByCaption(String caption);

    Flowable<List<SurveyCategory>> getByMenuItemId(Long id);
}
