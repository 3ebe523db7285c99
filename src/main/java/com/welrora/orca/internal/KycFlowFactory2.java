/*
 * Dagger factory for KycFlow, where each of its eight untyped providers supplies one argument of
 * provideKycFlow. get() reads every provider once, casts the values to their types and forwards
 * them with the module to the static provide. provide calls KycSessionModule.provideKycFlow and
 * fails on a null result, and create does nothing more than the constructor, which only stores the
 * module and providers.
 */
package com.welrora.orca.internal;

import com.welrora.core.internal.TimestampProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the KycFlow that KycSessionModule.provideKycFlow builds. Each get() calls the module
 * again.
 */
public final class KycFlowFactory2 implements Factory<KycFlow> {
  private final KycSessionModule module;

  private final Provider kycSessionProvider;

  private final Provider uploadServiceProvider;

  private final Provider uploadScreenProvider;

  private final Provider errorTextsProvider;

  /**
   * Supplies the TimestampProvider argument; the doubled name is the provider of that type.
   */
  private final Provider timestampProviderProvider;

  private final Provider documentHandlerProvider;

  private final Provider errorHandlerProvider;

  private final Provider coroutineScopeProvider;

  public KycFlowFactory2(KycSessionModule module, Provider kycSessionProvider,
      Provider uploadServiceProvider, Provider uploadScreenProvider, Provider errorTextsProvider,
      Provider timestampProviderProvider, Provider documentHandlerProvider,
      Provider errorHandlerProvider, Provider coroutineScopeProvider) {
    this.module = module;
    this.kycSessionProvider = kycSessionProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.uploadScreenProvider = uploadScreenProvider;
    this.errorTextsProvider = errorTextsProvider;
    this.timestampProviderProvider = timestampProviderProvider;
    this.documentHandlerProvider = documentHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public KycFlow get() {
    // The argument order here must match provide's parameter list. Because the providers are
    // untyped, swapping two of them still compiles but fails at run time with ClassCastException
    // when a cast on this line meets the wrong type.
    return provide(this.module, (KycContext) this.kycSessionProvider.get(),
        (UploadService) this.uploadServiceProvider.get(),
        (KycUploadScreen) this.uploadScreenProvider.get(),
        (KycErrorTexts) this.errorTextsProvider.get(),
        (TimestampProvider) this.timestampProviderProvider.get(),
        (KycDocumentHandler) this.documentHandlerProvider.get(),
        (ErrorHandler) this.errorHandlerProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  /**
   * Equivalent to calling the constructor, taking the providers in the same order.
   */
  public static KycFlowFactory2 create(KycSessionModule module, Provider kycSessionProvider,
      Provider uploadServiceProvider, Provider uploadScreenProvider, Provider errorTextsProvider,
      Provider timestampProviderProvider, Provider documentHandlerProvider,
      Provider errorHandlerProvider, Provider coroutineScopeProvider) {
    return new KycFlowFactory2(module, kycSessionProvider, uploadServiceProvider,
        uploadScreenProvider, errorTextsProvider, timestampProviderProvider,
        documentHandlerProvider, errorHandlerProvider, coroutineScopeProvider);
  }

  public static KycFlow provide(KycSessionModule instance, KycContext kycSession,
      UploadService uploadService, KycUploadScreen uploadScreen, KycErrorTexts errorTexts,
      TimestampProvider timestampProvider, KycDocumentHandler documentHandler,
      ErrorHandler errorHandler, CoroutineScope coroutineScope) {
    // A null from the module throws NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideKycFlow(kycSession,
        uploadService, uploadScreen, errorTexts, timestampProvider, documentHandler, errorHandler,
        coroutineScope));
  }
}
