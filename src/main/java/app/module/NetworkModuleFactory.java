package app.module;

import javax.annotation.processing.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class NetworkModuleFactory implements h8.a_2<c7.f_2> {
  private final NetworkModule module;

  public NetworkModuleFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public c7.f_2 get() {
    return m7.b_2.c(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModuleFactory create(NetworkModule module) {

    return new NetworkModuleFactory(module);
  }
}
