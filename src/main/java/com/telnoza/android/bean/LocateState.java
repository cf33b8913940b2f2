/*
 * Three distinct int constants naming the locating, success and failure states.
 */
package com.telnoza.android.bean;

public class LocateState {
    public final static int LOCATING = 111;
    public final static int SUCCESS = 888;
    public final static int FAILED = 666;
}
