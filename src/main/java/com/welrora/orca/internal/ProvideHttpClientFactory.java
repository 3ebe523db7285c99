/*
 * Supplies the OkHttpClient binding from the AppComponent4 stored at construction, with no other
 * inputs.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * OkHttpClient comes from createHttpClient of the held AppComponent4; each get calls it again.
 */
public final class ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final AppComponent4 appComponent4;

  public ProvideHttpClientFactory(AppComponent4 appComponent4) {
    this.appComponent4 = appComponent4;
  }

  public static ProvideHttpClientFactory create(AppComponent4 appComponent4) {
    return new ProvideHttpClientFactory(appComponent4);
  }

  public static OkHttpClient provideHttpClient(AppComponent4 instance) {
    // Whether clients are shared depends on createHttpClient; this factory keeps none, and a null
    // return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createHttpClient());
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(appComponent4);
  }
}
