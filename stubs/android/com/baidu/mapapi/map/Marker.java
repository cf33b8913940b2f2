// Stand-in for Baidu map's Marker: keeps the options it was added with.
package com.baidu.mapapi.map;

public class Marker extends Overlay {

    final MarkerOptions options;

    Marker(MarkerOptions options) {
        this.options = options;
    }
}
