package com.telnoza.android.bean;

/**
 * The open cities grouped by first letter: the tree of CityList.
 */
public class OpenCityListInfo extends CityList {
}
