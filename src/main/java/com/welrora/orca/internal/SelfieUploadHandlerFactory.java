/*
 * Dagger factory for the selfie upload ViewCompletionHandler. Each get() resolves a StringValue
 * and then a DelayStep, and OrcaModule builds the handler from them. Nothing is cached.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieUploadHandlerFactory implements Factory<ViewCompletionHandler> {
  private final OrcaModule module;

  /**
   * Named for a liveness repository, but its type is StringValue, and that value is what reaches
   * the module.
   */
  private final Provider<StringValue> livenessRepositoryProvider;

  /**
   * Supplies the DelayStep that becomes the module's second argument.
   */
  private final Provider<DelayStep> failHandlerProvider;

  public SelfieUploadHandlerFactory(OrcaModule module, Provider<StringValue> livenessRepositoryProvider,
      Provider<DelayStep> failHandlerProvider) {
    this.module = module;
    this.livenessRepositoryProvider = livenessRepositoryProvider;
    this.failHandlerProvider = failHandlerProvider;
  }

  @Override
  public ViewCompletionHandler get() {
    return provideViewCompletionHandler(module, livenessRepositoryProvider.get(), failHandlerProvider.get());
  }

  public static SelfieUploadHandlerFactory create(OrcaModule module, Provider<StringValue> livenessRepositoryProvider,
      Provider<DelayStep> failHandlerProvider) {
    return new SelfieUploadHandlerFactory(module, livenessRepositoryProvider, failHandlerProvider);
  }

  public static ViewCompletionHandler provideViewCompletionHandler(OrcaModule module, StringValue livenessRepository,
      DelayStep orcaFailHandler) {
    // A null handler from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createSelfieUploadHandler(livenessRepository, orcaFailHandler));
  }
}
