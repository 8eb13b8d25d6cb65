package app.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class WeatherRepositoryFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> apiProvider;

  private final Provider<Gson> serviceProvider;

  private final Provider<RxJava2CallAdapterFactory> databaseProvider;

  public WeatherRepositoryFactory(
      NetworkModule module,
      Provider<OkHttpClient> apiProvider,
      Provider<Gson> serviceProvider,
      Provider<RxJava2CallAdapterFactory> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(module.provideRetrofit(apiProvider.get(), serviceProvider.get(), databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeatherRepositoryFactory create(
      NetworkModule module,
      Provider<OkHttpClient> apiProvider,
      Provider<Gson> serviceProvider,
      Provider<RxJava2CallAdapterFactory> databaseProvider) {
    return new WeatherRepositoryFactory(module, apiProvider, serviceProvider, databaseProvider);
  }
}
