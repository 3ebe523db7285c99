/*
 * Builds GetConversionRate from an INominalValueRepository. get() reads the repository from its
 * provider field and passes it to newInstance, which calls the constructor. Each call yields a new
 * GetConversionRate.
 */
package com.pelvonex.conversionRate.domain;

import com.pelvonex.conversionRate.INominalValueRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConversionRate_Factory implements Factory<GetConversionRate> {
  private Provider<INominalValueRepository> repositoryProvider;

  @Override
  public GetConversionRate get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetConversionRate newInstance(INominalValueRepository repository) {
    return new GetConversionRate(repository);
  }
}
