/*
 * An event as listed for the logged-in user: its name, organiser company, dates, address,
 * location, description, pictures and accommodations. Unlike Agenda and Attendee, no field carries
 * a store annotation and the class is not among DatabaseHelper's tables, so events live only in
 * memory. The event the user picks is held in Helper.event for the other screens. Being
 * Serializable through BaseEntity, it can also be passed to another screen in an intent or bundle.
 */
package com.event.app.entities;

/**
 * An event, with the logged-in user's invitation token and role in it.
 */
public class Event extends BaseEntity {
    public static final long serialVersionUID = 1L;

    private String name;
    private String companyName;
    /**
     * Start and end dates are plain strings. DateHelper can reformat them or test them against now
     * once the caller knows their pattern.
     */
    private String startDate;
    private String endDate;
    private String address;
    private String location;
    private String description;
    /**
     * Image, organizer icon path, batch image name and banner image path are four independent
     * strings, and nothing here checks or combines them.
     */
    private String image;
    /**
     * Accommodations are held as one string here, not as a list of Accommodation objects.
     */
    private String accomodations;
    private String invitationToken;
    private String role;
    private String organizerIconPath;
    private String batchImageName;
    private String bannerImagePath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAccomodations() {
        return accomodations;
    }

    public void setAccomodations(String accomodations) {
        this.accomodations = accomodations;
    }

    public String getInvitationToken() {
        return invitationToken;
    }

    public void setInvitationToken(String invitationToken) {
        this.invitationToken = invitationToken;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getOrganizerIconPath() {
        return organizerIconPath;
    }

    public void setOrganizerIconPath(String organizerIconPath) {
        this.organizerIconPath = organizerIconPath;
    }

    public String getBatchImageName() {
        return batchImageName;
    }

    public void setBatchImageName(String batchImageName) {
        this.batchImageName = batchImageName;
    }

    public String getBannerImagePath() {
        return bannerImagePath;
    }

    public void setBannerImagePath(String bannerImagePath) {
        this.bannerImagePath = bannerImagePath;
    }
}
