/*
 * Immutable pair of a path and an add flag. The constructor fixes both, and there are no setters.
 */
package com.prirovik.driver.bean;

public class ImageBean {
    private boolean add;
    private String path;

    public ImageBean(String path, boolean add) {
        this.path = path;
        this.add = add;
    }

    public boolean isAdd() {
        return add;
    }

    public String getPath() {
        return path;
    }
}
