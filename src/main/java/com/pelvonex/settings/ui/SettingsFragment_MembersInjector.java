/*
 * The static methods set SettingsFragment's settingsAnalytics and themeApplier by direct
 * assignment, which needs those fields visible to this package. injectMembers changes nothing, so
 * an instance passed only through it keeps both fields as they were.
 */
package com.pelvonex.settings.ui;

import com.pelvonex.settings.ui.analytics.IUserSettingsAnalytics;
import com.pelvonex.settings.ui.theme.IThemeApplier;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  // Members are set through the static inject methods below.
  @Override
  public void injectMembers(SettingsFragment instance) {
  }

  public static void injectSettingsAnalytics(SettingsFragment instance,
      IUserSettingsAnalytics settingsAnalytics) {
    instance.settingsAnalytics = settingsAnalytics;
  }

  public static void injectThemeApplier(SettingsFragment instance, IThemeApplier themeApplier) {
    instance.themeApplier = themeApplier;
  }
}
