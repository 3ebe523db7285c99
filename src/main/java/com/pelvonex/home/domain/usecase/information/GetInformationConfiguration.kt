/*
 * Builds an InformationConfiguration of three flags by fetching the e-wallet feature flag and the
 * first balance summary emission concurrently. A failure in either fetch becomes false or null
 * instead of propagating. A person summary sets the flags from its content; any other summary type
 * is logged and falls back to the feature flag alone.
 */
package com.pelvonex.home.domain.usecase.information

import com.pelvonex.featuresenabled.IIsEWalletEnabledUseCase
import com.pelvonex.home.domain.model.InformationConfiguration
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.statusBarCommon.IObserveBalanceSummary
import com.pelvonex.statusBarCommon.domain.BalanceSummary
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.awaitFirst
import javax.inject.Inject

class GetInformationConfiguration @Inject constructor(
    private val observeBalanceSummary: IObserveBalanceSummary,
    private val isEWalletEnabledUseCase: IIsEWalletEnabledUseCase,
    private val logger: ILogger,
) {

    suspend operator fun invoke(): InformationConfiguration {
        val (isEWalletEnabled, balanceSummary) =
            coroutineScope {
                listOf(
                    async { isEWalletEnabled() },
                    async { getBalanceSummary() },
                ).awaitAll().let {
                    // The casts rely on list order matching the async order: first is the Boolean
                    // flag, last the nullable summary.
                    it.first() as Boolean to it.last() as BalanceSummary?
                }
            }

        return when (balanceSummary) {
            null -> {
                InformationConfiguration(isEWalletEnabled, false, false)
            }

            is BalanceSummary.Data.PersonSummary -> {
                // A summary that is not Content leaves this null, so all three flags come out
                // false.
                val summary = balanceSummary.summary as? BalanceSummary.Data.PersonSummary.Summary.Content
                // Needs both: flag true with a null eWallet still yields false.
                val isEWallet = isEWalletEnabled && summary?.eWallet != null
                val isTaxReport = summary?.allAccounts != null
                InformationConfiguration(isEWallet, isTaxReport, summary?.eWallet != null)
            }

            else -> {
                // Logged as a warning, not thrown, so callers still get a configuration.
                logger.logWarningException(IllegalStateException("Incorrect balance summary type: $balanceSummary"))
                InformationConfiguration(isEWalletEnabled, false, false)
            }
        }
    }

    private suspend fun getBalanceSummary() =
        runCatching { observeBalanceSummary().awaitFirst() }.getOrNull()

    private suspend fun isEWalletEnabled() =
        runCatching { isEWalletEnabledUseCase.isEWalletEnabled() }.getOrDefault(false)
}
