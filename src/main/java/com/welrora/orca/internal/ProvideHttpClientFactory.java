package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * HttpClient comes from createHttpClient of the held AppComponent4; each get calls it again.
 */
public final class ProvideHttpClientFactory implements Factory<HttpClient> {
  private final AppComponent4 appComponent4;

  public ProvideHttpClientFactory(AppComponent4 appComponent4) {
    this.appComponent4 = appComponent4;
  }

  public static ProvideHttpClientFactory create(AppComponent4 appComponent4) {
    return new ProvideHttpClientFactory(appComponent4);
  }

  public static HttpClient provideHttpClient(AppComponent4 instance) {
    return Preconditions.checkNotNullFromProvides(instance.createHttpClient());
  }

  @Override
  public HttpClient get() {
    return provideHttpClient(appComponent4);
  }
}
