/*
 * Assembles the Retrofit stack that yields MMSAPIService. provideGson and
 * provideRxJavaCallAdapterFactory feed provideRetrofit together with an OkHttpClient, and
 * provideApiService turns the resulting Retrofit into the service. Keys.BASE_URL reads its system
 * property on each access, so the property must be set before provideRetrofit runs.
 */
package app.module

import adapter.DateTypeAdapter
import app.network.gson.GsonConverterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import mv.codeworks.nihaz.weather.data.apiservices.MMSAPIService
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class NetworkModule {

    /**
     * Lenient mode accepts malformed JSON such as unquoted names, and DateTime fields go through
     * DateTypeAdapter.
     */
    fun provideGson(): Gson {
        return GsonBuilder()
                .registerTypeAdapter(DateTime::class.java, DateTypeAdapter())
                .setLenient()
                .create()
    }

    fun provideApiService(dhigaliRetrofit: Retrofit): MMSAPIService {
        // Retrofit.create returns a runtime proxy that implements each annotated interface method
        // as an HTTP call.
        return dhigaliRetrofit.create(MMSAPIService::class.java)
    }

    /**
     * The base URL must end in '/' or Retrofit.Builder rejects it when build runs.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson, rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit =
            Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(rxJava2CallAdapterFactory)
                    .baseUrl(Keys.BASE_URL)
                    .client(okHttpClient)
                    .build()

    fun provideRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory {
        // With the default factory, Rx-typed calls run synchronously on the subscribing thread
        // unless a scheduler is applied.
        return RxJava2CallAdapterFactory.create()
    }
}
