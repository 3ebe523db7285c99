/*
 * Dagger members injector that sets the verification-start use case and the string formatter of
 * AccountStatusVerifiedDialog. injectMembers takes one value from each provider per call and
 * passes it to the matching static method, which assigns the field directly.
 */
package com.pelvonex.accountDialogs.ui.accountStatus;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountStatusVerifiedDialog_MembersInjector implements MembersInjector<AccountStatusVerifiedDialog> {
  private final Provider<IStartVerificationUseCase> startVerificationUseCaseProvider;
  private final Provider<IStringFormatter> stringFormatterProvider;

  public AccountStatusVerifiedDialog_MembersInjector(Provider<IStartVerificationUseCase> startVerificationUseCaseProvider, Provider<IStringFormatter> stringFormatterProvider) {
    this.startVerificationUseCaseProvider = startVerificationUseCaseProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public void injectMembers(AccountStatusVerifiedDialog instance) {
    // The use case is set before the formatter. If the use-case provider throws, the formatter is
    // never reached.
    injectStartVerificationUseCase(instance, startVerificationUseCaseProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

   /**
    * Writes the field directly, so the field must be visible from this package, and a repeat call
    * replaces it.
    */
   public static void injectStartVerificationUseCase(AccountStatusVerifiedDialog dialog,
       IStartVerificationUseCase startVerificationUseCase) {
     dialog.startVerificationUseCase = startVerificationUseCase;
   }

   public static void injectStringFormatter(AccountStatusVerifiedDialog dialog,
       IStringFormatter stringFormatter) {
     dialog.stringFormatter = stringFormatter;
   }
}
