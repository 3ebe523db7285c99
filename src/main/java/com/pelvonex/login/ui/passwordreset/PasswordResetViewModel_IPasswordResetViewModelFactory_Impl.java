/*
 * Implements IPasswordResetViewModelFactory by handing the email from create to
 * PasswordResetViewModel_Factory.get, which returns a new view model.
 */
package com.pelvonex.login.ui.passwordreset;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PasswordResetViewModel_IPasswordResetViewModelFactory_Impl implements PasswordResetViewModel.IPasswordResetViewModelFactory {
  private PasswordResetViewModel_Factory factory;

  @Override
  public PasswordResetViewModel create(String email) {
    return factory.get(email);
  }
}
