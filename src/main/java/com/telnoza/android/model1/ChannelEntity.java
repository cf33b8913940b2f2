/*
 * Holds one channel shortcut's title, tip text and image URL, set together by the constructor and
 * changeable later through setters; toString prints all three.
 */
package com.telnoza.android.model1;

/**
 * One shortcut of the channel header of the shop list.
 */
public class ChannelEntity {

    private String title;
    private String tips;
    private String imageUrl;

    /**
     * This is the only constructor, so there is no no-argument form. Its arguments are stored
     * without checks, so a null is kept and toString prints it as null.
     */
    public ChannelEntity(String title, String tips, String imageUrl) {
        this.title = title;
        this.tips = tips;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "ChannelEntity{" +
                "title='" + title + '\'' +
                ", tips='" + tips + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
