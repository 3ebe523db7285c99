/*
 * Builds DeeplinkUseCase from a set supplied by a provider. The set is passed to the constructor
 * as the same reference, with no copy.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class DeeplinkUseCase_Factory implements Factory<DeeplinkUseCase> {
  // This is a raw Set, so element types are not checked here. Any mismatch surfaces only where
  // DeeplinkUseCase reads the elements.
  private final Provider<Set> setProvider;

  public DeeplinkUseCase_Factory(Provider<Set> setProvider) {
    this.setProvider = setProvider;
  }

  @Override
  public DeeplinkUseCase get() {
    return newInstance(setProvider.get());
  }

  public static DeeplinkUseCase newInstance(Set set) {
    return new DeeplinkUseCase(set);
  }
}
