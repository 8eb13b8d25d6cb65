package app.module;

import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ClientFactory implements Factory<OkHttp3Downloader> {
  private final PicassoModule module;

  private final Provider<OkHttpClient> repositoryProvider;

  public ClientFactory(PicassoModule module, Provider<OkHttpClient> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    return Preconditions.checkNotNull(module.provideOkHttp3Downloader(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientFactory create(PicassoModule module, Provider<OkHttpClient> repositoryProvider) {

    return new ClientFactory(module, repositoryProvider);
  }
}
