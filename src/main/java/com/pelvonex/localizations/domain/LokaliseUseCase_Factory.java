/*
 * Dagger factory that builds LokaliseUseCase around an ILokaliseFacade. get() resolves the facade
 * provider on every call and passes the result to newInstance().
 */
package com.pelvonex.localizations.domain;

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
    "KotlinInternalInJava"
})
public final class LokaliseUseCase_Factory implements Factory<LokaliseUseCase> {
  private Provider<ILokaliseFacade> facadeProvider;

  @Override
  public LokaliseUseCase get() {
    return newInstance(facadeProvider.get());
  }

  public static LokaliseUseCase newInstance(ILokaliseFacade facade) {
    return new LokaliseUseCase(facade);
  }
}
