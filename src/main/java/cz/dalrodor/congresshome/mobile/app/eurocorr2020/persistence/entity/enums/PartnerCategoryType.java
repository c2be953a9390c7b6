/*
 * Kinds of partner category; it holds a single constant, mobile_app_partners.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums;

public enum PartnerCategoryType {
    mobile_app_partners
}
