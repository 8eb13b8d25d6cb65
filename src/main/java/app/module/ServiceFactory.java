package app.module;

import android.content.Context;

import javax.annotation.processing.Generated;

import l7.t_2;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ServiceFactory implements h8.a_2<t_2> {
  private final PicassoModule module;

  private final h8.a_2<Context> contextProvider;

  private final h8.a_2<k7.a_2> clientProvider;

  public ServiceFactory(
      PicassoModule module,
      h8.a_2<Context> contextProvider,
      h8.a_2<k7.a_2> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public t_2 get() {
    return m7.b_2.c(module.providePicasso(contextProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceFactory create(
      PicassoModule module,
      h8.a_2<Context> contextProvider,
      h8.a_2<k7.a_2> clientProvider) {
    return new ServiceFactory(module, contextProvider, clientProvider);
  }
}
