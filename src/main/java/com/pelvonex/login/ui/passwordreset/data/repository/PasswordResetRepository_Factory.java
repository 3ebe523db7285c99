/*
 * Assembles a PasswordResetRepository from two collaborators. get resolves the password-reset
 * service provider and then the locale provider, and newInstance passes both to the constructor.
 * No scope value is given, so every get call yields a separate repository.
 */
package com.pelvonex.login.ui.passwordreset.data.repository;

import com.pelvonex.login.ui.passwordreset.data.service.IPasswordResetServiceProvider;
import com.pelvonex.utils.android.ILocaleProvider;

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
public final class PasswordResetRepository_Factory implements Factory<PasswordResetRepository> {
  private Provider<IPasswordResetServiceProvider> serviceProvider;

  private Provider<ILocaleProvider> localeProvider;

  @Override
  public PasswordResetRepository get() {
    return newInstance(serviceProvider.get(), localeProvider.get());
  }

  // Lets callers supply ready dependencies without going through the providers; the argument order
  // matches the constructor.
  public static PasswordResetRepository newInstance(IPasswordResetServiceProvider serviceProvider,
      ILocaleProvider localeProvider) {
    return new PasswordResetRepository(serviceProvider, localeProvider);
  }
}
