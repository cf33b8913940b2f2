/*
 * Holds a user name and a password as strings, and declares no toString, so printing it gives
 * Object's default form.
 */
package com.telnoza.android.model;

public class LoginRequestModel {
    private String UserName;
    private String Password;

    public String getUserName() { return UserName; }
    public void setUserName(String value) { this.UserName = value; }

    public String getPassword() { return Password; }
    public void setPassword(String value) { this.Password = value; }


}
