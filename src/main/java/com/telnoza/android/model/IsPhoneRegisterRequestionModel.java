/*
 * Holds only a Phone string, with no Token or user id fields.
 */
package com.telnoza.android.model;

/**
 * 手机号是否已注册（Register/PostIsPhoneRegister）
 */
public class IsPhoneRegisterRequestionModel {
    private String Phone;

    public String getPhone() { return Phone; }
    public void setPhone(String value) { this.Phone = value; }
}
