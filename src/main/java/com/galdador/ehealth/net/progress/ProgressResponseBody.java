package com.galdador.ehealth.net.progress;

import a.ab;
import a.t;

import b.e;
import b.h;
import b.l;
import b.s;

import java.io.IOException;

/**
 * to check the progress of reading a response body
 */
public class ProgressResponseBody extends ab {
    /**
     * The wrapped body. Its media type and length are passed through unchanged.
     */
    private ab responseBody;
    private ProgressListener progressListener;
    /**
     * Built once, lazily, so every caller reads through the same counting source.
     */
    private e bufferedSource;

    public ProgressResponseBody(ab responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public t a() {
        return responseBody.a();
    }

    @Override
    public long b() {
        return responseBody.b();
    }

    @Override
    public e c() {
        // One shared source keeps totalBytesRead consistent. A second wrapper would start counting
        // again from zero.
        if (bufferedSource == null) {
            bufferedSource = l.a(wrapSource(responseBody.c()));
        }
        return bufferedSource;
    }

    /**
     * Counts bytes as they pass through and reports the total after every read.
     */
    private s wrapSource(s source) {
        return new h(source) {
            long totalBytesRead = 0L;

            @Override
            public long a(b.c_2 sink, long byteCount) throws IOException {
                long bytesRead = super.a(sink, byteCount);
                // returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // A null listener only turns reporting off. The bytes still pass through.
                if (progressListener != null) {
                    // The length is whatever responseBody.b() returns, so it may not be a usable
                    // total. done is true only on the read that returns -1.
                    progressListener.onProgress(totalBytesRead, responseBody.b(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
