/*
 * Supplies ActivationMethodsRepository for Dagger from a single IActivationMethodsDataProvider
 * provider. The constructor and create only store that provider. get resolves it on every call and
 * builds a new repository through newInstance, since the scope metadata is empty.
 */
package com.pelvonex.onboarding.data.verification;

import com.pelvonex.onboardingCommon.data.data.dataProvider.activationMethods.IActivationMethodsDataProvider;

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
public final class ActivationMethodsRepository_Factory implements Factory<ActivationMethodsRepository> {
  private Provider<IActivationMethodsDataProvider> dataProvider;

  public ActivationMethodsRepository_Factory(Provider<IActivationMethodsDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  // Static counterpart of the constructor. It stores the provider without resolving it, so a
  // failing provider fails only when get is called.
  public static ActivationMethodsRepository_Factory create(
      Provider<IActivationMethodsDataProvider> dataProvider) {
    return new ActivationMethodsRepository_Factory(dataProvider);
  }

  @Override
  public ActivationMethodsRepository get() {
    return newInstance(dataProvider.get());
  }

  public static ActivationMethodsRepository newInstance(IActivationMethodsDataProvider dataProvider) {
    return new ActivationMethodsRepository(dataProvider);
  }
}
