/*
 * Produces GetInstitutions objects for Dagger. Unlike the other institution factories, it depends
 * on the main-account data provider, not the institution repository. Each get resolves that
 * dependency and passes it through the static newInstance to the constructor.
 */
package com.pelvonex.retirement.domain.usecase.institutionList;

import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider;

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
public final class GetInstitutions_Factory implements Factory<GetInstitutions> {
  // A Provider of the main-account data provider, despite the shorter field name.
  private final Provider<IMainAccountDataProvider> mainAccountDataProvider;

  public GetInstitutions_Factory(Provider<IMainAccountDataProvider> mainAccountDataProvider) {
    this.mainAccountDataProvider = mainAccountDataProvider;
  }

  @Override
  public GetInstitutions get() {
    // Each call resolves the dependency once and returns a new use case.
    return newInstance(mainAccountDataProvider.get());
  }

  public static GetInstitutions newInstance(IMainAccountDataProvider mainAccountDataProvider) {
    return new GetInstitutions(mainAccountDataProvider);
  }
}
