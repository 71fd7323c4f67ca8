/*
 * Serializable picker entry made of a name and a pinyin spelling; the pinyin decides the section
 * used by the list decorations and scrollToSection.
 */
package com.dalriza.common.citypicker.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A city of the picker list (parsed from /api/region/allCity). Its section is the upper-case first
 * letter of its pinyin, "#" when that is not a letter.
 */
public class City implements Serializable {
    private String name;
    private String pinyin;

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        // Never null: a missing pinyin reads as an empty string.
        return pinyin == null ? "" : pinyin;
    }

    /** Index-bar section of this city. */
    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) return "#";
        char c = Character.toUpperCase(pinyin.charAt(0));
        // Only A–Z counts: "beijing" gives "B", while a digit or accented letter gives "#".
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
