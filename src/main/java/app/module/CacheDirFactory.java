package app.module;

import android.content.Context;

import java.io.File;

import javax.annotation.processing.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class CacheDirFactory implements h8.a_2<File> {
  private final HttpModule module;

  private final h8.a_2<Context> contextProvider;

  public CacheDirFactory(HttpModule module, h8.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return m7.b_2.c(module.provideCacheDirectory(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheDirFactory create(HttpModule module, h8.a_2<Context> contextProvider) {

    return new CacheDirFactory(module, contextProvider);
  }
}
