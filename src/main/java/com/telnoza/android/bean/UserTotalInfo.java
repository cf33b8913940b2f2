package com.telnoza.android.bean;

/**
 * The same UserCenter/PostUserTotal reply as UserTotalInformation, under the name the other request uses.
 */
public class UserTotalInfo extends UserTotalInformation {
}
