// Stand-in for the DCloud uni-app mini-program SDK (not served): how to open a mini program.
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    /** Data handed to the mini program at start. */
    public JSONObject extraData = new JSONObject();
    /** Page to open instead of the home page. */
    public String path;
}
