package app.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class CacheDirFactory implements Factory<File> {
  private final HttpModule module;

  private final Provider<Context> contextProvider;

  public CacheDirFactory(HttpModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return Preconditions.checkNotNull(module.provideCacheDirectory(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheDirFactory create(HttpModule module, Provider<Context> contextProvider) {

    return new CacheDirFactory(module, contextProvider);
  }
}
