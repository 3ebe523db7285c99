/*
 * Builds XAPI5ClientLogger objects from an ILogCreator and an IFlipperXAPI5Logger. create or the
 * constructor keeps the two providers. get pulls one value from each, creator first, and
 * newInstance passes them to the XAPI5ClientLogger constructor.
 */
package com.pelvonex.backend.xapi.xapi5.client.logger;

import com.pelvonex.monitoring.complain.logs.ILogCreator;
import com.pelvonex.monitoring.flipper.IFlipperXAPI5Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is metadata only; get does not cache, so each call returns a new logger.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class XAPI5ClientLogger_Factory implements Factory<XAPI5ClientLogger> {
  private Provider<ILogCreator> logCreatorProvider;

  private Provider<IFlipperXAPI5Logger> loggerProvider;

  /**
   * Providers are stored without null checks, so a missing one surfaces as an exception on the
   * first get rather than here.
   */
  public XAPI5ClientLogger_Factory(Provider<ILogCreator> logCreatorProvider,
      Provider<IFlipperXAPI5Logger> loggerProvider) {
    this.logCreatorProvider = logCreatorProvider;
    this.loggerProvider = loggerProvider;
  }

  public static XAPI5ClientLogger_Factory create(Provider<ILogCreator> logCreatorProvider,
      Provider<IFlipperXAPI5Logger> loggerProvider) {
    return new XAPI5ClientLogger_Factory(logCreatorProvider, loggerProvider);
  }

  @Override
  public XAPI5ClientLogger get() {
    return newInstance(logCreatorProvider.get(), loggerProvider.get());
  }

  public static XAPI5ClientLogger newInstance(ILogCreator logCreator, IFlipperXAPI5Logger logger) {
    return new XAPI5ClientLogger(logCreator, logger);
  }
}
