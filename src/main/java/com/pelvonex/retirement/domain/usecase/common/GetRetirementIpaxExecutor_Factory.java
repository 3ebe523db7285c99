/*
 * Supplies GetRetirementIpaxExecutor objects to Dagger. The stored provider of the ipax executor
 * provider is resolved on each get, and the resolved value goes through the static newInstance
 * into the constructor.
 */
package com.pelvonex.retirement.domain.usecase.common;

import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRetirementIpaxExecutor_Factory implements Factory<GetRetirementIpaxExecutor> {
  // The field name doubles the word because it is a Provider wrapping an object whose own type is
  // a provider interface.
  private final Provider<IRetirementIpaxExecutorProvider> providerProvider;

  public GetRetirementIpaxExecutor_Factory(
      Provider<IRetirementIpaxExecutorProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public GetRetirementIpaxExecutor get() {
    // Each call builds a fresh instance; the factory keeps no earlier result.
    return newInstance(providerProvider.get());
  }

  public static GetRetirementIpaxExecutor newInstance(IRetirementIpaxExecutorProvider provider) {
    return new GetRetirementIpaxExecutor(provider);
  }
}
