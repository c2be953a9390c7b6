package cz.dalrodor.congresshome.mobile.app.eurocorr2020.synchronization;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event.support.LoadProgressType;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemPerson;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeItemTag;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.ProgrammeTag;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class ProgrammeSynchronizerSupportNewClosure1x1x1 implements Consumer<List<ProgrammeTag>>{

    final ProgrammeSynchronizerSupportNew$1$1 parent;

    ProgrammeSynchronizerSupportNewClosure1x1x1(ProgrammeSynchronizerSupportNew$1$1 parent, List programmes) {
        this.parent= parent;
        this.programmes = programmes;
    }

    final List programmes;

    public void accept(List<ProgrammeTag> list) throws Exception {

        //save programmes with their days
        CongresshomeApplication.getComponentCongresshomeApplication().programmeDayRepository().synchronizeNew(programmes, this.parent.this$1.this$0.loadedDays, this.parent.this$1.val$checkExisted).subscribe(new Consumer<List<ProgrammeDay>>() {
            @Override
            public void accept(final List<ProgrammeDay> programmeDays) throws Exception {

                //save halls in the days hierarchy
                CongresshomeApplication.getComponentCongresshomeApplication().programmeHallRepository().synchronizeNew(programmeDays, parent.this$1.this$0.loadedHalls, parent.this$1.val$checkExisted).subscribe(new Consumer<List<ProgrammeHall>>() {
                    @Override
                    public void accept(final List<ProgrammeHall> programmeHalls) throws Exception {

                        //save all items in the halls hierarchy
                        CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().synchronizeNew(programmeHalls, parent.this$1.this$0.loadedItems, parent.this$1.val$checkExisted).subscribe(new Consumer<List<ProgrammeItem>>() {
                            @Override
                            public void accept(List<ProgrammeItem> programmeItems) throws Exception {

                                List<Observable<?>> observables = new ArrayList<>();

                                //save item tags
                                CongresshomeApplication.getComponentCongresshomeApplication().programmeItemTagRepository().synchronizeForProgrammes(programmes, parent.this$1.this$0.loadedItemTags, parent.this$1.val$checkExisted).subscribe(new Consumer<List<ProgrammeItemTag>>() {
                                    @Override
                                    public void accept(List<ProgrammeItemTag> list) throws Exception {
                                    }
                                });

                                //save item persons
                                CongresshomeApplication.getComponentCongresshomeApplication().programmeItemPersonRepository().synchronizeForProgrammes(programmes, parent.this$1.this$0.loadedItemPersons, parent.this$1.val$checkExisted).subscribe(new Consumer<List<ProgrammeItemPerson>>() {
                                    @Override
                                    public void accept(List<ProgrammeItemPerson> list) throws Exception {
                                    }
                                });

                                Observable.zip(observables, new Function<Object[], Object[]>() {
                                    @Override
                                    public Object[] apply(Object[] objects) throws Exception {
                                        return objects;
                                    }
                                }).subscribe(new Consumer<Object[]>() {
                                    @Override
                                    public void accept(Object[] objects) throws Exception {

                                        //return programmes
                                        parent.val$e.onNext(programmes);
                                        parent.val$e.onComplete();

                                        parent.this$1.this$0.incrementProgrammes(programmeHalls.size());
                                        parent.this$1.this$0.incrementProgrammes(programmeDays.size());
                                        parent.this$1.this$0.incrementProgrammes(programmes.size());

                                        parent.this$1.this$0.produceLoadingTotalIndeterminate(LoadProgressType.programmes, false);

                                    }
                                });
                            }
                        });

                    }
                });

            }
        });
    }

}
