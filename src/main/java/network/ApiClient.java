/*
 * Builds a Retrofit client for the app-version check endpoint. The constructor prepares an
 * OkHttpClient with 1-minute connect, 30-second read and 15-second write timeouts. createService
 * wires a base URL, a Gson converter and a coroutine call adapter, so calls return Deferred. It
 * stores the resulting service in apiService and returns it. createServiceForActivity supplies the
 * base URL from UtilsKt.getUpdateBaseUrl.
 */
package network;

import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import java.util.concurrent.TimeUnit;

import app.util.UtilsKt;

import network.model.ForceUpdateModel;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlinx.coroutines.Deferred;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public final class ApiClient {
    public ApiService apiService;

    public OkHttpClient httpClient;

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(15L, TimeUnit.SECONDS);
        httpClient = builder.build();
    }

    public final ApiService createService(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in "/", throwing
        // IllegalArgumentException.
        builder.baseUrl(baseUrl);
        builder.client(createHttpClient(createLoggingInterceptor()));
        // The client set last is the one Retrofit uses, so requests carry the timeouts configured
        // in the constructor.
        builder.client(httpClient);
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()));
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.Companion.create());
        // Returns a runtime proxy implementing ApiService. Each call on it builds an HTTP request
        // from the method's annotations.
        ApiService apiInterface = builder.build().create(ApiService.class);
        this.apiService = apiInterface;
        return apiInterface;
    }

    public final HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and full bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    public final OkHttpClient createHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(loggingInterceptor);
        return builder.build();
    }

    public final ApiService createServiceForActivity(Activity activity) {
        return createService(UtilsKt.getUpdateBaseUrl(activity));
    }

    public interface ApiService {
        /**
         * Sends packageName and versionCode as form fields in a POST to "ApkVersion", resolved
         * against the base URL. The Deferred completes with the raw Response, whose body Gson
         * parses into ForceUpdateModel.
         */
        @FormUrlEncoded
        @POST("ApkVersion")
        Deferred<Response<ForceUpdateModel>> checkApkVersion(@Field("packageName") String packageName, @Field("versionCode") double versionCode);
    }
}
