/*
 * Holds id, title, height, image URL and image resource as public fields, with no accessors.
 */
package com.telnoza.android.bean;

public class ItemModel extends Entity {

    public long id;
    public String title;
    public int height;
    public String imgUrl;
    public int imgRes;
}
