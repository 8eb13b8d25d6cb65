package app.module;

import android.content.Context;

import javax.annotation.processing.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class AppContextFactory implements h8.a_2<Context> {
  private final ContextHolder module;

  public AppContextFactory(ContextHolder module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return m7.b_2.c(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppContextFactory create(ContextHolder module) {

    return new AppContextFactory(module);
  }
}
