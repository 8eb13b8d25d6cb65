package app.module;

import javax.annotation.processing.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DatabaseFactory implements h8.a_2<va.h_2> {
  private final NetworkModule module;

  public DatabaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public va.h_2 get() {
    return m7.b_2.c(module.provideRxJavaCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseFactory create(NetworkModule module) {

    return new DatabaseFactory(module);
  }
}
