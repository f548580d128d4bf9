// Stand-in for ImagePicker's CropImageView (com.lzy.imagepicker.view), a library no registry serves:
// only the shape of the crop frame is kept, as the picker's setting.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
