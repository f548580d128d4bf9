// Stand-in for ImagePicker's ImageItem (com.lzy.imagepicker.bean), a library no registry serves:
// one picked picture, by the path of its local file.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
