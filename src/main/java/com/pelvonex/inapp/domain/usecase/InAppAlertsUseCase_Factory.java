/*
 * Produces InAppAlertsUseCase for Dagger from two use cases, one for in-app messages and one for
 * rejected in-app messages. Both are drawn from their providers when get is called and handed to
 * the constructor through newInstance.
 */
package com.pelvonex.inapp.domain.usecase;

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
public final class InAppAlertsUseCase_Factory implements Factory<InAppAlertsUseCase> {
  private final Provider<IInAppMessagesUseCase> inAppMessagesUseCaseProvider;

  private final Provider<IRejectedInAppMessagesUseCase> rejectedInAppMessagesUseCaseProvider;

  public InAppAlertsUseCase_Factory(Provider<IInAppMessagesUseCase> inAppMessagesUseCaseProvider, Provider<IRejectedInAppMessagesUseCase> rejectedInAppMessagesUseCaseProvider) {
    this.inAppMessagesUseCaseProvider = inAppMessagesUseCaseProvider;
    this.rejectedInAppMessagesUseCaseProvider = rejectedInAppMessagesUseCaseProvider;
  }

  @Override
  public InAppAlertsUseCase get() {
    return newInstance(inAppMessagesUseCaseProvider.get(), rejectedInAppMessagesUseCaseProvider.get());
  }

  public static InAppAlertsUseCase newInstance(IInAppMessagesUseCase inAppMessagesUseCase,
      IRejectedInAppMessagesUseCase rejectedInAppMessagesUseCase) {
    // Constructor order is fixed: the messages use case comes first, then the rejected-messages
    // use case.
    return new InAppAlertsUseCase(inAppMessagesUseCase, rejectedInAppMessagesUseCase);
  }
}
