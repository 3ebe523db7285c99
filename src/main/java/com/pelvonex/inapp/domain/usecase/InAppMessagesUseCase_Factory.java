/*
 * Creates InAppMessagesUseCase for Dagger from the dialog flow use case and the notification
 * repository. Each get call resolves both providers and passes the results to the constructor
 * through newInstance.
 */
package com.pelvonex.inapp.domain.usecase;

import com.pelvonex.inapp.domain.repository.IInAppNotificationRepository;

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
public final class InAppMessagesUseCase_Factory implements Factory<InAppMessagesUseCase> {
  // Kept behind a Provider, so the dialog flow use case, itself marked Singleton, is resolved only
  // when a messages use case is requested.
  private final Provider<IInAppDialogFlowUseCase> inAppDialogFlowUseCaseProvider;

  private final Provider<IInAppNotificationRepository> repositoryProvider;

  public InAppMessagesUseCase_Factory(Provider<IInAppDialogFlowUseCase> inAppDialogFlowUseCaseProvider, Provider<IInAppNotificationRepository> repositoryProvider) {
    this.inAppDialogFlowUseCaseProvider = inAppDialogFlowUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InAppMessagesUseCase get() {
    // Like the other scoped factories here, this constructs a new object on every call; the
    // Singleton metadata does not cache anything inside this class.
    return newInstance(inAppDialogFlowUseCaseProvider.get(), repositoryProvider.get());
  }

  public static InAppMessagesUseCase newInstance(IInAppDialogFlowUseCase inAppDialogFlowUseCase,
      IInAppNotificationRepository repository) {
    return new InAppMessagesUseCase(inAppDialogFlowUseCase, repository);
  }
}
