/*
 * Creates NationalInsuranceNumberRepository objects, each given an ILogger. The stored Provider is
 * asked for a logger every time get() runs, and newInstance passes it to the constructor. The
 * Singleton scope annotation is metadata only: this class keeps no instance and returns a new
 * repository per call.
 */
package com.pelvonex.retirement.data.repository.nationalInsuranceNumber;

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
public final class NationalInsuranceNumberRepository_Factory implements Factory<NationalInsuranceNumberRepository> {
  private final Provider<ILogger> logger;

  public NationalInsuranceNumberRepository_Factory(Provider<ILogger> logger) {
    this.logger = logger;
  }

  @Override
  public NationalInsuranceNumberRepository get() {
    return newInstance(logger.get());
  }

  public static NationalInsuranceNumberRepository newInstance(ILogger logger) {
    return new NationalInsuranceNumberRepository(logger);
  }
}
