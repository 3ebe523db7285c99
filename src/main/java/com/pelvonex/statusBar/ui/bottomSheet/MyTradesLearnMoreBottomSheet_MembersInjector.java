/*
 * Injects field dependencies into MyTradesLearnMoreBottomSheet. injectMembers fetches a locale
 * provider from the stored Provider and assigns it through the static helper.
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
public final class MyTradesLearnMoreBottomSheet_MembersInjector implements MembersInjector<MyTradesLearnMoreBottomSheet> {
  private Provider<ILocaleProvider> localeProvider;

  @Override
  public void injectMembers(MyTradesLearnMoreBottomSheet instance) {
    // Fetched anew on each injection, so the binding's scope decides whether sheets share one
    // instance.
    injectLocaleProvider(instance, localeProvider.get());
  }

  // Writes the field directly, so the sheet's field cannot be private.
  public static void injectLocaleProvider(MyTradesLearnMoreBottomSheet instance,
      ILocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
