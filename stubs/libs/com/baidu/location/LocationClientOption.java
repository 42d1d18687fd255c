// Stand-in for the Baidu location device SDK (com.baidu.location.LocationClientOption), written from the app's calls.
package com.baidu.location;

public class LocationClientOption {

    /** Hight_Accuracy: GPS, then network, then passive; Battery_Saving: network, passive; Device_Sensors: GPS only. */
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    private int scanSpan;
    private LocationMode locationMode = LocationMode.Hight_Accuracy;

    /** Interval in ms between results; below 1000 means a single result per start(). */
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public int getScanSpan() { return scanSpan; }
    public void setLocationMode(LocationMode mode) { this.locationMode = mode; }
    public LocationMode getLocationMode() { return locationMode; }
}
