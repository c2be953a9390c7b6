/*
 * Maps one row of survey_category, the top of the survey tree under a MenuItem: a caption, an
 * optional description and button text, a button-clicked flag, a sequence number and the owning
 * menu item id. Deleting the menu item cascades here and, through the SurveyItem, SurveyQuestion
 * and SurveyAnswer foreign keys, on down to items, questions and answers. The surveyItems list is
 * not a column, so Room neither loads nor saves it and it stays null until other code calls
 * setSurveyItems.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.IHasSequence;

import java.util.List;

@Entity(
        tableName = SurveyCategory.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = MenuItem.class,
                        parentColumns = {"id"},
                        childColumns = {"menuitem_id"},
                        onDelete = ForeignKey.CASCADE,
                        deferred = true
                )
        }
)
public class SurveyCategory extends BaseEntity implements IHasSequence {
    public static final String TABLE_NAME = "survey_category";

    @ColumnInfo(
            name = "caption"
    )
    @NonNull
    private String caption;

    @ColumnInfo(
            name = "description"
    )
    private String description;

    @ColumnInfo(
            name = "button"
    )
    private String button;

    // Nullable in the table and, unlike the flags on SurveyItem, given no default in code.
    @ColumnInfo(
            name = "button_clicked"
    )
    private Boolean buttonClicked;

    @ColumnInfo(
            name = "sequence"
    )
    @NonNull
    private Integer sequence;

    // Indexed foreign-key column; the deferred check lets a category be inserted before its menu
    // item in the same transaction.
    @ColumnInfo(
            name = "menuitem_id",
            index = true
    )
    @NonNull
    private Long menuItem;

    // Marked Ignore, so Room creates no column for it, and changes to the list are not written
    // back when this entity is saved.
    @Ignore
    private List<SurveyItem> surveyItems;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    // Treats a NULL column, or a field that was never set, as false, so callers get false rather
    // than null.
    public Boolean getButtonClicked() {
        return buttonClicked == null ? false : buttonClicked;
    }

    public void setButtonClicked(Boolean buttonClicked) {
        this.buttonClicked = buttonClicked;
    }

    @NonNull
    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    @NonNull
    public Long getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(@NonNull Long menuItem) {
        this.menuItem = menuItem;
    }

    public List<SurveyItem> getSurveyItems() {
        return surveyItems;
    }

    public void setSurveyItems(List<SurveyItem> surveyItems) {
        this.surveyItems = surveyItems;
    }
}
