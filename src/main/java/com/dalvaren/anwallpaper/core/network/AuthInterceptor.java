/*
 * Adds a bearer token header and a package-name header to each outgoing OkHttp request, getting
 * the token by blocking on a coroutine task, and runs a clearing task whenever the server answers
 * 401.
 */
package com.dalvaren.anwallpaper.core.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    
    public AuthInterceptor() {
        super();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public okhttp3.Response intercept(@org.jetbrains.annotations.NotNull()
    okhttp3.Interceptor.Chain chain) throws IOException {
        // Blocks the OkHttp thread until the task finishes; the result is cast to String and its
        // length is read, so the task must yield a non-null string.
        String token = (String) runBlocking(new ReadTokenTask(2, null));
        Request request = chain.request();
        // The Authorization header is only added when a token is present
        Response response = chain.proceed((token.length() > 0
                ? request.newBuilder().header("Authorization", "Bearer ".concat(token)) : request.newBuilder())
                .header("X-Package-Name", "com.example.wallgallery").build());
        // The 401 response is still returned to the caller; ClearAuthTask just runs first.
        if (response.code() == 401) {
            runBlocking(new ClearAuthTask(2, null));
        }
        return response;
    }

    private static Object runBlocking(kotlin.jvm.functions.Function2 block) throws IOException {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // intercept may only throw IOException, so interruption is rethrown as its IO subtype.
            throw new java.io.InterruptedIOException();
        }
    }
}
