/*
 * Builds GetOnboardingDetailsNavDirection objects, which take no dependencies, so get simply
 * delegates to newInstance and its no-argument constructor.
 */
package com.pelvonex.eWallet.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOnboardingDetailsNavDirection_Factory implements Factory<GetOnboardingDetailsNavDirection> {
  @Override
  public GetOnboardingDetailsNavDirection get() {
    return newInstance();
  }

  public static GetOnboardingDetailsNavDirection newInstance() {
    return new GetOnboardingDetailsNavDirection();
  }

  // Holds one shared factory, created only when the holder class is first used; sharing is
  // possible because the factory keeps no state.
  private static final class InstanceHolder {
    private static final GetOnboardingDetailsNavDirection_Factory INSTANCE = new GetOnboardingDetailsNavDirection_Factory();
  }
}
