// Stand-in for the Baidu map device SDK (com.baidu.mapapi.CoordType), written from the app's calls.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
