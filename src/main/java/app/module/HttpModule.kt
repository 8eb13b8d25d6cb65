/*
 * Builds the shared OkHttp client. A directory under the app's cache dir backs a disk Cache, which
 * goes into the client together with a logging interceptor. The parameters fix the call order:
 * provideCacheDirectory, then provideCache, then provideOkHttpClient.
 */
package app.module

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File

class HttpModule {

    /**
     * The cap is 10 * 1000 * 1000 = 10,000,000 bytes, about 9.5 MiB.
     */
    fun provideCache(cacheFile: File): Cache =
            Cache(cacheFile, 10 * 1000 * 1000)

    fun provideCacheDirectory(context: Context): File =
            File(context.cacheDir, "ok_httpcache")

    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor().apply {
                // BODY logs headers and the full request and response bodies of every call.
                setLevel(HttpLoggingInterceptor.Level.BODY)
            }

    fun provideOkHttpClient(cache: Cache, loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
            OkHttpClient().newBuilder()
                    .addInterceptor(loggingInterceptor)
                    .cache(cache)
                    .build()
}
