/*
 * Provides IntelligentButtonStateFactory instances. On every get it takes a string formatter and a
 * feature-availability use case from its providers and passes them to the constructor via
 * newInstance.
 */
package com.pelvonex.statusBar.ui.intelligentButton;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase;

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
    "rawtypes"
})
public final class IntelligentButtonStateFactory_Factory implements Factory<IntelligentButtonStateFactory> {
  private Provider<IStringFormatter> formatterProvider;

  private Provider<IFeatureAvailabilityUseCase> featureAvailabilityProvider;

  @Override
  public IntelligentButtonStateFactory get() {
    // Formatter first, then feature availability, mirroring the constructor's parameter order;
    // both are fetched again on each call.
    return newInstance(formatterProvider.get(), featureAvailabilityProvider.get());
  }

  public static IntelligentButtonStateFactory newInstance(IStringFormatter formatter,
      IFeatureAvailabilityUseCase featureAvailability) {
    // Builds the state factory directly from collaborators the caller already holds.
    return new IntelligentButtonStateFactory(formatter, featureAvailability);
  }
}
