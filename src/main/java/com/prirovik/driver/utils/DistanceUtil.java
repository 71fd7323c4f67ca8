/*
 * Distance helpers for display: several ways of turning metres into short labels with different
 * rounding, and a straight-line distance between two Tencent map coordinates computed through
 * unit-sphere vectors.
 */
package com.prirovik.driver.utils;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.text.DecimalFormat;

public class DistanceUtil {
    /**
     * 以友好的方式显示距离
     *
     * @param distance 距离（米）
     * @return String
     */
    public static String getFriendlyLength(int distance) {
        // Above 10 km the value is shown as whole kilometres, truncated (12345 → "12km"). Exactly
        // 10000 falls to the next branch and shows "10.0km".
        if (distance > 10000) // 10 km
        {
            int dis = distance / 1000;
            return dis + "km";
        }
        if (distance > 1000) // 1 km
        {
            float dis = (float) distance / 1000;
            DecimalFormat fnum = new DecimalFormat("##0.0");
            String dstr = fnum.format(dis);
            return dstr + "km";
        }
        if (distance > 100) {
            // Rounds down to a multiple of 50: 437 → "400m".
            int dis = distance / 50 * 50;
            return dis + "m";
        }
        int dis = distance / 10 * 10;
        // Anything under 10 m, including 0, reads as "10m".
        if (dis == 0) {
            dis = 10;
        }
        return dis + "m";
    }

    /**
     * 计算两个经纬度之间的直线距离
     *
     * @param latLng1 第一个坐标
     * @param latLng2 第二个坐标
     * @return 直线距离（米）
     */
    public static float calculateLineDistance(LatLng latLng1, LatLng latLng2) {
        // Null input and any thrown error both return 0, the same as two identical points, so
        // callers cannot tell them apart by the result.
        if (null != latLng1 && null != latLng2) {
            try {
                double lon1 = latLng1.longitude;
                double lat1 = latLng1.latitude;
                double lon2 = latLng2.longitude;
                double lat2 = latLng2.latitude;
                double pi = 3.141592653589793D;
                lon1 *= pi / 180.0D;
                lat1 *= pi / 180.0D;
                lon2 *= pi / 180.0D;
                lat2 *= pi / 180.0D;
                double sinLon1 = Math.sin(lon1);
                double sinLat1 = Math.sin(lat1);
                double cosLon1 = Math.cos(lon1);
                double cosLat1 = Math.cos(lat1);
                double sinLon2 = Math.sin(lon2);
                double sinLat2 = Math.sin(lat2);
                double cosLon2 = Math.cos(lon2);
                double cosLat2 = Math.cos(lat2);
                // 单位球面上的三维坐标
                double[] point1 = new double[3];
                double[] point2 = new double[3];
                point1[0] = cosLon1 * cosLat1;
                point1[1] = sinLon1 * cosLat1;
                point1[2] = sinLat1;
                point2[0] = cosLon2 * cosLat2;
                point2[1] = sinLon2 * cosLat2;
                point2[2] = sinLat2;
                // 弦长求半圆心角，乘以地球直径得到弧长
                double halfAngle = Math.asin(Math.sqrt((point1[0] - point2[0]) * (point1[0] - point2[0]) + (point1[1] - point2[1]) * (point1[1] - point2[1]) + (point1[2] - point2[2]) * (point1[2] - point2[2])) / 2.0D);
                float distance = (float) (halfAngle * 1.27420015798544E7D);
                return distance;
            } catch (Throwable e) {
                e.printStackTrace();
                return 0.0F;
            }
        } else {
            try {
                throw new Exception("非法坐标值");
            } catch (Exception e) {
                e.printStackTrace();
                return 0.0F;
            }
        }
    }

    /**
     * Metres below 1 km, else km with one decimal, in the caller's unit names: 850 → "850m",
     * 12345 → "12.3km".
     */
    public static String getDistance(double meters, String mUnit, String kmUnit) {
        if (meters < 1000) {
            // The cast truncates, so 999.9 gives "999" plus mUnit.
            return (int) meters + mUnit;
        }
        return new DecimalFormat("0.0").format(meters / 1000) + kmUnit;
    }

    /** As getDistance, with up to two decimals for km: 12345 → "12.35公里". */
    public static String getDistance2(double meters, String mUnit, String kmUnit) {
        if (meters < 1000) {
            return (int) meters + mUnit;
        }
        // Trailing zeros are dropped, so 2000 gives "2" plus kmUnit where getDistance gives "2.0".
        return new DecimalFormat("0.##").format(meters / 1000) + kmUnit;
    }

    /** Distance to an order: "m" below 1 km, else "km" with one decimal. */
    public static String getFriendlyLength2(int distance) {
        // Differs from getFriendlyLength above 10 km: 15000 gives "15.0km" here but "15km" there.
        return getDistance(distance, "m", "km");
    }
}
