package com.journeyapps.barcodescanner.camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Holds either a SurfaceHolder or a SurfaceTexture to be used as the camera preview target.
 */
public class CameraSurface {
    /**
     * The constructors guarantee exactly one of the two fields is non-null.
     */
    private SurfaceHolder surfaceHolder;
    private SurfaceTexture surfaceTexture;

    public CameraSurface(SurfaceHolder surfaceHolder) {
        if ( surfaceHolder == null ) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        }
        this.surfaceHolder = surfaceHolder;
    }

    public CameraSurface(SurfaceTexture surfaceTexture) {
        if ( surfaceTexture == null ) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        }
        this.surfaceTexture = surfaceTexture;
    }

    /**
     * Sets the held surface as the preview target of the camera.
     *
     * @param camera the camera to set the preview on
     * @throws IOException if the call fails
     */
    public void setPreview(Camera camera) throws IOException {
        // The holder wins; otherwise the texture from the other constructor is used. camera must
        // not be null.
        if (surfaceHolder != null) {
            camera.setPreviewDisplay(surfaceHolder);
        } else {
            camera.setPreviewTexture(surfaceTexture);
        }
    }
}
