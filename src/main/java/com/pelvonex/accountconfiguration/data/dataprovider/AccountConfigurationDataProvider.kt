/*
 * Fetches an account's configuration from the backend by asking for the account summary limited to
 * the configuration keys. On success only, it logs the savings portfolio availability as a side
 * step and passes the same value on unchanged. A failed request reaches the caller without that
 * log.
 */
package com.pelvonex.accountconfiguration.data.dataprovider

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.AccountConfiguration
import com.pelvonex.featureFlags.firebase.ILogBackendFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class AccountConfigurationDataProvider @Inject constructor(
  private val xapi5: IXAPI5,
  private val logBackendFeatureFlagsUseCase: ILogBackendFeatureFlagsUseCase,
) : IAccountConfigurationDataProvider {
  override fun fetchAccountConfiguration(accountId: String): Single<AccountConfiguration> {
    return xapi5.getAccountSummary(accountId, AccountConfiguration.getConfigKeys())
      .doOnSuccess {
        logBackendFeatureFlagsUseCase.logAvailability(
          mapOf(Feature.SAVINGS_PORTFOLIO to it.savingsPortfolioEnabled)
        )
      }
  }
}
