/*
 * Dagger factory for LokaliseResourcesProvider. It pairs a Provider with the facade taken from
 * facadeProvider on each get(). Because the first Provider is kept unresolved, the built object
 * can decide itself when to fetch its value.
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
public final class LokaliseResourcesProvider_Factory implements Factory<LokaliseResourcesProvider> {
  // Declared without a type argument, which is why the class suppresses raw-type warnings.
  private Provider provider;

  private Provider<ILokaliseFacade> facadeProvider;

  @Override
  public LokaliseResourcesProvider get() {
    // The provider itself is handed over, not its value
    return newInstance(provider, facadeProvider.get());
  }

  public static LokaliseResourcesProvider newInstance(Provider provider,
      ILokaliseFacade facade) {
    return new LokaliseResourcesProvider(provider, facade);
  }
}
