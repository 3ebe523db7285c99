/*
 * Sets the single injected field of WelcomeFragment, its IRegistrationNavigation. injectMembers
 * asks the provider once per call and writes the result through injectNavigation.
 */
package com.pelvonex.welcome.ui;

import com.pelvonex.registration.common.ui.navigation.IRegistrationNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<IRegistrationNavigation> navigationProvider;

  // Stores the provider only; it is not called until injectMembers runs.
  public WelcomeFragment_MembersInjector(Provider<IRegistrationNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectNavigation(WelcomeFragment instance,
      IRegistrationNavigation navigation) {
    // Writes the field directly, so navigation cannot be private in WelcomeFragment.
    instance.navigation = navigation;
  }
}
