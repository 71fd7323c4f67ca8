/*
 * Holds the city names as plain strings; the list stays null until parsing fills it.
 */
package com.dalriza.common.citypicker.model;

import java.util.List;

/** Cities the user picked before (/api/useCityRecord/getUserUseCity). */
public class UserUseCityBean {
    private List<String> cites;

    public List<String> getCites() {
        return cites;
    }
}
