/*
 * Uploads a file as an image request body. It copies the file in 2048-byte chunks and posts the
 * running total to the listener on the main thread after reading each chunk.
 */
package com.galdador.ehealth.net.progress;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ProgressRequestBody extends RequestBody {

    private File file;
    private ProgressListener listener;

    public ProgressRequestBody(File file, ProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws IOException {
        // The file length is read once before streaming. The done flag depends on the running
        // total reaching exactly this value.
        long totalLength = file.length();
        byte[] buffer = new byte[2048];
        FileInputStream fis = new FileInputStream(file);
        try {
            long currentLength = 0;
            int length;
            // The Handler uses the main looper, so onProgress runs on the UI thread whichever
            // thread writes the body.
            Handler handler = new Handler(Looper.getMainLooper());
            // For a 5000-byte file, updates report 2048, 4096 and then 5000, and only the last one
            // has done set to true. An empty file posts no update at all.
            while ((length = fis.read(buffer)) != -1) {
                currentLength += length;
                // Each update is posted before the chunk is written to the sink, so a reported
                // count can run ahead of the bytes actually sent.
                handler.post(new ProgressUpdater(currentLength, totalLength));
                sink.write(buffer, 0, length);
            }
        } finally {
            fis.close();
        }
    }

    /**
     * Each runnable copies its counts at post time, so a delayed run still reports the values from
     * that moment.
     */
    private class ProgressUpdater implements Runnable {
        private long bytesWritten;
        private long contentLength;

        public ProgressUpdater(long bytesWritten, long contentLength) {
            this.bytesWritten = bytesWritten;
            this.contentLength = contentLength;
        }

        @Override
        public void run() {
            listener.onProgress(bytesWritten, contentLength,
                    bytesWritten == contentLength);
        }
    }
}
