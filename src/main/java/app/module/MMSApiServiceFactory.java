package app.module;

import javax.annotation.processing.Generated;

import mv.codeworks.nihaz.weather.data.apiservices.MMSAPIService;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MMSApiServiceFactory implements h8.a_2<MMSAPIService> {
  private final NetworkModule module;

  private final h8.a_2<ua.n_2> retrofitProvider;

  public MMSApiServiceFactory(
      NetworkModule module, h8.a_2<ua.n_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MMSAPIService get() {
    return m7.b_2.c(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MMSApiServiceFactory create(NetworkModule module, h8.a_2<ua.n_2> retrofitProvider) {
    return new MMSApiServiceFactory(module, retrofitProvider);
  }
}
