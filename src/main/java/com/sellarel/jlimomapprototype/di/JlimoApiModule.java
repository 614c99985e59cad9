/*
 * Builds a chain of application singletons in order. First comes one OkHttpClient with 30-second
 * connect and read timeouts, then one Retrofit over it with Gson conversion. Next the
 * JlimoApiService proxy is created from that Retrofit, and last a JlimoRepoImpl wraps the service
 * behind IJlimoRepo. Each provider consumes the previous one's output, so every API call shares
 * one client and its connection pool.
 */
package com.sellarel.jlimomapprototype.di;

import com.sellarel.jlimomapprototype.Config;
import com.sellarel.jlimomapprototype.data.remote.IJlimoRepo;
import com.sellarel.jlimomapprototype.data.remote.JlimoApiService;
import com.sellarel.jlimomapprototype.data.remote.JlimoRepoImpl;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The JLimo REST API (suspend Retrofit calls); its paths are absolute, so only Config's host is used. */
@dagger.Module
public class JlimoApiModule {

    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient() {
        // The connect timeout bounds how long a connection attempt waits, and the read timeout
        // bounds the wait between received bytes; a call exceeding either fails with an
        // IOException.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Retrofit's baseUrl throws IllegalArgumentException when the URL's path does not end in
        // '/', so Config.getBaseUrl() must keep a trailing slash.
        return new Retrofit.Builder()
                .baseUrl(Config.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Singleton
    @Provides
    public JlimoApiService privideJlimoApiService(Retrofit retrofit) {
        return retrofit.create(JlimoApiService.class);
    }

    @Singleton
    @Provides
    public IJlimoRepo provideJlimoRepository(JlimoApiService jlimoApiService) {
        return new JlimoRepoImpl(jlimoApiService);
    }
}
