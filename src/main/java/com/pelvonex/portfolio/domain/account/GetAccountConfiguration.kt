/*
 * Builds a map of account type availability: IKZE, ISA and PEA are fixed to false, while savings
 * portfolio, bonds and IKE each come from their own feature source as a type-to-flag pair.
 * Single.zip waits for all three pairs and adds them on top of the defaults; an error from any
 * source fails the whole result.
 */
package com.pelvonex.portfolio.domain.account

import javax.inject.Inject
import com.pelvonex.accountconfiguration.ISavingsPortfolioVisibilityUseCase
import com.pelvonex.featuresenabled.IIsEMoneyBondsEnabledUseCase
import com.pelvonex.featuresenabled.IIsRetirementEnabledUseCase
import com.pelvonex.portfolio.domain.account.model.AccountType
import com.pelvonex.utils.coroutines.DispatcherProvider
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

class GetAccountConfiguration @Inject constructor(
    private val savingsPortfolioVisibilityUseCase: ISavingsPortfolioVisibilityUseCase,
    private val isEMoneyBondsEnabledUseCase: IIsEMoneyBondsEnabledUseCase,
    private val isRetirementEnabledUseCase: IIsRetirementEnabledUseCase,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Example: savings true, bonds false, IKE true yields IKZE, ISA, PEA false, SAVINGS_PORTFOLIO
     * true, BONDS false, IKE true; the two maps share no key, so + overrides nothing.
     */
    fun getAccountConfiguration(): Single<Map<AccountType, Boolean>> {
        return Single.zip(
            getSavingsPortfolioAvailability(),
            getBondsAvailability(),
            getIKEAvailability()
        ) { savingsPortfolioConfiguration, bondConfiguration, ikeConfiguration ->
            defaultAvailability() + mapOf(
                savingsPortfolioConfiguration,
                bondConfiguration,
                ikeConfiguration
            )
        }
    }

    private fun getSavingsPortfolioAvailability(): Single<Pair<AccountType, Boolean>> {
        return savingsPortfolioVisibilityUseCase
            .isSavingsPortfolioVisible()
            .map { isEnabled -> AccountType.SAVINGS_PORTFOLIO to isEnabled }
    }

    /**
     * Uses only the first bonds value; a stream that completes empty fails with
     * NoSuchElementException.
     */
    private fun getBondsAvailability(): Single<Pair<AccountType, Boolean>> {
        return isEMoneyBondsEnabledUseCase
            .observeEMoneyBondsEnabled()
            .map { isEnabled -> AccountType.BONDS to isEnabled }
            .firstOrError()
    }

    private fun getIKEAvailability(): Single<Pair<AccountType, Boolean>> {
        // rxSingle runs the suspend check on the IO dispatcher.
        return rxSingle(dispatcherProvider.io) { isRetirementEnabledUseCase.isRetirementEnabled() }
            .map { isEnabled -> AccountType.IKE to isEnabled }
    }

    private fun defaultAvailability(): Map<AccountType, Boolean> {
        val allClosedAccountTypes =
            listOf(AccountType.IKZE, AccountType.ISA, AccountType.PEA)
        return allClosedAccountTypes.associateWith { false }
    }
}
