/*
 * Drives the withdrawal confirmation sheet. Clicks arrive through onEvent and are reported to
 * analytics, and a confirm click starts a single withdrawal call. When the withdraw-all flag is
 * set, all of the portfolio's instruments are closed and the amount string is ignored; otherwise
 * the amount is parsed into a BigDecimal and withdrawn. The state's showLoading flag is raised on
 * subscription and cleared when the call ends. The outcome is posted as a navigation event that
 * leads to either the savings overview or the error screen.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.confirmation

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.domain.usecase.withdrawal.IWithdrawalUseCase
import com.pelvonex.savingsportfolio.ui.withdrawal.analytics.IWithdrawalAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.math.BigDecimal

internal class WithdrawalConfirmationBottomSheetViewModel @AssistedInject constructor(
  @Assisted(value = "amount") private val amount: String,
  @Assisted(value = "portfolioId") private val portfolioId: Int,
  @Assisted(value = "isWithdrawAllActive") private val isWithdrawAllActive: Boolean,
  private val withdrawalUseCase: IWithdrawalUseCase,
  private val stringFormatter: IStringFormatter,
  private val withdrawalAnalytics: IWithdrawalAnalytics,
  application: Application,
  schedulersFacade: ISchedulersFacade,
  logger: ILogger
) : BaseMviViewModel<WithdrawalConfirmationState, WithdrawalConfirmationEvent,
    WithdrawalConfirmationEffect>(
    application, schedulersFacade, "WithdrawalConfirmationBottomSheetViewModel",
    WithdrawalConfirmationState(), logger = logger) {
  fun onEvent(event: WithdrawalConfirmationEvent) {
    when (event) {
      WithdrawalConfirmationEvent.OnCancelClick -> trackCancelClick()
      WithdrawalConfirmationEvent.OnWithdrawButtonClick -> onWithdrawButtonClick()
    }
  }

  private fun trackCancelClick() {
    this.withdrawalAnalytics.onCancelWithdrawal()
  }

  private fun onWithdrawButtonClick() {
    this.withdrawalAnalytics.onConfirmWithdrawal(portfolioId = this.portfolioId)
    val withdrawCompletable: Completable = if (isWithdrawAllActive) {
      this.withdrawalUseCase.closeAllInstruments(this.portfolioId)
    } else {
      // The String constructor throws NumberFormatException here, before anything subscribes, if
      // amount is not a plain decimal such as "12.50"; a comma separator such as "12,50" is
      // rejected.
      this.withdrawalUseCase.withdraw(BigDecimal(this.amount), this.portfolioId)
    }
    withdrawCompletable.doOnSubscribe { _: Disposable ->
      updateState { it.copy(showLoading = true) }
    }.doFinally {
      updateState { it.copy(showLoading = false) }
    }.subscribeOnIo(onError = { error ->
          logger.logWarningException(error)
          navigationEvent.postValue(WithdrawalConfirmationBottomSheetDirections.toErrorFragment(
              this.stringFormatter.getString(com.pelvonex.localizations.R.string.withdrawal_error_toolbar_title)))
        },
        onSuccess = {
             navigationEvent.postValue(WithdrawalConfirmationBottomSheetDirections.toSavingsOverview(portfolioId = this.portfolioId, shouldShowFinishExecution = true))
        })
  }

  @AssistedFactory
  public interface IFactory {
    public fun create(
      @Assisted(value = "amount")
      amount: String,
      @Assisted(value = "portfolioId")
      portfolioId: Int,
      @Assisted(value = "isWithdrawAllActive")
      isWithdrawAllActive: Boolean
    ): WithdrawalConfirmationBottomSheetViewModel
  }
}
