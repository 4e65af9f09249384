/*
 * Lets a list search match any entity through one text, its constraint.
 */
package com.event.app.entities;

/**
 * An entity that a list search can find: the search matches against its constraint.
 */
public interface Filterable {
    String getConstraint();
}
