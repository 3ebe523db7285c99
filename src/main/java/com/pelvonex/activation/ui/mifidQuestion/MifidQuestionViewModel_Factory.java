/*
 * Builds MifidQuestionViewModel from four injected providers plus two values known only at the
 * call site, a MifidType and a MifidDetails. It implements no Dagger Factory because get() needs
 * those extra arguments. MifidQuestionViewModel_Factory_Impl wraps it to serve the view model's
 * own Factory interface.
 */
package com.pelvonex.activation.ui.mifidQuestion;

import com.pelvonex.activation.domain.model.MifidDetails;
import com.pelvonex.activation.domain.model.MifidType;
import com.pelvonex.activation.domain.usecase.GetFirstMifidStepUseCase;
import com.pelvonex.activation.domain.usecase.GetNextMifidStepUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MifidQuestionViewModel_Factory {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<GetFirstMifidStepUseCase> getFirstMifidStepUseCaseProvider;

  private Provider<GetNextMifidStepUseCase> getNextMifidStepUseCaseProvider;

  public MifidQuestionViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<GetFirstMifidStepUseCase> getFirstMifidStepUseCaseProvider,
      Provider<GetNextMifidStepUseCase> getNextMifidStepUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.getFirstMifidStepUseCaseProvider = getFirstMifidStepUseCaseProvider;
    this.getNextMifidStepUseCaseProvider = getNextMifidStepUseCaseProvider;
  }

  /**
   * Each call pulls values from all four providers and appends type and details last, matching the
   * constructor order in newInstance. For example, create(type, details) on the Impl ends here
   * with the same two arguments unchanged.
   */
  public MifidQuestionViewModel get(MifidType type, MifidDetails details) {
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), getFirstMifidStepUseCaseProvider.get(), getNextMifidStepUseCaseProvider.get(), type, details);
  }

  /**
   * Static path that skips the providers, for callers already holding every dependency and both
   * call-site values.
   */
  public static MifidQuestionViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, GetFirstMifidStepUseCase getFirstMifidStepUseCase,
      GetNextMifidStepUseCase getNextMifidStepUseCase, MifidType type, MifidDetails details) {
    return new MifidQuestionViewModel(logger, dispatcherProvider, getFirstMifidStepUseCase, getNextMifidStepUseCase, type, details);
  }
}
