package app.module

import adapter.DateTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import date.ApiDate
import mv.codeworks.nihaz.weather.data.apiservices.MMSAPIService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    /**
     * Lenient mode accepts malformed JSON such as unquoted names, and ApiDate fields go through
     * DateTypeAdapter.
     */
    fun provideGson(): Gson {
        return GsonBuilder()
                .registerTypeAdapter(ApiDate::class.java, DateTypeAdapter())
                .setLenient()
                .create()
    }

    /**
     * Every endpoint of MMSAPIService inherits the converter, call adapter and base URL of the
     * given Retrofit.
     */
    fun provideApiService(dhigaliRetrofit: Retrofit): MMSAPIService {
        return dhigaliRetrofit.create(MMSAPIService::class.java)
    }

    /**
     * Converters and call adapters are consulted in the order they were added, so any factory
     * added before Gson takes precedence.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson, rxJava2CallAdapterFactory: RxJava2CallAdapterFactory): Retrofit =
            Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(rxJava2CallAdapterFactory)
                    .baseUrl(Keys.BASE_URL)
                    .client(okHttpClient)
                    .build()

    /**
     * Lets service methods return RxJava2 types; with create(), calls run synchronously on the
     * subscribing thread.
     */
    fun provideRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory {
        return RxJava2CallAdapterFactory.create()
    }
}
