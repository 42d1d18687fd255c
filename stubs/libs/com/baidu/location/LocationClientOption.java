// Stand-in for the Baidu location device SDK (com.baidu.location.LocationClientOption), written from the app's calls.
package com.baidu.location;

/** Not kept: LocationClient always locates once per start(), as the app's scan span 0 and Hight_Accuracy ask. */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    public void setScanSpan(int scanSpan) { }
    public void setLocationMode(LocationMode mode) { }
}
