// Stand-in for XUpdate (not served): why a check ended without an update, as the failure listener hears it.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    private final int code;

    public UpdateError(int code) {
        super("update check ended: " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static final class ERROR {
        /** The check found no newer version. */
        public static final int CHECK_NO_NEW_VERSION = 2004;
    }
}
