package app.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class AppContextFactory implements Factory<Context> {
  private final ContextHolder module;

  public AppContextFactory(ContextHolder module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppContextFactory create(ContextHolder module) {

    return new AppContextFactory(module);
  }
}
