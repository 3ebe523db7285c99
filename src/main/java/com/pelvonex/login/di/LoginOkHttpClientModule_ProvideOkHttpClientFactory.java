/*
 * Supplies the OkHttpClient built by LoginOkHttpClientModule. get() resolves the
 * IComplainLoggerInterceptor, the IUserAgentInterceptor and the IIsDebug flag immediately, wraps
 * lazyProvider in a Lazy, and passes all four to provideOkHttpClient. The result goes through a
 * null check before it is returned.
 */
package com.pelvonex.login.di;

import com.pelvonex.monitoring.complain.interceptors.backend.IComplainLoggerInterceptor;
import com.pelvonex.utils.buildConfig.IIsDebug;
import com.pelvonex.utils.network.useragent.IUserAgentInterceptor;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LoginOkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final LoginOkHttpClientModule module;

  private final Provider<IComplainLoggerInterceptor> complainLoggerInterceptorProvider;

  private final Provider<IUserAgentInterceptor> userAgentInterceptorProvider;

  /**
   * A raw Provider with no type argument; its value reaches the module only through a Lazy, so it
   * is created only if the module calls get() on that Lazy.
   */
  private final Provider lazyProvider;

  private final Provider<IIsDebug> isDebugProvider;

  public LoginOkHttpClientModule_ProvideOkHttpClientFactory(LoginOkHttpClientModule module,
      Provider<IComplainLoggerInterceptor> complainLoggerInterceptorProvider,
      Provider<IUserAgentInterceptor> userAgentInterceptorProvider,
      Provider lazyProvider, Provider<IIsDebug> isDebugProvider) {
    this.module = module;
    this.complainLoggerInterceptorProvider = complainLoggerInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.lazyProvider = lazyProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public OkHttpClient get() {
    // Unless lazyProvider is already a Lazy, DoubleCheck.lazy wraps it in a new Lazy on every
    // get() call; that Lazy creates its value on the first get() and returns the same value
    // afterwards.
    return provideOkHttpClient(module, complainLoggerInterceptorProvider.get(), userAgentInterceptorProvider.get(), DoubleCheck.lazy(lazyProvider), isDebugProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(LoginOkHttpClientModule instance,
      IComplainLoggerInterceptor complainLoggerInterceptor,
      IUserAgentInterceptor userAgentInterceptor, Lazy lazy,
      IIsDebug isDebug) {
    // A null client from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(complainLoggerInterceptor, userAgentInterceptor, lazy, isDebug));
  }
}
