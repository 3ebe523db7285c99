/*
 * Produces the IXAPI5ClientLogger by passing an ILogCreator and an IFlipperXAPI5Logger to
 * XAPI5Module.provideXAPI5ClientLogger. get() resolves both providers, log creator first, and
 * passes them with the stored module to the static method. Callers that already hold the
 * dependencies can call that static method directly.
 */
package com.pelvonex.xmobile2.di.module;

import com.pelvonex.backend.xapi.xapi5.client.logger.IXAPI5ClientLogger;
import com.pelvonex.monitoring.complain.logs.ILogCreator;
import com.pelvonex.monitoring.flipper.IFlipperXAPI5Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class XAPI5Module_ProvideXAPI5ClientLoggerFactory implements Factory<IXAPI5ClientLogger> {
  private XAPI5Module module;

  private Provider<ILogCreator> logCreatorProvider;

  private Provider<IFlipperXAPI5Logger> flipperLoggerProvider;

  @Override
  public IXAPI5ClientLogger get() {
    return provideXAPI5ClientLogger(module, logCreatorProvider.get(), flipperLoggerProvider.get());
  }

  public static IXAPI5ClientLogger provideXAPI5ClientLogger(XAPI5Module instance,
      ILogCreator logCreator, IFlipperXAPI5Logger flipperLogger) {
    // Throws NullPointerException instead of returning null if the module yields no logger.
    return Preconditions.checkNotNullFromProvides(instance.provideXAPI5ClientLogger(logCreator, flipperLogger));
  }
}
