/*
 * Bundles a city name with a user id, token and timestamp, all strings that the setters store as
 * given and toString prints.
 */
package com.telnoza.android.model;

public class LocalCityRequestionmodel {
    private String CityName;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getCityName() { return CityName; }
    public void setCityName(String value) { this.CityName = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }


    @Override
    public String toString() {
        // UserId is printed without quotes, unlike the other fields, so a value such as 42 shows
        // as UserId=42 and an unset one as UserId=null.
        return "LocalCityRequestionmodel{" +
                "CityName='" + CityName + '\'' +
                ", UserId=" + UserId +
                ", Token='" + Token + '\'' +
                ", TimeStamp='" + TimeStamp + '\'' +
                '}';
    }
}
