// Stand-in for Baidu map's Overlay.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
