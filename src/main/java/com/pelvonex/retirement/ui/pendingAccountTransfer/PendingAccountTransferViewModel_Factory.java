/*
 * Builds the account-transfer view model from two runtime values and eight dependencies from the
 * graph. The constructor only keeps one provider per dependency. get reads each provider once per
 * call and passes the results, after the consents and account type, to newInstance. newInstance
 * calls the constructor directly with all ten values.
 */
package com.pelvonex.retirement.ui.pendingAccountTransfer;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.beneficiaries.GetCachedBeneficiaries;
import com.pelvonex.retirement.domain.usecase.institutionList.GetChosenInstitutionId;
import com.pelvonex.retirement.domain.usecase.onboarding.GetAccountTransferInStatus;
import com.pelvonex.retirementAccount.domain.model.CreationConsent;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;
import com.pelvonex.retirementAccount.domain.usecase.TransferInRetirementAccount;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PendingAccountTransferViewModel_Factory {
  /**
   * None of the eight providers is called until get runs, so dependencies are resolved per view
   * model.
   */
  private final Provider<GetCachedBeneficiaries> getCachedBeneficiariesProvider;

  private final Provider<TransferInRetirementAccount> transferInRetirementAccountProvider;

  private final Provider<GetAccountTransferInStatus> accountTransferInStatusProvider;

  private final Provider<IPendingAccountTransferViewMapper> viewMapperProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<GetChosenInstitutionId> chosenInstitutionIdProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public PendingAccountTransferViewModel_Factory(Provider<GetCachedBeneficiaries> getCachedBeneficiariesProvider, Provider<TransferInRetirementAccount> transferInRetirementAccountProvider, Provider<GetAccountTransferInStatus> accountTransferInStatusProvider, Provider<IPendingAccountTransferViewMapper> viewMapperProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<GetChosenInstitutionId> chosenInstitutionIdProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.getCachedBeneficiariesProvider = getCachedBeneficiariesProvider;
    this.transferInRetirementAccountProvider = transferInRetirementAccountProvider;
    this.accountTransferInStatusProvider = accountTransferInStatusProvider;
    this.viewMapperProvider = viewMapperProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.chosenInstitutionIdProvider = chosenInstitutionIdProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Takes the consent array and account type from the caller. The remaining eight constructor
   * arguments are one value from each provider, in parameter order.
   */
  public PendingAccountTransferViewModel get(CreationConsent[] consents,
      RetirementAccountType accountType) {
    return newInstance(consents, accountType, getCachedBeneficiariesProvider.get(), transferInRetirementAccountProvider.get(), accountTransferInStatusProvider.get(), viewMapperProvider.get(), instrumentRepositoryProvider.get(), chosenInstitutionIdProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static PendingAccountTransferViewModel newInstance(CreationConsent[] consents,
      RetirementAccountType accountType, GetCachedBeneficiaries getCachedBeneficiaries,
      TransferInRetirementAccount transferInRetirementAccount,
      GetAccountTransferInStatus accountTransferInStatus,
      IPendingAccountTransferViewMapper viewMapper,
      IInstrumentRepository instrumentRepository, GetChosenInstitutionId chosenInstitutionId,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    // Forwards the ten values unchanged. Null or empty inputs pass straight through to the view
    // model.
    return new PendingAccountTransferViewModel(consents, accountType, getCachedBeneficiaries, transferInRetirementAccount, accountTransferInStatus, viewMapper, instrumentRepository, chosenInstitutionId, dispatcherProvider, logger);
  }
}
