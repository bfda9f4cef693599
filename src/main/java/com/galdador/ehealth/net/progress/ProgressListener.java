/*
 * A callback taking the bytes handled so far, the total length, and whether the transfer has
 * finished.
 */
package com.galdador.ehealth.net.progress;

public interface ProgressListener {
	void onProgress(long currentBytes, long contentLength, boolean done);
}
