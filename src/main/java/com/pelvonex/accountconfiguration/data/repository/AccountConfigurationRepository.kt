/*
 * Keeps account configuration flags in a local data store. A write combines the backend's savings
 * portfolio flag with a social flag supplied by the caller. Every read goes only to the data
 * store, so reads reflect the last write rather than the current backend state.
 */
package com.pelvonex.accountconfiguration.data.repository

import com.pelvonex.accountconfiguration.IAccountConfigurationRepository
import com.pelvonex.accountconfiguration.data.dataprovider.IAccountConfigurationDataProvider
import com.pelvonex.store.datastore.IAccountConfigurationDataStore
import com.pelvonex.store.datastore.domain.model.AccountConfigurationDataStoreModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class AccountConfigurationRepository @Inject constructor(
  private val accountConfigurationDataProvider: IAccountConfigurationDataProvider,
  private val accountConfigurationDataStore: IAccountConfigurationDataStore,
) : IAccountConfigurationRepository {
  /**
   * Fetches first so the stored savings portfolio flag matches the backend; if the fetch fails,
   * nothing is written and the error ends the Completable.
   */
  override fun setSocialEnabled(accountId: String, socialEnabled: Boolean): Completable {
    return accountConfigurationDataProvider.fetchAccountConfiguration(accountId)
      .flatMapCompletable {
        accountConfigurationDataStore.setAccountConfiguration(
          AccountConfigurationDataStoreModel(
            savingsPortfolioEnabled = it.savingsPortfolioEnabled,
            socialEnabled = socialEnabled,
          )
        )
      }
  }

  override fun isSavingsPortfolioEnabled(): Single<Boolean> {
    return accountConfigurationDataStore.getAccountConfiguration().map {
      it.savingsPortfolioEnabled
    }
  }

  override fun isSocialEnabled(): Single<Boolean> {
    return accountConfigurationDataStore.getAccountConfiguration().map {
      it.socialEnabled
    }
  }

  override fun clear(): Completable {
    return accountConfigurationDataStore.clearAccountConfiguration()
  }
}
