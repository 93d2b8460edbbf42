// Stand-in for the map SDK's Marker (the SDK is not served by any registry): a marker placed on a
// map view, with the members the app calls.
package com.baidu.mapapi.map;

public class Marker {
}
