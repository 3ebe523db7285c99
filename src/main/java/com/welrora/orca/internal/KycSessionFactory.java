/*
 * Factory that turns six raw providers into arguments for KycSessionModule.provideKycSession.
 * get() pulls one value from each provider in constructor order, casts each to its expected type
 * and hands the set to the static provide. Callers that already hold the values can call provide
 * directly.
 */
package com.welrora.orca.internal;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the KycContext that KycSessionModule.provideKycSession builds. Each get() calls the
 * module again.
 */
public final class KycSessionFactory implements Factory<KycContext> {
  private final KycSessionModule module;

  /**
   * The providers are raw, so a provider yielding the wrong type fails only at the cast in get(),
   * with a ClassCastException.
   */
  private final Provider navigationDispatcherProvider;

  private final Provider isNfcEnabledProvider;

  private final Provider loggerProvider;

  private final Provider contextProvider;

  private final Provider kycPopupsProvider;

  private final Provider trackerProvider;

  public KycSessionFactory(KycSessionModule module, Provider navigationDispatcherProvider,
      Provider isNfcEnabledProvider, Provider loggerProvider, Provider contextProvider,
      Provider kycPopupsProvider, Provider trackerProvider) {
    this.module = module;
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.isNfcEnabledProvider = isNfcEnabledProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.kycPopupsProvider = kycPopupsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public KycContext get() {
    // Every provider is queried on every call, so any provider that creates objects gives this
    // session fresh ones.
    return provide(this.module, (NavigationDispatcher) this.navigationDispatcherProvider.get(),
        (Function0<Boolean>) this.isNfcEnabledProvider.get(), (Logger) this.loggerProvider.get(),
        (Context) this.contextProvider.get(), (KycPopups) this.kycPopupsProvider.get(),
        (Tracker) this.trackerProvider.get());
  }

  /**
   * Static entry point; the same as calling the constructor.
   */
  public static KycSessionFactory create(KycSessionModule module,
      Provider navigationDispatcherProvider, Provider isNfcEnabledProvider, Provider loggerProvider,
      Provider contextProvider, Provider kycPopupsProvider, Provider trackerProvider) {
    return new KycSessionFactory(module, navigationDispatcherProvider, isNfcEnabledProvider,
        loggerProvider, contextProvider, kycPopupsProvider, trackerProvider);
  }

  public static KycContext provide(KycSessionModule instance,
      NavigationDispatcher navigationDispatcher, Function0<Boolean> isNfcEnabled, Logger logger,
      Context context, KycPopups kycPopups, Tracker tracker) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null KycContext.
    return Preconditions.checkNotNullFromProvides(instance.provideKycSession(navigationDispatcher,
        isNfcEnabled, logger, context, kycPopups, tracker));
  }
}
