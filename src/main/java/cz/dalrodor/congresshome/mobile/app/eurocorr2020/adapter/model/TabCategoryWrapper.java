/*
 * Pairs a tab's id, display title, sequence source and the Fragment shown in that tab, with
 * equality depending only on the id.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.model;

import android.support.v4.app.Fragment;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;

import java.util.Objects;

/**
 * Support object (is not part of database) which is used for tabs.
 */
public class TabCategoryWrapper {

    private Long id;
    private String title;
    private IHasSequence hasSequence;
    private Fragment fragment;

    public TabCategoryWrapper(Long id, String title, IHasSequence hasSequence, Fragment fragment) {
        this.id = id;
        // Every " - " separator becomes a line break, so "Day 1 - Hall A" shows on two lines. A
        // null title throws NullPointerException here.
        this.title = title.replace(" - ", "\n");   // split the title onto separate lines
        this.hasSequence = hasSequence;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public IHasSequence getHasSequence() {
        return hasSequence;
    }

    public Long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null){
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        TabCategoryWrapper category = (TabCategoryWrapper) o;
        // Tabs with the same id are equal even if their titles or fragments differ, and two tabs
        // with null ids also compare equal.
        return Objects.equals(getId(), category.getId());
    }
}
