/*
 * Builds Picasso so that image downloads go through an OkHttp3Downloader wrapping the supplied
 * OkHttpClient. provideOkHttp3Downloader must run before providePicasso.
 */
package app.module

import android.content.Context
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient

class PicassoModule {

    fun provideOkHttp3Downloader(okHttpClient: OkHttpClient): OkHttp3Downloader =
            OkHttp3Downloader(okHttpClient)

    fun providePicasso(context: Context, okHttp3Downloader: OkHttp3Downloader): Picasso =
            Picasso.Builder(context)
                    .downloader(okHttp3Downloader)
                    .build()
}
