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
  private Provider<GetCachedBeneficiaries> getCachedBeneficiariesProvider;

  private Provider<GetNationalInsuranceNumber> nationalInsuranceNumberProvider;

  private Provider<CreateRetirementAccount> createRetirementAccountProvider;

  private Provider<CreateISAAccount> createIsaAccountProvider;

  private Provider<GetOnboardingStatus> onboardingStatusProvider;

  private Provider<IPendingAccountCreationViewMapper> viewMapperProvider;

  private Provider<GetRetirementIpaxExecutor> ipaxExecutorProvider;

  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private Provider<ISaveResetEmitter> saveResetEmitterProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Every call asks each provider again, so each new view model gets whatever instances the
   * providers hand out at that moment.
   */
  public PendingAccountCreationViewModel get(CreationConsent[] consents,
      RetirementAccountType accountType) {
    return newInstance(consents, accountType, getCachedBeneficiariesProvider.get(), nationalInsuranceNumberProvider.get(), createRetirementAccountProvider.get(), createIsaAccountProvider.get(), onboardingStatusProvider.get(), viewMapperProvider.get(), ipaxExecutorProvider.get(), instrumentRepositoryProvider.get(), saveResetEmitterProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * The argument order must match the view model constructor exactly. The two runtime arguments
   * come first, then the dependencies in the same order as the fields above.
   */
  public static PendingAccountCreationViewModel newInstance(CreationConsent[] consents,
      RetirementAccountType accountType, GetCachedBeneficiaries getCachedBeneficiaries,
      GetNationalInsuranceNumber getNationalInsuranceNumber,
      CreateRetirementAccount createRetirementAccount, CreateISAAccount createISAAccount,
      GetOnboardingStatus getOnboardingStatus,
      IPendingAccountCreationViewMapper viewMapper, GetRetirementIpaxExecutor ipaxExecutor,
      IInstrumentRepository instrumentRepository, ISaveResetEmitter saveResetEmitter,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    // Null consents or a null account type are not checked here and reach the constructor
    // unchanged.
    return new PendingAccountCreationViewModel(consents, accountType, getCachedBeneficiaries, getNationalInsuranceNumber, createRetirementAccount, createISAAccount, getOnboardingStatus, viewMapper, ipaxExecutor, instrumentRepository, saveResetEmitter, dispatcherProvider, logger);
  }
}
