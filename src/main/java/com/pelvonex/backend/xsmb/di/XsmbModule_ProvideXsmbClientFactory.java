/*
 * Produces the OkHttpClient tagged with the XsmbService qualifier by handing seven dependencies to
 * XsmbModule.provideXsmbClient. They are a debug flag, the complain-logger, user-agent and timeout
 * interceptors, a client builder, an HTTP logging interceptor, and one more dependency passed as a
 * Lazy. get resolves the first six eagerly from their providers, left to right. Only the last one
 * is wrapped, so it is not created until the module code reads the Lazy.
 */
package com.pelvonex.backend.xsmb.di;

import com.pelvonex.monitoring.complain.interceptors.backend.IComplainLoggerInterceptor;
import com.pelvonex.utils.ITimeoutInterceptor;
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
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata("com.pelvonex.backend.xsmb.XsmbService")
@DaggerGenerated
public final class XsmbModule_ProvideXsmbClientFactory implements Factory<OkHttpClient> {
  private XsmbModule module;

  private Provider<IIsDebug> debugProvider;

  private Provider<IComplainLoggerInterceptor> complainInterceptorProvider;

  private Provider<IUserAgentInterceptor> userAgentInterceptorProvider;

  private Provider<ITimeoutInterceptor> timeoutInterceptorProvider;

  private Provider<OkHttpClient.Builder> clientBuilderProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Raw Provider whose value type is not stated; its value reaches the module only through
   * DoubleCheck.lazy, at most once per produced client.
   */
  private Provider lazyProvider;

  @Override
  public OkHttpClient get() {
    return provideXsmbClient(module, debugProvider.get(), complainInterceptorProvider.get(), userAgentInterceptorProvider.get(), timeoutInterceptorProvider.get(), clientBuilderProvider.get(), loggingInterceptorProvider.get(), DoubleCheck.lazy(lazyProvider));
  }

  public static OkHttpClient provideXsmbClient(XsmbModule instance, IIsDebug debug,
      IComplainLoggerInterceptor complainInterceptor, IUserAgentInterceptor userAgentInterceptor,
      ITimeoutInterceptor timeoutInterceptor, OkHttpClient.Builder clientBuilder,
      HttpLoggingInterceptor loggingInterceptor, Lazy lazy) {
    // A null client from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideXsmbClient(debug, complainInterceptor, userAgentInterceptor, timeoutInterceptor, clientBuilder, loggingInterceptor, lazy));
  }
}
