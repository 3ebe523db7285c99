/*
 * Dagger factory for CashOperationsLegacyViewModel: get() reads one value from each of eight
 * provider fields and passes them in a fixed order to newInstance, which calls the view model's
 * constructor. Each get() call returns a new view model. Its inputs include a
 * CreateCashOperationsLegacyState, the cash-operations repository, and the filter and
 * select-filter use cases.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations;

import android.app.Application;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.data.legacy.history.cash.repository.ICashOperationsRepository;
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.GetCashOperations;
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsFilterUseCase;
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsSelectFilterUseCase;
import com.pelvonex.utils.schedulers.ISchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashOperationsLegacyViewModel_Factory implements Factory<CashOperationsLegacyViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Supplies the state builder; CreateCashOperationsLegacyState_Factory in this package builds one
   * from a string formatter.
   */
  private Provider<CreateCashOperationsLegacyState> stateProvider;

  private Provider<GetCashOperations> operationsProvider;

  private Provider<ICashOperationsRepository> repositoryProvider;

  private Provider<ICashOperationsFilterUseCase> filterUseCaseProvider;

  private Provider<ICashOperationsSelectFilterUseCase> selectFilterUseCaseProvider;

  @Override
  public CashOperationsLegacyViewModel get() {
    // Each provider is read once per call, in the order of newInstance's parameters, so one get()
    // pulls eight values.
    return newInstance(applicationProvider.get(), schedulersFacadeProvider.get(), loggerProvider.get(), stateProvider.get(), operationsProvider.get(), repositoryProvider.get(), filterUseCaseProvider.get(), selectFilterUseCaseProvider.get());
  }

  public static CashOperationsLegacyViewModel newInstance(Application application,
      ISchedulersFacade schedulersFacade, ILogger logger,
      CreateCashOperationsLegacyState state, GetCashOperations operations,
      ICashOperationsRepository repository, ICashOperationsFilterUseCase filterUseCase,
      ICashOperationsSelectFilterUseCase selectFilterUseCase) {
    return new CashOperationsLegacyViewModel(application, schedulersFacade, logger, state, operations, repository, filterUseCase, selectFilterUseCase);
  }
}
