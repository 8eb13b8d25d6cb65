package app.component;

import android.content.Context;

import app.module.AppContextFactory;
import app.module.AppDatabaseFactory;
import app.module.CacheDirFactory;
import app.module.CacheFactory;
import app.module.OkHttp3DownloaderFactory;
import app.module.ContextHolder;
import app.module.CallAdapterFactoryFactory;
import app.module.LoggingInterceptorFactory;
import app.module.HttpModule;
import app.module.MMSApiServiceFactory;
import app.module.NetworkModule;
import app.module.GsonFactory;
import app.module.PicassoModule;
import app.module.OkHttpClientFactory;
import app.module.PicassoFactory;
import app.module.RetrofitFactory;
import app.weather.di.DatabaseModule;

import com.google.gson.Gson;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import datasource.SpecialEventLocalDataSource;
import datasource.AwsLocalDataSource;
import datasource.EarthquakeLocalDataSource;
import datasource.FaqLocalDataSource;
import datasource.NwpLocalDataSource;
import datasource.ParhAlertLocalDataSource;
import datasource.RadarLocalDataSource;
import datasource.SatelliteLocalDataSource;
import datasource.StationDetailLocalDataSource;
import datasource.StationLocalDataSource;
import datasource.WeatherAlertLocalDataSource;
import datasource.WeatherTermLocalDataSource;

import java.io.File;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mv.codeworks.nihaz.weather.data.apiservices.MMSAPIService;
import mv.codeworks.nihaz.weather.room.AppDatabase;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Written by hand in the form Dagger generates for AppComponent: every provider is scoped (one
 * instance each), and each data source gets the single AppDatabase.
 */
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> appContextProvider;

  private Provider<File> cacheDirProvider;

  private Provider<Cache> cacheProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<MMSAPIService> apiServiceProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private DaggerAppComponent(ContextHolder contextModuleParam, HttpModule httpModuleParam,
      PicassoModule picassoModuleParam, NetworkModule networkModuleParam,
      DatabaseModule databaseModuleParam) {

    initialize(contextModuleParam, httpModuleParam, picassoModuleParam, networkModuleParam, databaseModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContextHolder contextModuleParam,
      final HttpModule httpModuleParam, final PicassoModule picassoModuleParam,
      final NetworkModule networkModuleParam, final DatabaseModule databaseModuleParam) {
    this.appContextProvider = DoubleCheck.provider(AppContextFactory.create(contextModuleParam));
    this.cacheDirProvider = DoubleCheck.provider(CacheDirFactory.create(httpModuleParam, appContextProvider));
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(httpModuleParam, cacheDirProvider));
    this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(httpModuleParam));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(httpModuleParam, cacheProvider, loggingInterceptorProvider));
    this.okHttp3DownloaderProvider = DoubleCheck.provider(OkHttp3DownloaderFactory.create(picassoModuleParam, okHttpClientProvider));
    this.picassoProvider = DoubleCheck.provider(PicassoFactory.create(picassoModuleParam, appContextProvider, okHttp3DownloaderProvider));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(networkModuleParam));
    this.callAdapterFactoryProvider = DoubleCheck.provider(CallAdapterFactoryFactory.create(networkModuleParam));
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, okHttpClientProvider, gsonProvider, callAdapterFactoryProvider));
    this.apiServiceProvider = DoubleCheck.provider(MMSApiServiceFactory.create(networkModuleParam, retrofitProvider));
    this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(databaseModuleParam, appContextProvider));
  }

  @Override
  public Picasso getPicasso() {
    return picassoProvider.get();
  }

  @Override
  public MMSAPIService getApiService() {
    return apiServiceProvider.get();
  }

  @Override
  public void inject(WeatherTermLocalDataSource target) {
    target.setAppDatabase(appDatabaseProvider.get());
  }

  @Override
  public void inject(StationDetailLocalDataSource target) {
    target.setAppDatabase(appDatabaseProvider.get());
  }

  @Override
  public void inject(EarthquakeLocalDataSource target) {
    target.setAppDatabase(appDatabaseProvider.get());
  }

  @Override
  public void inject(RadarLocalDataSource target) {
    target.setAppDatabase(appDatabaseProvider.get());
  }

  @Override
  public void inject(SatelliteLocalDataSource target) {
    target.setAppDatabase(appDatabaseProvider.get());
  }

  @Override
  public void inject(SpecialEventLocalDataSource target) {
    target.setAppDatabase(appDatabaseProvider.get());
  }

  @Override
  public void inject(NwpLocalDataSource target) {
    target.setAppDatabase(appDatabaseProvider.get());
  }

  @Override
  public void inject(ParhAlertLocalDataSource target) {
    target.setAppDatabase(appDatabaseProvider.get());
  }

  @Override
  public void inject(StationLocalDataSource target) {
    target.setAppDatabase(appDatabaseProvider.get());
  }

  @Override
  public void inject(AwsLocalDataSource target) {
    target.setAppDatabase(appDatabaseProvider.get());
  }

  @Override
  public void inject(FaqLocalDataSource target) {
    target.setAppDatabase(appDatabaseProvider.get());
  }

  @Override
  public void inject(WeatherAlertLocalDataSource target) {
    target.setAppDatabase(appDatabaseProvider.get());
  }

  public static final class Builder {
    private ContextHolder contextModule;

    private Builder() {
    }

    public Builder contextModule(ContextHolder contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(contextModule, ContextHolder.class);
      return new DaggerAppComponent(contextModule, new HttpModule(), new PicassoModule(), new NetworkModule(), new DatabaseModule());
    }
  }
}
