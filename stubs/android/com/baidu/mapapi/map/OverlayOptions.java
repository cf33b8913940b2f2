// Stand-in for Baidu map's OverlayOptions: describes an overlay that BaiduMap.addOverlay makes.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
