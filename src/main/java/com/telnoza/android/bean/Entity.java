/*
 * Abstract serializable base that gives subclasses two public, directly writable int fields, type
 * and id.
 */
package com.telnoza.android.bean;

import java.io.Serializable;

public abstract class Entity implements Serializable{
    //实体类型

    public int type;

    public int id;

}
