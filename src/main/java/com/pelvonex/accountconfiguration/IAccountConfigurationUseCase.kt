/*
 * Contract to refresh one account's configuration by id and to clear it.
 */
package com.pelvonex.accountconfiguration

import io.reactivex.rxjava3.core.Completable

interface IAccountConfigurationUseCase {
  suspend fun updateAccountConfiguration(accountId: String)
  fun clear(): Completable
}
