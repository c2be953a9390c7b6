/*
 * Supplies the app-wide objects to Dagger: the Application, which also serves as the Context, a
 * two-thread executor, the main menu adapter, default shared preferences, a network monitor, and
 * an HTTP stack ending in the API interface. Every provider is marked @Singleton, so a
 * singleton-scoped component builds each one once. Data flows from the network monitor into the
 * OkHttp client, whose interceptor refuses requests while offline. That client goes into the
 * Retrofit instance, and Retrofit then produces the API proxy. Dagger resolves that order from the
 * method parameters.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.injection.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.R;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.CongressHomeMobileAPI;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.exception.NoNetworkException;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.LiveNetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.remote.monitor.NetworkMonitor;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {

    private static final String TAG = "AppModule";

    /**
     * The single application instance passed in by the caller. Both the Context and Application
     * providers return this same object, and getRemoteClient reads the API host resource from it.
     */
    private Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    public Executor getExecutor() {
        // The pool has exactly two threads, so any further submitted tasks wait in its queue until
        // a thread is free.
        Executor executor = Executors.newFixedThreadPool(2);
        return executor;
    }

    @Provides
    @Singleton
    public MainMenuAdapter mainMenuAdapter(Context context) {
        // The adapter starts with an empty list and is filled later by whoever injects it.
        MainMenuAdapter adapter = new MainMenuAdapter(context, new ArrayList());
        return adapter;
    }

    @Singleton
    @Provides
    public SharedPreferences sharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Singleton
    @Provides
    public NetworkMonitor networkMonitor(Context context) {
        return new LiveNetworkMonitor(context);
    }

    @Provides
    @Singleton
    public Retrofit getRemoteClient(NetworkMonitor networkMonitor, Context context) {
        // BASIC logs only the request and response lines with timing, never headers or bodies.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(interceptor);
        builder.connectTimeout(1, TimeUnit.MINUTES);
        // In OkHttp a value of zero disables the timeout, so reads and writes wait without limit
        // while connecting is capped at one minute.
        builder.readTimeout(0, TimeUnit.MINUTES);
        builder.writeTimeout(0, TimeUnit.MINUTES);

        // Application interceptors run in the order they are added. The logger therefore sees each
        // request before this interceptor adds the cache headers, and it also sees any exception
        // thrown from here.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Connectivity is checked on every request. When offline, a NoNetworkException is
                // thrown before anything reaches the network.
                if (networkMonitor.isConnected()) {
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    // FORCE_NETWORK skips any local response cache, and the header asks the server
                    // and intermediaries not to cache either.
                    requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
                    requestBuilder.addHeader("Cache-control", "public, max-age=0, no-cache, no-store, must-revalidate");

                    Request request = requestBuilder.build();
                    try {
                        return chain.proceed(request);
                    } catch (IOException e) {
                        // The failure is logged with the request and rethrown, so callers still
                        // receive the IOException.
                        Log.e(TAG, "server call failed " + request.toString(), e);
                        throw e;
                    }
                } else {
                    throw new NoNetworkException();
                }
            }
        });

        OkHttpClient client = builder.build();

        // The base URL comes from a string resource, and Retrofit's builder rejects a base URL
        // whose path does not end in '/'.
        String apiHost = mApplication.getString(R.string.server_api_host);
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(apiHost)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    @Provides
    @Singleton
    public CongressHomeMobileAPI getCongresshomeClient(final Retrofit retrofit) {
        // Retrofit returns a proxy implementing the interface, built from the shared client and
        // converters above.
        return retrofit.create(CongressHomeMobileAPI.class);
    }

}
