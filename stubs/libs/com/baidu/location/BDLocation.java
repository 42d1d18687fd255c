// Stand-in for the Baidu location device SDK (com.baidu.location.BDLocation), written from the app's calls.
package com.baidu.location;

/**
 * One location result. locType: TypeGpsLocation (61) or TypeNetWorkLocation (161) for a fix,
 * TypeCriteriaException (62) when there is none; then latitude/longitude stay at 4.9E-324 as the
 * SDK documents for a failed fix.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private final String coorType = "wgs84";
    private int locType = TypeCriteriaException;

    public double getLatitude() { return latitude; }
    void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    void setLongitude(double longitude) { this.longitude = longitude; }
    public float getRadius() { return radius; }
    void setRadius(float radius) { this.radius = radius; }
    /** Coordinate system of latitude/longitude; this device stand-in reports the platform's "wgs84" unconverted. */
    public String getCoorType() { return coorType; }
    public int getLocType() { return locType; }
    void setLocType(int locType) { this.locType = locType; }
}
