/*
 * Supplies RejectedInAppMessagesUseCase to Dagger. It takes a string formatter from its provider
 * on each get call and passes it to the constructor via newInstance.
 */
package com.pelvonex.inapp.domain.usecase;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RejectedInAppMessagesUseCase_Factory implements Factory<RejectedInAppMessagesUseCase> {
  private final Provider<IStringFormatter> formatterProvider;

  public RejectedInAppMessagesUseCase_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public RejectedInAppMessagesUseCase get() {
    // A new use case is built on each call; the Singleton marker on the class is not enforced
    // here.
    return newInstance(formatterProvider.get());
  }

  public static RejectedInAppMessagesUseCase newInstance(IStringFormatter formatter) {
    return new RejectedInAppMessagesUseCase(formatter);
  }
}
