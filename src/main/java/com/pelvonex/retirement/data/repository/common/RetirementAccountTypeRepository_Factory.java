/*
 * Creates RetirementAccountTypeRepository objects that each receive an ILogger. The constructor
 * keeps the logger's Provider, and get() fetches a logger from it on each call before newInstance
 * calls the constructor. Despite the Singleton scope annotation, nothing is cached here, so each
 * get() returns a fresh repository.
 */
package com.pelvonex.retirement.data.repository.common;

import com.pelvonex.monitoring.logger.ILogger;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetirementAccountTypeRepository_Factory implements Factory<RetirementAccountTypeRepository> {
  private final Provider<ILogger> logger;

  public RetirementAccountTypeRepository_Factory(Provider<ILogger> logger) {
    this.logger = logger;
  }

  @Override
  public RetirementAccountTypeRepository get() {
    return newInstance(logger.get());
  }

  public static RetirementAccountTypeRepository newInstance(ILogger logger) {
    return new RetirementAccountTypeRepository(logger);
  }
}
