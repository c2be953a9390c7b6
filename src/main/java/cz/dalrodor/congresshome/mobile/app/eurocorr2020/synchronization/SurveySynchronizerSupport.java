/*
 * Saves a survey tree level by level through the application's repositories, and emits each saved
 * level only after everything beneath it has been saved. waitSavedCategories synchronizes
 * categories and then starts waitSavedItems for each saved category that has items. waitSavedItems
 * does the same for questions through waitSavedQuestions, and that waits on waitSavedAnswers. Each
 * method wraps its repository call in Observable.create, emits the list the repository returned,
 * and then completes. The checkExisted flag is passed unchanged to every level.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyAnswer;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.SurveyQuestion;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SurveySynchronizerSupport {

    /**
     * Children are read from the categories the repository returned, not from the input list.
     * Example: if three categories are saved and only the second has items, there is one zip
     * source, so the result waits on that single item save.
     */
    public Observable<List<SurveyCategory>> waitSavedCategories(MenuItem menuItem, List<SurveyCategory> list, boolean checkExisted){
        return Observable.create(e -> CongresshomeApplication.getComponentCongresshomeApplication()
                .surveyCategoryRepository().synchronize(menuItem, list, checkExisted).subscribe(l -> {

                    List<Observable<List<SurveyItem>>> zipObservables = new ArrayList<>();
                    for(SurveyCategory category : l){
                        if(!category.getSurveyItems().isEmpty()) {
                            zipObservables.add(waitSavedItems(category, category.getSurveyItems(), checkExisted));
                        }
                    }

                    // Zip over an empty source list emits nothing, so the emitter would never
                    // fire; when no child has anything to save, the else branch emits the saved
                    // list directly.
                    if(!zipObservables.isEmpty()){
                            // The combiner passes the array of child results through unused. Its
                            // arrival is the signal that every child level has emitted, and only
                            // then is this level's list emitted.
                            Observable.zip(zipObservables, result -> result).subscribe(o -> {
                                e.onNext(l);
                                e.onComplete();
                            });
                    } else {
                        e.onNext(l);
                        e.onComplete();
                    }
                }));
    }

    /**
     * Same shape one level down. The parent category only links the saved items, and each saved
     * item's questions decide whether a nested wait is added.
     */
    public Observable<List<SurveyItem>> waitSavedItems(SurveyCategory category, List<SurveyItem> list, boolean checkExisted){
        return Observable.create(e -> CongresshomeApplication.getComponentCongresshomeApplication()
                .surveyItemRepository().synchronize(category, list, checkExisted).subscribe(l -> {

                    List<Observable<List<SurveyQuestion>>> zipObservables = new ArrayList<>();

                    for(SurveyItem item : l){
                        if(!item.getSurveyQuestions().isEmpty()) {
                            zipObservables.add(waitSavedQuestions(item, item.getSurveyQuestions(), checkExisted));
                        }
                    }

                    // An empty zip list would leave this emitter silent and stall every level
                    // above it, hence the direct branch.
                    if(!zipObservables.isEmpty()) {
                        Observable.zip(zipObservables, result -> result).subscribe(o -> {
                            e.onNext(l);
                            e.onComplete();
                        });
                    }  else {
                        e.onNext(l);
                        e.onComplete();
                    }
                }));
    }

    /**
     * Questions level. Completion is held back until every question that has answers finishes its
     * answer save.
     */
    public Observable<List<SurveyQuestion>> waitSavedQuestions(SurveyItem surveyItem, List<SurveyQuestion> list, boolean checkExisted){
        return Observable.create(e -> CongresshomeApplication.getComponentCongresshomeApplication()
                .surveyQuestionRepository().synchronize(surveyItem, list, checkExisted).subscribe(l -> {

                    List<Observable<List<SurveyAnswer>>> zipObservables = new ArrayList<>();

                    for(SurveyQuestion question : l){
                        if(!question.getSurveyAnswers().isEmpty()) {
                            zipObservables.add(waitSavedAnswers(question, question.getSurveyAnswers(), checkExisted));
                        }
                    }

                    if(!zipObservables.isEmpty()) {
                        Observable.zip(zipObservables, result -> result).subscribe(o -> {
                            e.onNext(l);
                            e.onComplete();
                        });
                    }  else {
                        e.onNext(l);
                        e.onComplete();
                    }
                }));
    }

    /**
     * Leaf level: answers have no children, so the repository result is forwarded and completed as
     * soon as it arrives.
     */
    public Observable<List<SurveyAnswer>> waitSavedAnswers(SurveyQuestion surveyQuestion, List<SurveyAnswer> list, boolean checkExisted){
        return Observable.create(e -> CongresshomeApplication.getComponentCongresshomeApplication()
                .surveyAnswerRepository().synchronize(surveyQuestion, list, checkExisted).subscribe(l -> {
                    e.onNext(l);
                    e.onComplete();
                }));
    }
}
