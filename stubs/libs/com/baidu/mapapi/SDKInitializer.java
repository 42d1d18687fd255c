// Stand-in for the Baidu map device SDK (com.baidu.mapapi.SDKInitializer), written from the app's calls.
// There is no map engine here, so both calls do nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
