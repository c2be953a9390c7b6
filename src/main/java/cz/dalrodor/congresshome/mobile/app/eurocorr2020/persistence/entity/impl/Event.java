/*
 * Room entity for the event table: one row per event holding its code, title, dates, texts and
 * three image descriptors. The images are ResourceFile values flattened into the same row under
 * distinct column prefixes. EventOptions is flattened in without a prefix, so its column names
 * must not clash with the ones declared here. The intros list is not stored, so whoever loads an
 * Event has to fill it with setIntros. toString yields the title, so an Event shows as its title
 * wherever it is turned into text.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.EventOptions;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;

import java.util.Date;
import java.util.List;

@Entity(tableName = Event.TABLE_NAME)
public class Event extends BaseEntity {

    public static final String TABLE_NAME = "event";

    @ColumnInfo(name = "code")
    @NonNull
    private String code;

    @ColumnInfo(name = "title")
    @NonNull
    private String title;

    @ColumnInfo(name = "subtitle")
    private String subtitle;

    @ColumnInfo(name = "venue")
    private String venue;

    @ColumnInfo(name = "language")
    private String language;

    @ColumnInfo(name = "color")
    private String color;

    @ColumnInfo(name = "date_from")
    private Date dateFrom;

    @ColumnInfo(name = "date_till")
    private Date dateTill;

    @ColumnInfo(name = "security_agreement")
    private String securityAgreement;

    @ColumnInfo(name = "security_password")
    private String securityPassword;

    /**
     * Room prepends the prefix to each ResourceFile column, so this image lands in
     * img_load_screen_file_name, img_load_screen_file_type, img_load_screen_file_size and
     * img_load_screen_file_uri. The other two images follow the same pattern with their own
     * prefixes.
     */
    @Embedded(prefix = "img_load_screen_")
    private ResourceFile imageLoadScreen;

    @Embedded(prefix = "img_main_banner_")
    private ResourceFile imageMainBanner;

    @Embedded(prefix = "img_menu_logo_")
    private ResourceFile imageMenuLogo;

    /**
     * There is no prefix here, so the columns of EventOptions keep their own names inside the
     * event table.
     */
    @Embedded
    private EventOptions options;

    @Ignore
    private List<Intro> intros;

    @NonNull
    public String getCode() {
        return code;
    }

    public void setCode(@NonNull String code) {
        this.code = code;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Date getDateTill() {
        return dateTill;
    }

    public void setDateTill(Date dateTill) {
        this.dateTill = dateTill;
    }

    public String getSecurityAgreement() {
        return securityAgreement;
    }

    public void setSecurityAgreement(String securityAgreement) {
        this.securityAgreement = securityAgreement;
    }

    public String getSecurityPassword() {
        return securityPassword;
    }

    public void setSecurityPassword(String securityPassword) {
        this.securityPassword = securityPassword;
    }

    public ResourceFile getImageLoadScreen() {
        return imageLoadScreen;
    }

    public void setImageLoadScreen(ResourceFile imageLoadScreen) {
        this.imageLoadScreen = imageLoadScreen;
    }

    public ResourceFile getImageMainBanner() {
        return imageMainBanner;
    }

    public void setImageMainBanner(ResourceFile imageMainBanner) {
        this.imageMainBanner = imageMainBanner;
    }

    public ResourceFile getImageMenuLogo() {
        return imageMenuLogo;
    }

    public void setImageMenuLogo(ResourceFile imageMenuLogo) {
        this.imageMenuLogo = imageMenuLogo;
    }

    public EventOptions getOptions() {
        return options;
    }

    public void setOptions(EventOptions options) {
        this.options = options;
    }

    public List<Intro> getIntros() {
        return intros;
    }

    public void setIntros(List<Intro> intros) {
        this.intros = intros;
    }

    /**
     * Returns the title, so string conversion gives the event's title rather than the default
     * class-and-hash text.
     */
    @Override
    public String toString() {
        return getTitle();
    }
}
