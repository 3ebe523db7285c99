/*
 * Builds SaveResponseLogAdditions objects around a retirement logger, which get() resolves from a
 * stored final Provider and passes to newInstance.
 */
package com.pelvonex.retirementAccount.logs.grpc.response;

import com.pelvonex.retirementAccount.logs.IRetirementLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveResponseLogAdditions_Factory implements Factory<SaveResponseLogAdditions> {
  /**
   * Typed to the IRetirementLogger interface, so whichever implementation is bound for it reaches
   * the new object.
   */
  private final Provider<IRetirementLogger> retirementLoggerProvider;

  public SaveResponseLogAdditions_Factory(
      Provider<IRetirementLogger> retirementLoggerProvider) {
    this.retirementLoggerProvider = retirementLoggerProvider;
  }

  @Override
  public SaveResponseLogAdditions get() {
    // If the bound logger is singleton-scoped, every object built here shares it; the factory adds
    // no caching of its own.
    return newInstance(retirementLoggerProvider.get());
  }

  public static SaveResponseLogAdditions_Factory create(
      Provider<IRetirementLogger> retirementLoggerProvider) {
    return new SaveResponseLogAdditions_Factory(retirementLoggerProvider);
  }

  public static SaveResponseLogAdditions newInstance(IRetirementLogger retirementLogger) {
    return new SaveResponseLogAdditions(retirementLogger);
  }
}
