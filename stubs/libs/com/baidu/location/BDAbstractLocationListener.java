// Stand-in for the Baidu location device SDK (com.baidu.location.BDAbstractLocationListener), written from the app's calls.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
