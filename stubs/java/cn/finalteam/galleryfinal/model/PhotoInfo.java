// A small stand-in for GalleryFinal's PhotoInfo (cn.finalteam.galleryfinal.model), written from this app's calls.
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

/** One picked image file. */
public class PhotoInfo implements Serializable {
    private final String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
