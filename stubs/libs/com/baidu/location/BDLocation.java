// Stand-in for the Baidu location device SDK (com.baidu.location.BDLocation), written from the app's calls.
package com.baidu.location;

/**
 * One location result. With no fix, latitude/longitude stay at 4.9E-324 as the SDK documents for a
 * failed fix.
 */
public class BDLocation {
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;

    public double getLatitude() { return latitude; }
    void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    void setLongitude(double longitude) { this.longitude = longitude; }
}
