/*
 * Embeddable description of one file, stored as the file_name, file_type, file_size and file_uri
 * columns. An entity that embeds it under a prefix gets those names prefixed, so one entity can
 * hold several files.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

public class ResourceFile implements Serializable {

    @ColumnInfo(name = "file_name")
    private String name;

    @ColumnInfo(name = "file_type")
    private String type;

    @ColumnInfo(name = "file_size")
    private Long size;

    @ColumnInfo(name = "file_uri")
    private String uri;

    /**
     * Room can build instances through this empty constructor and the setters, so any field, size
     * included, may stay null when its column is empty.
     */
    public ResourceFile() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
