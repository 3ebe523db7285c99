/*
 * Builds CommissionRepository objects for Dagger on top of an ICommissionDataProvider.
 */
package com.pelvonex.xmobile2.data.commision.repo;

import com.pelvonex.xmobile2.data.commision.network.ICommissionDataProvider;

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
    "rawtypes"
})
public final class CommissionRepository_Factory implements Factory<CommissionRepository> {
  private Provider<ICommissionDataProvider> commissionDataProviderProvider;

  @Override
  public CommissionRepository get() {
    // The interface-typed provider is resolved on each call, so whichever implementation Dagger
    // binds to ICommissionDataProvider ends up inside the new repository. Singleton reuse is not
    // handled in this method.
    return newInstance(commissionDataProviderProvider.get());
  }

  public static CommissionRepository newInstance(
      ICommissionDataProvider commissionDataProvider) {
    return new CommissionRepository(commissionDataProvider);
  }
}
