/*
 * Fills FourthlineFragment's injected field: injectMembers fetches a FourthlineTheme from the held
 * provider and passes it to injectFourthlineTheme, which assigns it to the fragment. create() is
 * the static way to build the injector around that provider.
 */
package com.pelvonex.fourthline.ui;

import com.pelvonex.fourthline.ui.common.FourthlineTheme;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FourthlineFragment_MembersInjector implements MembersInjector<FourthlineFragment> {
  private Provider<FourthlineTheme> themeProvider;

  public FourthlineFragment_MembersInjector(Provider<FourthlineTheme> themeProvider) {
    this.themeProvider = themeProvider;
  }

  public static MembersInjector<FourthlineFragment> create(Provider<FourthlineTheme> themeProvider) {
    return new FourthlineFragment_MembersInjector(themeProvider);
  }

  @Override
  public void injectMembers(FourthlineFragment instance) {
    // The theme is requested from the provider on each injection and is not cached here.
    injectFourthlineTheme(instance, themeProvider.get());
  }

  /**
   * Writes the field directly, so fourthlineTheme must not be private in FourthlineFragment.
   */
  public static void injectFourthlineTheme(FourthlineFragment instance, FourthlineTheme theme) {
    instance.fourthlineTheme = theme;
  }
}
