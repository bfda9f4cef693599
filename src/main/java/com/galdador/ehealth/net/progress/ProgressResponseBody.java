package com.galdador.ehealth.net.progress;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;

/**
 * to check the progress of reading a response body
 */
public class ProgressResponseBody extends ResponseBody {
    /**
     * The wrapped body. Its media type and length are passed through unchanged.
     */
    private ResponseBody responseBody;
    private ProgressListener progressListener;
    /**
     * Built once, lazily, so every caller reads through the same counting source.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // One shared source keeps totalBytesRead consistent. A second wrapper would start counting
        // again from zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * Counts bytes as they pass through and reports the total after every read.
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(okio.Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // A null listener only turns reporting off. The bytes still pass through.
                if (progressListener != null) {
                    // The length is whatever responseBody.contentLength() returns, so it may not be a usable
                    // total. done is true only on the read that returns -1.
                    progressListener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
