package app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mv.codeworks.nihaz.weather.data.apiservices.MMSAPIService;
import retrofit2.Retrofit;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MMSApiServiceFactory implements Factory<MMSAPIService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MMSApiServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MMSAPIService get() {
    return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MMSApiServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new MMSApiServiceFactory(module, retrofitProvider);
  }
}
