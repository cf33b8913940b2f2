/*
 * Carries only the status part of a saved-shop response (a code, a message, a String description
 * and a logging flag) through unchecked getters and setters and a toString that quotes both
 * strings.
 */
package com.telnoza.android.bean;

/**
 * 收藏店铺Model对象
 */
public class CollectShopModel {

    private int Code;
    private String Message;
    /**
     * A String here, unlike the Object-typed Description in the list types, so toString quotes it
     * and a null value prints as Description='null'.
     */
    private String Description;
    private int LogEnabled;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getLogEnabled() {
        return LogEnabled;
    }

    public void setLogEnabled(int logEnabled) {
        LogEnabled = logEnabled;
    }

    @Override
    public String toString() {
        return "CollectShopModel{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Description='" + Description + '\'' +
                ", LogEnabled=" + LogEnabled +
                '}';
    }
}
