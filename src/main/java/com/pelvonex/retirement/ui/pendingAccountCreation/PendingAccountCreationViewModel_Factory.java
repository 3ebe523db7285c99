/*
 * Builds the account-creation view model, which needs two values known only at runtime and eleven
 * dependencies from the graph. The constructor only stores one provider per dependency. get is the
 * point where each provider is read, one value apiece, and the results go to newInstance with the
 * consent array and account type. newInstance calls the view-model constructor directly and can be
 * used on its own when all thirteen values are already in hand.
 */
package com.pelvonex.retirement.ui.pendingAccountCreation;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.beneficiaries.GetCachedBeneficiaries;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor;
import com.pelvonex.retirement.domain.usecase.nationalInsuranceNumber.GetNationalInsuranceNumber;
import com.pelvonex.retirement.domain.usecase.onboarding.GetOnboardingStatus;
import com.pelvonex.retirementAccount.domain.model.CreationConsent;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;
import com.pelvonex.retirementAccount.domain.usecase.CreateISAAccount;
import com.pelvonex.retirementAccount.domain.usecase.CreateRetirementAccount;
import com.pelvonex.saveCommon.ui.ISaveResetEmitter;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PendingAccountCreationViewModel_Factory {
  /**
   * The eleven provider fields are read only inside get, so each view model receives whatever
   * every provider returns at that moment.
   */
  private final Provider<GetCachedBeneficiaries> getCachedBeneficiariesProvider;

  private final Provider<GetNationalInsuranceNumber> nationalInsuranceNumberProvider;

  private final Provider<CreateRetirementAccount> createRetirementAccountProvider;

  private final Provider<CreateISAAccount> createIsaAccountProvider;

  private final Provider<GetOnboardingStatus> onboardingStatusProvider;

  private final Provider<IPendingAccountCreationViewMapper> viewMapperProvider;

  private final Provider<GetRetirementIpaxExecutor> ipaxExecutorProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<ISaveResetEmitter> saveResetEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Stores references and calls no provider, so building the factory resolves no dependencies.
   */
  public PendingAccountCreationViewModel_Factory(Provider<GetCachedBeneficiaries> getCachedBeneficiariesProvider, Provider<GetNationalInsuranceNumber> nationalInsuranceNumberProvider, Provider<CreateRetirementAccount> createRetirementAccountProvider, Provider<CreateISAAccount> createIsaAccountProvider, Provider<GetOnboardingStatus> onboardingStatusProvider, Provider<IPendingAccountCreationViewMapper> viewMapperProvider, Provider<GetRetirementIpaxExecutor> ipaxExecutorProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<ISaveResetEmitter> saveResetEmitterProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.getCachedBeneficiariesProvider = getCachedBeneficiariesProvider;
    this.nationalInsuranceNumberProvider = nationalInsuranceNumberProvider;
    this.createRetirementAccountProvider = createRetirementAccountProvider;
    this.createIsaAccountProvider = createIsaAccountProvider;
    this.onboardingStatusProvider = onboardingStatusProvider;
    this.viewMapperProvider = viewMapperProvider;
    this.ipaxExecutorProvider = ipaxExecutorProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.saveResetEmitterProvider = saveResetEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The consent array and account type come from the caller, not the graph. get then makes exactly
   * one get call on each of the eleven providers and passes the results on in the constructor's
   * parameter order.
   */
  public PendingAccountCreationViewModel get(CreationConsent[] consents,
      RetirementAccountType accountType) {
    // A provider bound with a scope may hand back a shared object, while an unscoped one builds a
    // new object per call. The view model keeps whichever it receives.
    return newInstance(consents, accountType, getCachedBeneficiariesProvider.get(), nationalInsuranceNumberProvider.get(), createRetirementAccountProvider.get(), createIsaAccountProvider.get(), onboardingStatusProvider.get(), viewMapperProvider.get(), ipaxExecutorProvider.get(), instrumentRepositoryProvider.get(), saveResetEmitterProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Forwards all thirteen arguments to the constructor unchanged and checks none of them. A null
   * or empty consent array reaches the view model as given.
   */
  public static PendingAccountCreationViewModel newInstance(CreationConsent[] consents,
      RetirementAccountType accountType, GetCachedBeneficiaries getCachedBeneficiaries,
      GetNationalInsuranceNumber getNationalInsuranceNumber,
      CreateRetirementAccount createRetirementAccount, CreateISAAccount createISAAccount,
      GetOnboardingStatus getOnboardingStatus,
      IPendingAccountCreationViewMapper viewMapper, GetRetirementIpaxExecutor ipaxExecutor,
      IInstrumentRepository instrumentRepository, ISaveResetEmitter saveResetEmitter,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new PendingAccountCreationViewModel(consents, accountType, getCachedBeneficiaries, getNationalInsuranceNumber, createRetirementAccount, createISAAccount, getOnboardingStatus, viewMapper, ipaxExecutor, instrumentRepository, saveResetEmitter, dispatcherProvider, logger);
  }
}
