package com.galdador.ehealth.net.progress;

import a.aa;
import a.s;

import java.io.IOException;

/**
 * Interceptor that wraps each response body so read progress goes to the listener.
 */
public class ProgressInterceptor implements s {

	private ProgressListener progressListener;

	public ProgressInterceptor(ProgressListener progressListener) {
		this.progressListener = progressListener;
	}

	@Override
	public aa a(s.a_2 chain) throws IOException {
		// The request goes through unchanged. Only the response body is replaced.
		aa originalResponse = chain.a(chain.a());
		// Progress is reported only as the caller reads the body, not while the network call runs.
		return originalResponse.h()
				.a(new ProgressResponseBody(originalResponse.g(), progressListener))
				.a();
	}
}
