/*
 * Plain holder of a name and a description, with a factory that pairs two arrays by index into a
 * list of items.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Sample item (name + description) shown by the dummy adapters.
 */
public class Dummy {

    private String name;
    private String description;

    public Dummy(String name, String description) {
        this.name = name;
        this.description = description;
    }

    /**
     * Pairs names[i] with descriptions[i]. A shorter descriptions array throws
     * ArrayIndexOutOfBoundsException, and any extra descriptions are ignored.
     */
    public static List<Dummy> prepareDesserts(String[] names, String[] descriptions) {
        List<Dummy> dummies = new ArrayList<>(names.length);
        for (int i = 0; i < names.length; i++) {
            dummies.add(new Dummy(names[i], descriptions[i]));
        }
        return dummies;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public char getFirstLetter() {
        return name.charAt(0);
    }
}
