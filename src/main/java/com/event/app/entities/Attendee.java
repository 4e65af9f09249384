/*
 * A row of the local attendee table, used for the logged-in user, for attendees listed for an
 * event and for saved contacts. A list search finds it through getConstraint. The contact flag
 * separates saved contacts from other rows: AttendeeModel.save sets it, AttendeeModel.update keeps
 * it once set, and AttendeeModel.getContacts selects on it. The id and creation time come from
 * BaseEntity.
 */
package com.event.app.entities;

import com.j256.ormlite.field.DatabaseField;

/**
 * An attendee: the logged-in user, a row of an event's attendee list or a saved contact. The
 * category is the attendee's part in the event asked for (Participant, Speaker, ...).
 */
public class Attendee extends BaseEntity implements Filterable {
    public static final long serialVersionUID = 1L;
    /**
     * This name of the contact column is also used by AttendeeModel.getContacts in its query, so
     * the two stay in step.
     */
    public static final String CONTACT = "contact";
    @DatabaseField(columnName = "name")
    private String name;
    @DatabaseField(columnName = "email")
    private String email;
    @DatabaseField(columnName = "job_position")
    private String jobPosition;
    /**
     * The event position is stored apart from the job position, and only the job position takes
     * part in the search text.
     */
    @DatabaseField(columnName = "event_position")
    private String eventPosition;
    @DatabaseField(columnName = "picture")
    private String picture;
    @DatabaseField(columnName = "phone_number")
    private String phoneNumber;
    @DatabaseField(columnName = "birth_date")
    private String birthDate;
    @DatabaseField(columnName = "role")
    private String role;
    /**
     * Category can differ from one event to another, which is why Helper keeps a separate record
     * of the attendee for the chosen event.
     */
    @DatabaseField(columnName = "category")
    private String category;
    /**
     * It is false by default, so a newly built attendee is not a contact until AttendeeModel.save
     * marks it.
     */
    @DatabaseField(columnName = CONTACT)
    private boolean contact;

    /**
     * The search finds an attendee by name or job position.
     */
    @Override
    public String getConstraint() {
        // The two fields are joined with one space. For example, name "Sam" and job position
        // "Designer" give "Sam Designer", so text from either field can be found.
        return name + " " + jobPosition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public String getEventPosition() {
        return eventPosition;
    }

    public void setEventPosition(String eventPosition) {
        this.eventPosition = eventPosition;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isContact() {
        return contact;
    }

    public void setContact(boolean contact) {
        this.contact = contact;
    }
}
