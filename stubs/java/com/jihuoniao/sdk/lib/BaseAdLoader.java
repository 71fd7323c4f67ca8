// Stand-in for the JHN ad SDK lib (not served): state shared by the ad loaders.
package com.jihuoniao.sdk.lib;

public abstract class BaseAdLoader<T extends BaseAdLoader<T>> {
    protected LoadStrategy strategy;
    protected volatile boolean loading;
    protected LoadedAdHolder loadedAdHolder;
}
