/*
 * Shows the activity_cope_image layout on creation and does nothing else; it binds no views and
 * sets no handlers.
 */
package com.telnoza.android.ui.mine;

import android.os.Bundle;

import com.telnoza.android.R;
import com.telnoza.android.ui.BaseActivity;

public class CopeImageActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cope_image);
    }
}
