package app.module;

import aa.x_2;

import javax.annotation.processing.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class RepositoryFactory implements h8.a_2<x_2> {
  private final HttpModule module;

  private final h8.a_2<aa.c_2> cacheProvider;

  private final h8.a_2<la.a_2> executorProvider;

  public RepositoryFactory(
      HttpModule module,
      h8.a_2<aa.c_2> cacheProvider,
      h8.a_2<la.a_2> executorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public x_2 get() {
    return m7.b_2.c(module.provideOkHttpClient(cacheProvider.get(), executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryFactory create(
      HttpModule module,
      h8.a_2<aa.c_2> cacheProvider,
      h8.a_2<la.a_2> executorProvider) {
    return new RepositoryFactory(module, cacheProvider, executorProvider);
  }
}
