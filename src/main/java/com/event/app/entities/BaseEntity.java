/*
 * Every entity shares a String primary key and a creation time. The ID and CREATED_DATE constants
 * name those columns for queries, as MessageModel does when it orders messages. Being
 * Serializable, any entity can be put into intents and bundles.
 */
package com.event.app.entities;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * Base of every entity: the id, which is also the id column of the local store, and the creation
 * time in milliseconds.
 */
public class BaseEntity implements Serializable {
    public static final long serialVersionUID = 1L;
    public static final String ID = "id";
    public static final String CREATED_DATE = "created_date";

    /**
     * Setting id = true makes this the key that createOrUpdate and queryForId use, so a row with a
     * known id is updated in place instead of added again.
     */
    @DatabaseField(columnName = ID, id = true)
    private String id;

    @DatabaseField(columnName = CREATED_DATE)
    private long createdDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }
}
