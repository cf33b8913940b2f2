// Stand-in for the PhotoPicker library's PhotoPreviewIntent (with the project's setCurrentFlag: 0 = deletable, 1 = view only).
package com.lidong.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.lidong.photopicker.PhotoPreviewActivity;

import java.util.ArrayList;

public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context context) {
        super(context, PhotoPreviewActivity.class);
    }

    public void setCurrentItem(int position) {
        putExtra(PhotoPreviewActivity.EXTRA_CURRENT_ITEM, position);
    }

    public void setPhotoPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPreviewActivity.EXTRA_PHOTOS, paths);
    }

    public void setCurrentFlag(int flag) {
        putExtra(PhotoPreviewActivity.EXTRA_CURRENT_FLAG, flag);
    }
}
