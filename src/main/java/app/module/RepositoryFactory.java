package app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class RepositoryFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> executorProvider;

  public RepositoryFactory(
      HttpModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> executorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.provideOkHttpClient(cacheProvider.get(), executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryFactory create(
      HttpModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> executorProvider) {
    return new RepositoryFactory(module, cacheProvider, executorProvider);
  }
}
