package network;

import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import java.util.concurrent.TimeUnit;

import app.util.Utils;

import network.model.ForceUpdateModel;

import okhttp3.logging.HttpLoggingInterceptor;

import p.a.k0;

import t.d0;

import w.r_2;
import w.s_2;
import w.y.e;
import w.y.o_2;

/**
 * Holds one shared client built in the constructor and the service from the latest createService
 * call.
 */
public final class ApiClient {
    public ApiService apiService;

    public d0 httpClient;

    /**
     * The timeouts are fixed here, once per ApiClient. Every service this instance creates reuses
     * the same client.
     */
    public ApiClient() {
        d0.b builder = new d0.b();
        builder.d(1L, TimeUnit.MINUTES);
        builder.e(30L, TimeUnit.SECONDS);
        builder.f(15L, TimeUnit.SECONDS);
        d0 client = builder.b();
        httpClient = client;
    }

    /**
     * Each call builds a new service and replaces apiService, so holders of an earlier reference
     * keep the old instance.
     */
    public final ApiService createService(String str) {
        s_2.b builder = new s_2.b();
        builder.c(str);
        builder.g(createHttpClient(createLoggingInterceptor()));
        builder.g(httpClient);
        builder.b(w.x.a.a.f(new GsonBuilder().create()));
        builder.a(CoroutineCallAdapterFactory.Companion.create());
        Object b = builder.e().b(ApiService.class);
        ApiService apiInterface = (ApiService) b;
        // Kept so later callers can reach the most recently created service without rebuilding it.
        this.apiService = apiInterface;
        return apiInterface;
    }

    public final HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of every request and response.
        httpLoggingInterceptor.e(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    public final d0 createHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        d0.b bVar = new d0.b();
        bVar.a(loggingInterceptor);
        d0 b = bVar.b();
        return b;
    }

    public final ApiService createServiceForActivity(Activity mContext) {
        // The base URL comes from the activity's context, so it can differ per caller.
        return createService(Utils.getBaseUrl(mContext));
    }

    public interface ApiService {
        @e
        @o_2("ApkVersion")
        k0<r_2<ForceUpdateModel>> checkApkVersion(@w.y.c("packageName") String str, @w.y.c("versionCode") double d2);
    }
}
