package com.pelveto;

import java.util.List;

/**
 * Texts for VerticalRollingTextView: the list is kept by reference and each item is turned into
 * its text by text(T).
 */
public abstract class DataSetAdapter<T> {

    private final List<T> data;

    public DataSetAdapter(List<T> data) {
        this.data = data;
    }

    protected abstract String text(T item);

    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public String getText(int index) {
        return text(data.get(index));
    }
}
