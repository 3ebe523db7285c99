/*
 * Builds OpenPdfFileUseCase from the application Context and an ILogger. create stores both
 * providers in a new factory. get() then reads one value from each provider and passes them to
 * newInstance, which calls the use case's constructor. The QualifierMetadata entry records that
 * the Context is the one bound under the ApplicationContext qualifier.
 */
package com.pelvonex.customerEngagementCommon.domain.usecase;

import android.content.Context;

import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OpenPdfFileUseCase_Factory implements Factory<OpenPdfFileUseCase> {
  private Provider<Context> contextProvider;

  private Provider<ILogger> loggerProvider;

  public OpenPdfFileUseCase_Factory(Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static OpenPdfFileUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider) {
    return new OpenPdfFileUseCase_Factory(contextProvider, loggerProvider);
  }

  @Override
  public OpenPdfFileUseCase get() {
    // Both providers are read again on every call, and each call builds a separate use case.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static OpenPdfFileUseCase newInstance(Context context, ILogger logger) {
    return new OpenPdfFileUseCase(context, logger);
  }
}
