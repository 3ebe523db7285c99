/*
 * Builds FourthlinePoliciesViewModel from five dependencies: logger, dispatcher provider, policies
 * lookup, consent acceptance and workflow reinitialization. get() resolves each provider and
 * passes the values to newInstance, which calls the constructor in that same order. The view model
 * takes no runtime arguments, so this class can implement Factory and be bound straight into the
 * view-model map.
 */
package com.pelvonex.fourthline.ui.policies;

import com.pelvonex.fourthline.domain.usecase.AcceptConsents;
import com.pelvonex.fourthline.domain.usecase.GetPoliciesUseCase;
import com.pelvonex.fourthline.domain.usecase.ReinitializeWorkflow;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FourthlinePoliciesViewModel_Factory implements Factory<FourthlinePoliciesViewModel> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetPoliciesUseCase> getPoliciesUseCaseProvider;

  private final Provider<AcceptConsents> acceptConsentsProvider;

  private final Provider<ReinitializeWorkflow> reinitializeWorkflowProvider;

  public FourthlinePoliciesViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetPoliciesUseCase> getPoliciesUseCaseProvider,
      Provider<AcceptConsents> acceptConsentsProvider,
      Provider<ReinitializeWorkflow> reinitializeWorkflowProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getPoliciesUseCaseProvider = getPoliciesUseCaseProvider;
    this.acceptConsentsProvider = acceptConsentsProvider;
    this.reinitializeWorkflowProvider = reinitializeWorkflowProvider;
  }

  /**
   * Every call resolves all five providers again and builds a new view model, so keeping one
   * instance per screen is left to whatever store calls get().
   */
  @Override
  public FourthlinePoliciesViewModel get() {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), getPoliciesUseCaseProvider.get(), acceptConsentsProvider.get(), reinitializeWorkflowProvider.get());
  }

  /**
   * Parameter order must match the view model's constructor. It is static so the view model can be
   * built from plain values without providers.
   */
  public static FourthlinePoliciesViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, GetPoliciesUseCase getPoliciesUseCase,
      AcceptConsents acceptConsents, ReinitializeWorkflow reinitializeWorkflow) {
    return new FourthlinePoliciesViewModel(logger, dispatcherProvider, getPoliciesUseCase, acceptConsents, reinitializeWorkflow);
  }
}
