/*
 * Wraps a single OS type string behind a getter and setter.
 */
package com.telnoza.android.model;

public class OSTypeRequestion {
    private String OSType;

    public String getOSType() { return OSType; }
    public void setOSType(String value) { this.OSType = value; }

}
