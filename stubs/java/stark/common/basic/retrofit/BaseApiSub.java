// Stand-in for stark.common.basic.retrofit.BaseApiSub (the maker's stark framework, not served): the base
// of a Retrofit API client. The subclass names its OkHttp client and builds its service from
// initRetrofit(baseUrl); the service is made once, on first use.
package stark.common.basic.retrofit;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiSub<S> {

    private S mApiService;

    /** The client for the requests; null means a plain client. */
    public abstract OkHttpClient setClient();

    @NonNull
    public abstract S createApiService();

    public synchronized S getApiService() {
        if (mApiService == null) {
            mApiService = createApiService();
        }
        return mApiService;
    }

    /** Retrofit for baseUrl with setClient()'s client, Gson bodies and RxJava 2 call results. */
    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        if (client == null) {
            client = new OkHttpClient();
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The client for the app's own server: plain OkHttp with bounded timeouts. */
    public OkHttpClient createClientForStkAppServer() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }
}
