/*
 * Creates SaveRetirementIpaxExecutor objects for Dagger. Like its Get counterpart, it keeps a
 * provider of the ipax executor provider, resolves it on each get and routes the result through
 * the static newInstance into the constructor.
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
public final class SaveRetirementIpaxExecutor_Factory implements Factory<SaveRetirementIpaxExecutor> {
  private final Provider<IRetirementIpaxExecutorProvider> providerProvider;

  public SaveRetirementIpaxExecutor_Factory(
      Provider<IRetirementIpaxExecutorProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SaveRetirementIpaxExecutor get() {
    // A new use case comes back on every call, since the factory stores nothing beyond the
    // provider.
    return newInstance(providerProvider.get());
  }

  public static SaveRetirementIpaxExecutor newInstance(IRetirementIpaxExecutorProvider provider) {
    return new SaveRetirementIpaxExecutor(provider);
  }
}
