/*
 * Twenty kinds of menu entry, from screens such as home and settings to a divider; the constant
 * names are lowercase identifiers.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums;

/**
 * Menu item type
 */
public enum MenuType {
    none_parent,
    home,
    messages,
    lists,
    maps,
    galleries,
    social_networks,
    partners,
    exhibitors,
    information,
    programmes,
    people,
    speakers,
    surveys,
    voting,
    my_programme,
    my_notes,
    settings,
    about,
    divider
}
