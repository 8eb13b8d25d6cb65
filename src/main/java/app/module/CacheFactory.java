package app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import okhttp3.Cache;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class CacheFactory implements Factory<Cache> {
  private final HttpModule module;

  private final Provider<File> directoryProvider;

  public CacheFactory(HttpModule module, Provider<File> directoryProvider) {
    this.module = module;
    this.directoryProvider = directoryProvider;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(module.provideCache(directoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheFactory create(HttpModule module, Provider<File> directoryProvider) {

    return new CacheFactory(module, directoryProvider);
  }
}
