package app.module;

import java.io.File;

import javax.annotation.processing.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class CacheFactory implements h8.a_2<aa.c_2> {
  private final HttpModule module;

  private final h8.a_2<File> directoryProvider;

  public CacheFactory(HttpModule module, h8.a_2<File> directoryProvider) {
    this.module = module;
    this.directoryProvider = directoryProvider;
  }

  @Override
  public aa.c_2 get() {
    return m7.b_2.c(module.provideCache(directoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheFactory create(HttpModule module, h8.a_2<File> directoryProvider) {

    return new CacheFactory(module, directoryProvider);
  }
}
