/*
 * Event that wraps one Event object, whose field is package-private and therefore readable
 * directly by classes in this package.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.bus.event;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.Event;

public class LiveEvent {
    Event event;

    public LiveEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
