/*
 * Supplies ComplainLoggerInterceptor instances, each wired with an ILogCreator and an
 * IBackendRequestIdGenerator. create() wraps the two providers in a factory. Each get() asks both
 * providers for a value at call time and builds a fresh interceptor through newInstance. The
 * providers are stored as given, so their own scoping decides whether the log creator and ID
 * generator are shared between interceptors.
 */
package com.pelvonex.monitoring.complain.interceptors.backend;

import com.pelvonex.monitoring.complain.interceptors.id.IBackendRequestIdGenerator;
import com.pelvonex.monitoring.complain.logs.ILogCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComplainLoggerInterceptor_Factory implements Factory<ComplainLoggerInterceptor> {
  private Provider<ILogCreator> logCreatorProvider;

  private Provider<IBackendRequestIdGenerator> requestIdGeneratorProvider;

  public ComplainLoggerInterceptor_Factory(Provider<ILogCreator> logCreatorProvider,
      Provider<IBackendRequestIdGenerator> requestIdGeneratorProvider) {
    this.logCreatorProvider = logCreatorProvider;
    this.requestIdGeneratorProvider = requestIdGeneratorProvider;
  }

  // Does the same as the constructor. The providers stay unresolved, so nothing behind them is
  // created until get() is called.
  public static ComplainLoggerInterceptor_Factory create(Provider<ILogCreator> logCreatorProvider,
      Provider<IBackendRequestIdGenerator> requestIdGeneratorProvider) {
    return new ComplainLoggerInterceptor_Factory(logCreatorProvider, requestIdGeneratorProvider);
  }

  @Override
  public ComplainLoggerInterceptor get() {
    // Dependencies are fetched in constructor order: the log creator first, then the request ID
    // generator.
    return newInstance(logCreatorProvider.get(), requestIdGeneratorProvider.get());
  }

  public static ComplainLoggerInterceptor newInstance(ILogCreator logCreator,
      IBackendRequestIdGenerator requestIdGenerator) {
    return new ComplainLoggerInterceptor(logCreator, requestIdGenerator);
  }
}
