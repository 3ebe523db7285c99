package com.pelvonex.more.ui.view;

import com.pelvonex.utils.android.ILocaleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ButtonTwoRows_MembersInjector implements MembersInjector<ButtonTwoRows> {
  /**
   * Assigns the field directly, so localeProvider must stay accessible from this package.
   */
  public static void injectLocaleProvider(ButtonTwoRows instance,
      ILocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
