/*
 * Builds NetworkClient's clients on first use. One OkHttp builder sets fixed timeouts and the
 * logging interceptor, a second client adds AuthInterceptor on top, and a Retrofit instance with
 * Gson is built over each client against the same server address. Each factory is a stateless
 * singleton invoked by NetworkClient's lazies.
 */
package com.dalvaren.anwallpaper.core.network;

import com.dalvaren.anwallpaper.R;
import com.hh.hhlib.util.Utils;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The initializers of NetworkClient's lazy clients. The server is the string resource server_url,
 * or the system property anwallpaper.server where it is set (the tests and the start command point
 * it at the stand-in).
 */
final class OkHttpClientFactory implements Function0<OkHttpClient> {
    static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    static OkHttpClient.Builder builder() {
        // Returns a new builder on each call, so the two clients share settings but not a builder.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(NetworkClient.loggingInterceptor);
    }

    @Override
    public OkHttpClient invoke() {
        return builder().build();
    }
}

final class AuthOkHttpClientFactory implements Function0<OkHttpClient> {
    static final AuthOkHttpClientFactory INSTANCE = new AuthOkHttpClientFactory();

    @Override
    public OkHttpClient invoke() {
        // AuthInterceptor is added after the logging interceptor, so logging sees each request
        // before AuthInterceptor handles it.
        return OkHttpClientFactory.builder().addInterceptor(new AuthInterceptor()).build();
    }
}

final class RetrofitFactory implements Function0<Retrofit> {
    static final RetrofitFactory INSTANCE = new RetrofitFactory();

    static Retrofit build(OkHttpClient client) {
        // The resource string is read even when the property is set, because the default is
        // evaluated first. Retrofit requires this address to end in a slash.
        String server = System.getProperty("anwallpaper.server", Utils.getContext().getString(R.string.server_url));
        return new Retrofit.Builder()
                .baseUrl(server)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Override
    public Retrofit invoke() {
        // Reads the plain client's lazy, so the unauthenticated Retrofit and its client are
        // created together.
        return build((OkHttpClient) NetworkClient.okHttpClientLazy.getValue());
    }
}

final class AuthRetrofitFactory implements Function0<Retrofit> {
    static final AuthRetrofitFactory INSTANCE = new AuthRetrofitFactory();

    @Override
    public Retrofit invoke() {
        return RetrofitFactory.build((OkHttpClient) NetworkClient.authOkHttpClientLazy.getValue());
    }
}
