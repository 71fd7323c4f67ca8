/*
 * Its fixed section equals the index bar's first entry, so touching that entry scrolls to this
 * row.
 */
package com.dalriza.common.citypicker.model;

/** The city of the device's location, first row of the picker. */
public class LocatedCity extends City {
    public static final String SECTION = "定位";

    public LocatedCity(String name) {
        super(name, "");
    }

    @Override
    public String getSection() {
        return SECTION;
    }
}
