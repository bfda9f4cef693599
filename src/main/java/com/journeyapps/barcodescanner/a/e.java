package com.journeyapps.barcodescanner.a;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Holds either a SurfaceHolder or a SurfaceTexture to be used as the camera preview target.
 */
public class e {
    private SurfaceHolder a;
    private SurfaceTexture b;

    public e(SurfaceHolder surfaceHolder) {
        if ( surfaceHolder == null ) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        }
        this.a = surfaceHolder;
    }

    public e(SurfaceTexture surfaceTexture) {
        if ( surfaceTexture == null ) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        }
        this.b = surfaceTexture;
    }

    /**
     * Sets the held surface as the preview target of the camera.
     *
     * @param camera the camera to set the preview on
     * @throws IOException if the call fails
     */
    public void a(Camera camera) throws IOException {
        if (a != null) {
            camera.setPreviewDisplay(a);
        } else {
            camera.setPreviewTexture(b);
        }
    }
}
