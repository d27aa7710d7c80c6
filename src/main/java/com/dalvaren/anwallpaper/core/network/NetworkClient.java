/*
 * Holds process-wide OkHttp and Retrofit instances, each built lazily on first use, and creates
 * Retrofit service proxies from either a plain or an auth-requiring instance.
 */
package com.dalvaren.anwallpaper.core.network;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public abstract class NetworkClient {
    
    public NetworkClient() {
        super();
    }
    
    /**
     * 日志拦截器
     */
    @org.jetbrains.annotations.NotNull()
    public static final okhttp3.logging.HttpLoggingInterceptor loggingInterceptor;
    
    /**
     * 普通 Retrofit 实例
     */
    @org.jetbrains.annotations.NotNull()
    public static final kotlin.Lazy retrofitLazy;
    
    /**
     * 需要登录的 Retrofit 实例
     */
    @org.jetbrains.annotations.NotNull()
    public static final kotlin.Lazy authRetrofitLazy;
    
    /**
     * 普通 OkHttpClient
     */
    @org.jetbrains.annotations.NotNull()
    public static final kotlin.Lazy okHttpClientLazy;
    
    /**
     * 需要认证的 OkHttpClient
     */
    @org.jetbrains.annotations.NotNull()
    public static final kotlin.Lazy authOkHttpClientLazy;
    
    static {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE makes this shared interceptor log nothing until its level is raised.
        interceptor.level(HttpLoggingInterceptor.Level.NONE);
        loggingInterceptor = interceptor;
        // One-argument kotlin lazy uses synchronized initialization, so each factory runs at most
        // once, even when first accessed from several threads.
        okHttpClientLazy = kotlin.LazyKt.lazy(OkHttpClientFactory.INSTANCE);
        authOkHttpClientLazy = kotlin.LazyKt.lazy(AuthOkHttpClientFactory.INSTANCE);
        retrofitLazy = kotlin.LazyKt.lazy(RetrofitFactory.INSTANCE);
        authRetrofitLazy = kotlin.LazyKt.lazy(AuthRetrofitFactory.INSTANCE);
    }
    
    /**
     * requireAuth picks authRetrofitLazy over retrofitLazy; reading the Lazy builds that Retrofit
     * on the first call and reuses it after that, while retrofit.create returns a new proxy on
     * each call.
     */
    @org.jetbrains.annotations.NotNull()
    public static final <T extends java.lang.Object>T createService(@org.jetbrains.annotations.NotNull()
    java.lang.Class<T> serviceClass, boolean requireAuth) {
        Retrofit retrofit;
        if (requireAuth) {
            retrofit = (Retrofit) authRetrofitLazy.getValue();
        } else {
            retrofit = (Retrofit) retrofitLazy.getValue();
        }
        return retrofit.create(serviceClass);
    }
}
