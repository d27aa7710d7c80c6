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
final class NetworkClient$okHttpClient$2 implements Function0<OkHttpClient> {
    static final NetworkClient$okHttpClient$2 e = new NetworkClient$okHttpClient$2();

    static OkHttpClient.Builder builder() {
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

final class NetworkClient$authOkHttpClient$2 implements Function0<OkHttpClient> {
    static final NetworkClient$authOkHttpClient$2 e = new NetworkClient$authOkHttpClient$2();

    @Override
    public OkHttpClient invoke() {
        return NetworkClient$okHttpClient$2.builder().addInterceptor(new AuthInterceptor()).build();
    }
}

final class NetworkClient$retrofit$2 implements Function0<Retrofit> {
    static final NetworkClient$retrofit$2 e = new NetworkClient$retrofit$2();

    static Retrofit build(OkHttpClient client) {
        String server = System.getProperty("anwallpaper.server", Utils.getContext().getString(R.string.server_url));
        return new Retrofit.Builder()
                .baseUrl(server)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Override
    public Retrofit invoke() {
        return build((OkHttpClient) NetworkClient.okHttpClient$delegate.getValue());
    }
}

final class NetworkClient$authRetrofit$2 implements Function0<Retrofit> {
    static final NetworkClient$authRetrofit$2 e = new NetworkClient$authRetrofit$2();

    @Override
    public Retrofit invoke() {
        return NetworkClient$retrofit$2.build((OkHttpClient) NetworkClient.authOkHttpClient$delegate.getValue());
    }
}
