/*
 * Holds a key/value pair and a selected flag for one sort or filter option. FilterView shows each
 * entity's key as a row's text and hands the whole entity to the sort or filter click listener.
 */
package com.telnoza.android.model1;

/**
 * One choice of the sort or filter panel of the shop list.
 */
public class FilterEntity {

    private String key;
    private String value;
    /**
     * Starts false because the constructor leaves it unset. Nothing in FilterView reads or writes
     * it.
     */
    private boolean selected;

    public FilterEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Output for logging only, with each field quoted. For example, key "a" and value "b" give
        // FilterEntity{key='a', value='b', selected=false}.
        return "FilterEntity{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                ", selected=" + selected +
                '}';
    }
}
