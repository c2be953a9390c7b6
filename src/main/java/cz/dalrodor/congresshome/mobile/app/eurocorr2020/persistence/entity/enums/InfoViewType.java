/*
 * Four display modes for an information entry; the constant names are lowercase identifiers.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.enums;

public enum InfoViewType {
    link,
    html_from_src,
    html_from_pdf,
    pdf
}
