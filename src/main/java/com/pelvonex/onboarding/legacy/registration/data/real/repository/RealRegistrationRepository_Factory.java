/*
 * Dagger factory for RealRegistrationRepository. get() resolves the data provider and then the
 * locale provider, and newInstance passes both, in that order, to the repository constructor. No
 * instance is kept, so each get() builds a new repository.
 */
package com.pelvonex.onboarding.legacy.registration.data.real.repository;

import com.pelvonex.onboarding.legacy.registration.data.real.network.IRealRegistrationDataProvider;
import com.pelvonex.utils.android.ILocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealRegistrationRepository_Factory implements Factory<RealRegistrationRepository> {
  private Provider<IRealRegistrationDataProvider> dataProvider;

  private Provider<ILocaleProvider> localeProvider;

  @Override
  public RealRegistrationRepository get() {
    return newInstance(dataProvider.get(), localeProvider.get());
  }

  // Takes ready instances; get() funnels through it, so the constructor call appears once.
  public static RealRegistrationRepository newInstance(IRealRegistrationDataProvider dataProvider,
      ILocaleProvider localeProvider) {
    return new RealRegistrationRepository(dataProvider, localeProvider);
  }
}
