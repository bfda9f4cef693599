/*
 * Wraps each response body in a ProgressResponseBody so that reading it reports byte counts to the
 * listener. The status and headers pass through unchanged, and progress is reported only as the
 * body is consumed.
 */
package com.galdador.ehealth.net.progress;

import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

public class ProgressInterceptor implements Interceptor {

	private ProgressListener progressListener;

	public ProgressInterceptor(ProgressListener progressListener) {
		this.progressListener = progressListener;
	}

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Response originalResponse = chain.proceed(chain.request());
		return originalResponse.newBuilder()
				.body(new ProgressResponseBody(originalResponse.body(), progressListener))
				.build();
	}
}
