package com.telnoza.android.util;

import android.content.Context;
import android.view.View;

public class FontHelper {

    /**
     * The app ships no font of its own, so every view keeps the system font and the tree is left
     * as it is.
     */
    public static void applyFont(Context context, View root) {
    }
}
