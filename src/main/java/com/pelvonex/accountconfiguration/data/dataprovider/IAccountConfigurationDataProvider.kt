/*
 * Contract for loading one account's configuration from the backend as a single result.
 */
package com.pelvonex.accountconfiguration.data.dataprovider

import com.pelvonex.backend.xapi.xapi5.protocol.AccountConfiguration
import io.reactivex.rxjava3.core.Single

interface IAccountConfigurationDataProvider {
  fun fetchAccountConfiguration(accountId: String): Single<AccountConfiguration>
}
