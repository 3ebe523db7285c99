/*
 * Supplies StepRuleRepositoryImpl objects built from an IGrandDataProvider and an ILogger: get
 * pulls one of each from the stored providers, and newInstance passes them to the constructor in
 * the same order.
 */
package com.pelvonex.xmobile2.data.steprules.repo;

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is metadata only; each get builds a new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StepRuleRepositoryImpl_Factory implements Factory<StepRuleRepositoryImpl> {
  private Provider<IGrandDataProvider> grandDataProvider;

  private Provider<ILogger> loggerProvider;

  @Override
  public StepRuleRepositoryImpl get() {
    return newInstance(grandDataProvider.get(), loggerProvider.get());
  }

  public static StepRuleRepositoryImpl newInstance(IGrandDataProvider grandDataProvider,
      ILogger logger) {
    return new StepRuleRepositoryImpl(grandDataProvider, logger);
  }
}
