/*
 * Contract for saving account configuration flags, reading the savings portfolio and social flags
 * back, and clearing them.
 */
package com.pelvonex.accountconfiguration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IAccountConfigurationRepository {
  fun setSocialEnabled(accountId: String, socialEnabled: Boolean): Completable
  fun isSavingsPortfolioEnabled(): Single<Boolean>
  fun isSocialEnabled(): Single<Boolean>
  fun clear(): Completable
}
