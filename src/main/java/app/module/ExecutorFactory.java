package app.module;

import javax.annotation.processing.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ExecutorFactory implements h8.a_2<la.a_2> {
  private final HttpModule module;

  public ExecutorFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public la.a_2 get() {
    return m7.b_2.c(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExecutorFactory create(HttpModule module) {

    return new ExecutorFactory(module);
  }
}
