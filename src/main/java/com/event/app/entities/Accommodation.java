/*
 * A plain serializable holder for one accommodation line of an event, with its production type,
 * item, notes and price.
 */
package com.event.app.entities;

/**
 * One accommodation item of an event.
 */
public class Accommodation extends BaseEntity {
    public static final long serialVersionUID = 1L;

    /**
     * None of these fields carries a store annotation, so an accommodation exists only in memory
     * or in serialized form.
     */
    private String productionType;
    private String item;
    private String notes;
    private double price;

    public String getProductionType() {
        return productionType;
    }

    public void setProductionType(String productionType) {
        this.productionType = productionType;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
