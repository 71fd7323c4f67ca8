/*
 * One location sample: accuracy, altitude, direction, latitude, longitude, speed and a long time.
 * The constructor fixes all of them, and none has a getter.
 */
package com.prirovik.driver.bean;

public class UploadTraceBean {
    private float accuracy;
    private double altitude;
    private double direction;
    private double latitude;
    private double longitude;
    private float speed;
    private long time;

    /**
     * Among the arguments time comes before speed, which differs from the field order, so callers
     * must pass the long time sixth and the float speed last.
     */
    public UploadTraceBean(float accuracy, double altitude, double direction, double latitude,
            double longitude, long time, float speed) {
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.direction = direction;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.speed = speed;
    }
}
