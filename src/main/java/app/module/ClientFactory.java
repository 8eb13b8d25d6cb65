package app.module;

import aa.x_2;

import javax.annotation.processing.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ClientFactory implements h8.a_2<k7.a_2> {
  private final PicassoModule module;

  private final h8.a_2<x_2> repositoryProvider;

  public ClientFactory(PicassoModule module, h8.a_2<x_2> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public k7.a_2 get() {
    return m7.b_2.c(module.provideOkHttp3Downloader(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientFactory create(PicassoModule module, h8.a_2<x_2> repositoryProvider) {

    return new ClientFactory(module, repositoryProvider);
  }
}
