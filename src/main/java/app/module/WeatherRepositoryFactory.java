package app.module;

import aa.x_2;

import javax.annotation.processing.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class WeatherRepositoryFactory implements h8.a_2<ua.n_2> {
  private final NetworkModule module;

  private final h8.a_2<x_2> apiProvider;

  private final h8.a_2<c7.f_2> serviceProvider;

  private final h8.a_2<va.h_2> databaseProvider;

  public WeatherRepositoryFactory(
      NetworkModule module,
      h8.a_2<x_2> apiProvider,
      h8.a_2<c7.f_2> serviceProvider,
      h8.a_2<va.h_2> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ua.n_2 get() {
    return m7.b_2.c(module.provideRetrofit(apiProvider.get(), serviceProvider.get(), databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeatherRepositoryFactory create(
      NetworkModule module,
      h8.a_2<x_2> apiProvider,
      h8.a_2<c7.f_2> serviceProvider,
      h8.a_2<va.h_2> databaseProvider) {
    return new WeatherRepositoryFactory(module, apiProvider, serviceProvider, databaseProvider);
  }
}
