/*
 * Wraps one phone number string; toString quotes it, so an unset phone prints as Phone='null'.
 */
package com.telnoza.android.model;

public class PhoneRequestionModel {
    private String Phone;

    public String getPhone() { return Phone; }
    public void setPhone(String value) { this.Phone = value; }


    @Override
    public String toString() {
        return "PhoneRequestionModel{" +
                "Phone='" + Phone + '\'' +
                '}';
    }
}
