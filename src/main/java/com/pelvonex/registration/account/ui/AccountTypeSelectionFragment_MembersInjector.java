/*
 * Fills the fragment's navigation field from a provider each time injectMembers runs.
 */
package com.pelvonex.registration.account.ui;

import com.pelvonex.registration.common.ui.navigation.IRegistrationNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountTypeSelectionFragment_MembersInjector implements MembersInjector<AccountTypeSelectionFragment> {
  /**
   * Asked for a value on every injectMembers call, never in the constructor, so nothing is
   * resolved until injection happens.
   */
  private final Provider<IRegistrationNavigation> navigationProvider;

  public AccountTypeSelectionFragment_MembersInjector(
      Provider<IRegistrationNavigation> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(AccountTypeSelectionFragment instance) {
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * Writes straight to the field, so navigation on the fragment must stay visible to this package
   * and not become private.
   */
  public static void injectNavigation(AccountTypeSelectionFragment instance,
      IRegistrationNavigation navigation) {
    instance.navigation = navigation;
  }
}
