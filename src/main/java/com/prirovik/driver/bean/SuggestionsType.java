/*
 * Suggestion type with an id and a type name, both read-only, and a selected flag that setSelected
 * changes.
 */
package com.prirovik.driver.bean;

public class SuggestionsType {
    private String id;
    private boolean selected;
    private String typeName;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
