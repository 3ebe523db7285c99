/*
 * Supplies GetBranchRepository for Dagger. get takes a GetBranchDataProvider from its provider and
 * wraps it in a new repository, so the repository depends on the concrete data provider class
 * rather than on an interface.
 */
package com.pelvonex.onboarding.data.branch.repository;

import com.pelvonex.onboarding.data.branch.network.GetBranchDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetBranchRepository_Factory implements Factory<GetBranchRepository> {
  private Provider<GetBranchDataProvider> dataProvider;

  @Override
  public GetBranchRepository get() {
    return newInstance(dataProvider.get());
  }

  // Builds a repository from a data provider the caller already holds.
  public static GetBranchRepository newInstance(GetBranchDataProvider dataProvider) {
    return new GetBranchRepository(dataProvider);
  }
}
