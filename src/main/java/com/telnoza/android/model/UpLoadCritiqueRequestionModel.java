/*
 * Holds one critique-image upload: the image text and its type, an int file kind, and the four
 * user identity values, each with a plain accessor pair and no checks.
 */
package com.telnoza.android.model;

/**
 * 上传评论图片（FileUpload/PostUpLoadCritique）
 */
public class UpLoadCritiqueRequestionModel {
    private String ID;
    private String Img;
    private String ImgType;
    /**
     * FileType is the only int field, so it reads 0 rather than null when never set; the other
     * seven fields are Strings that start null.
     */
    private int FileType;
    private String OperateUserId;
    private String UserId;
    private String Token;
    private String TimeStamp;

    public String getID() { return ID; }
    public void setID(String value) { this.ID = value; }

    public String getImg() { return Img; }
    public void setImg(String value) { this.Img = value; }

    public String getImgType() { return ImgType; }
    public void setImgType(String value) { this.ImgType = value; }

    public int getFileType() { return FileType; }
    public void setFileType(int value) { this.FileType = value; }

    public String getOperateUserId() { return OperateUserId; }
    public void setOperateUserId(String value) { this.OperateUserId = value; }

    public String getUserId() { return UserId; }
    public void setUserId(String value) { this.UserId = value; }

    public String getToken() { return Token; }
    public void setToken(String value) { this.Token = value; }

    public String getTimeStamp() { return TimeStamp; }
    public void setTimeStamp(String value) { this.TimeStamp = value; }
}
