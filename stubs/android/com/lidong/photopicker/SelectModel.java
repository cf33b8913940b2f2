// Stand-in for the PhotoPicker library's SelectModel (single or multiple choice).
package com.lidong.photopicker;

public enum SelectModel {
    SINGLE, MULTI
}
