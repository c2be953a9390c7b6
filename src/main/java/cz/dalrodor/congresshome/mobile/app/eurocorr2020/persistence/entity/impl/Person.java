/*
 * Room entity for the person table: name parts, descriptive text, a link, three embedded resource
 * files and embedded options, owned by an event through the non-null, indexed event_id column.
 * Deleting the event deletes its people by cascade, with the check deferred to commit. Institutes
 * are linked through PersonInstitute join rows, and the personInstitutes list is @Ignore, so it
 * stays null until calling code fills it. getName assembles a display name from the nullable name
 * parts, and getOptions never returns null.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.PersonOptions;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed.ResourceFile;

import java.util.List;

@Entity(
        tableName = Person.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = Event.class,
                        parentColumns = "id",
                        childColumns = "event_id",
                        onDelete = ForeignKey.CASCADE,
                        deferred = true
                )
        }
)
public class Person extends BaseEntity {

    // Only constructor, used by Room to create each loaded row before it assigns the column
    // fields.
    public Person() {
    }

    public static final String TABLE_NAME = "person";

    @ColumnInfo(name = "prefix")
    private String prefix;

    @ColumnInfo(name = "first_name")
    private String firstName;

    @ColumnInfo(name = "last_name")
    private String lastName;

    @ColumnInfo(name = "postfix")
    private String postfix;

    // The three ResourceFile embeddings share one type, so each uses its own column prefix
    // (document_, img_thumb_, img_file_) to keep their column names distinct.
    @Embedded(prefix = "document_")
    ResourceFile document;

    @Embedded(prefix = "img_thumb_")
    ResourceFile imageThumb;

    @Embedded(prefix = "img_file_")
    ResourceFile imageFile;

    @ColumnInfo(name = "description_short")
    private String descriptionShort;

    @ColumnInfo(name = "description_long")
    private String descriptionLong;

    @ColumnInfo(name = "link")
    private String link;

    // Embedded without a prefix, so the PersonOptions column names go into the person table
    // unchanged and must not clash with the columns declared here.
    @Embedded
    private PersonOptions options;

    @ColumnInfo(name = "event_id", index = true)
    @NonNull
    private Long event;

    @Ignore
    private List<PersonInstitute> personInstitutes;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPostfix() {
        return postfix;
    }

    public void setPostfix(String postfix) {
        this.postfix = postfix;
    }

    public ResourceFile getDocument() {
        return document;
    }

    public void setDocument(ResourceFile document) {
        this.document = document;
    }

    public ResourceFile getImageThumb() {
        return imageThumb;
    }

    public void setImageThumb(ResourceFile imageThumb) {
        this.imageThumb = imageThumb;
    }

    public ResourceFile getImageFile() {
        return imageFile;
    }

    public void setImageFile(ResourceFile imageFile) {
        this.imageFile = imageFile;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public void setDescriptionShort(String descriptionShort) {
        this.descriptionShort = descriptionShort;
    }

    public String getDescriptionLong() {
        return descriptionLong;
    }

    public void setDescriptionLong(String descriptionLong) {
        this.descriptionLong = descriptionLong;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    // Room sets an embedded object to null when all its columns are NULL; in that case this
    // returns a new PersonOptions on each call without storing it, so changes made to it are kept
    // only after setOptions.
    public PersonOptions getOptions() {
        return options == null ?  new PersonOptions() : options;
    }

    public void setOptions(PersonOptions options) {
        this.options = options;
    }

    public @NonNull
    Long getEvent() {
        return event;
    }

    public void setEvent(@NonNull Long event) {
        this.event = event;
    }

    // Not loaded by Room; stays null until setPersonInstitutes is called.
    public List<PersonInstitute> getPersonInstitutes() {
        return personInstitutes;
    }

    public void setPersonInstitutes(List<PersonInstitute> personInstitutes) {
        this.personInstitutes = personInstitutes;
    }

    /**
     * vypocet jmena
     * */
    public String getName() {
        // Builds prefix, first name, last name and postfix joined by single spaces, skipping null
        // parts: prefix "Dr.", first "Ann", last null and postfix "PhD" give "Dr. Ann PhD".
        String lineName = (getPrefix() != null ? getPrefix() + " " : "");
        lineName += (getFirstName() != null ? getFirstName() : "");
        // The space between the names is added only when both exist, so a lone first or last name
        // gets no stray space.
        lineName += (getFirstName() != null && getLastName() != null ? " " : "");
        lineName += (getLastName() != null ? getLastName() : "");
        lineName += (getPostfix() != null ? " " + getPostfix() : "");
        // trim drops the trailing space a prefix leaves when nothing follows, so only "Dr." yields
        // "Dr."; with every part null the result is an empty string.
        return lineName.trim();
    }
}
