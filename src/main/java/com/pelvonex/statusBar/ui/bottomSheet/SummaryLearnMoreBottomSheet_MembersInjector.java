/*
 * Performs field injection for SummaryLearnMoreBottomSheet. injectMembers pulls a locale provider
 * from the stored Provider and passes it to the static setter.
 */
package com.pelvonex.statusBar.ui.bottomSheet;

import com.pelvonex.utils.android.ILocaleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SummaryLearnMoreBottomSheet_MembersInjector implements MembersInjector<SummaryLearnMoreBottomSheet> {
  private Provider<ILocaleProvider> localeProvider;

  @Override
  public void injectMembers(SummaryLearnMoreBottomSheet instance) {
    // The provider is queried on every injection, so sharing between sheets depends on that
    // binding's scope.
    injectLocaleProvider(instance, localeProvider.get());
  }

  public static void injectLocaleProvider(SummaryLearnMoreBottomSheet instance,
      ILocaleProvider localeProvider) {
    // Assigns the field directly, so the sheet must not declare it private.
    instance.localeProvider = localeProvider;
  }
}
