/*
 * Serves fund lists for the logged-in account from two in-memory stores, each tagged with an
 * account number. Recommended funds come as one full list for the account's currency and branch.
 * Ticker lookups accumulate in a separate store, which requests only tickers it does not hold yet.
 * Both public methods go through getCachedFunds, which refreshes the relevant store when needed
 * and then reads the answer back from it. Cached data is reused only while its accountId matches
 * the current account number.
 */
package com.pelvonex.savingsportfolio.data.repository.funds

import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.savingsportfolio.data.dataprovider.funds.IFundsDataProvider
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class FundsRepository @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val fundsDataProvider: IFundsDataProvider,
    private val crmInfoRepository: ICrmInfoRepository,
    schedulersFacade: ISchedulersFacade
) : IFundsRepository {

    /**
     * Full recommended list for one account; ticker lookups also draw on it when it already covers
     * them.
     */
    private val recommendedFundsStore =
        BehaviorStore.create<CurrentAccountNumberWithFunds>(schedulersFacade.getMainScheduler())

    private val tickersStore =
        BehaviorStore.create<CurrentAccountNumberWithFunds>(schedulersFacade.getMainScheduler())

    private fun getDataFullList(accountCurrency: String, accountNumber: String, branch: String): Single<CurrentAccountNumberWithFunds> =
        fundsDataProvider
            .getFullList(
                currency = accountCurrency,
                branch = branch,
            )
            .map { funds ->
                CurrentAccountNumberWithFunds(
                    accountId = accountNumber,
                    funds = funds,
                )
            }

    /**
     * Reads the current account settings, fetches the tickers in that account's currency and tags
     * the result with the account number.
     */
    private fun getFundsByTickersFromProvider(tickers: List<String>): Single<CurrentAccountNumberWithFunds> =
        loginDataUseCase.getSettings().flatMap { account ->
            fundsDataProvider.getFundsByTickers(account.currency, tickers)
                .map { funds ->
                    CurrentAccountNumberWithFunds(
                        accountId = account.number,
                        funds = funds
                    )
                }
        }

    /**
     * Returns the tickers that have no matching fund, keeping their order and duplicates; for
     * tickers [A, B, C] and cached funds [B] the result is [A, C].
     */
    private fun removeExistingTickers(
        tickers: List<String>,
        funds: CurrentAccountNumberWithFunds
    ): List<String> {
        val updatedTickers = mutableListOf<String>()

        tickerLoop@ for (ticker in tickers) {
            for (fund in funds.funds) {
                if (fund.ticker == ticker) {
                    continue@tickerLoop
                }
            }
            updatedTickers.add(ticker)
        }
        return updatedTickers
    }

    /**
     * The full list is requested per currency and branch, so the settings are zipped with the CRM
     * branch.
     */
    private fun fetchAccountFunds(): Single<CurrentAccountNumberWithFunds> =
        loginDataUseCase.getSettings()
            .zipWith(crmInfoRepository.getBranch())
            .flatMap { (account, branch) ->
                getDataFullList(
                    accountCurrency = account.currency,
                    accountNumber = account.number,
                    branch = branch!!,
                )
            }

    /**
     * Builds a new value with newData appended after the cached funds and leaves the given object
     * unchanged.
     */
    private fun updateCachedFunds(
        funds: CurrentAccountNumberWithFunds,
        cacheProvidedData: (CurrentAccountNumberWithFunds) -> Completable,
        newData: List<Fund>
    ): CurrentAccountNumberWithFunds {
        val updatedFunds = funds.copy(
            funds = funds.funds + newData
        )
        cacheProvidedData(updatedFunds)
        return updatedFunds
    }

    private fun getCachedFunds(
        store: BehaviorStore<CurrentAccountNumberWithFunds>,
        provideData: (List<String>) -> Single<CurrentAccountNumberWithFunds>,
        cacheProvidedData: (CurrentAccountNumberWithFunds) -> Completable,
        tickers: List<String> = listOf(),
    ): Single<List<Fund>> {
        // Refreshes the store when needed, then reads the funds back from it with firstOrError.
        return loginDataUseCase.getSettings().flatMapCompletable { currentAccount ->
            if (store.hasValue() && store.getValue().accountId == currentAccount.number) {
                val missingTickers = removeExistingTickers(tickers, store.getValue())

                // Only the tickers store grows step by step; once the recommended store is cached
                // for this account, it is not fetched again here.
                if (store == tickersStore && missingTickers.isNotEmpty()) {
                    // Recommended funds are already cached and cover the missing tickers: add those instead of requesting them.
                    if (recommendedFundsStore.hasValue() &&
                        removeExistingTickers(missingTickers, recommendedFundsStore.getValue()).isEmpty()
                    ) {
                        Single.fromCallable {
                            updateCachedFunds(
                                store.getValue(),
                                cacheProvidedData,
                                recommendedFundsStore.getValue().funds.filter { fund -> missingTickers.contains(fund.ticker) }
                            )
                        }.flatMapCompletable {
                            // Subscribing to this Completable is what puts the appended value into
                            // the store.
                            cacheProvidedData(it)
                        }
                    } else {
                        // Fetches only the missing tickers and appends them; for example, cached
                        // [A, B] plus a request for [B, C] fetches just [C].
                        provideData(missingTickers)
                            .map { fundsWithAccountId ->
                                updateCachedFunds(store.getValue(), cacheProvidedData, fundsWithAccountId.funds)
                            }.flatMapCompletable {
                                cacheProvidedData(it)
                            }
                    }
                } else {
                    Completable.complete()
                }

            } else {
                // The store is empty or holds another account: fetch everything requested and
                // cache it as the store's new value.
                provideData(tickers)
                    .flatMapCompletable {
                        cacheProvidedData(it)
                    }
            }
        }.andThen(store.firstOrError())
            .map { it.funds }
    }

    override fun getRecommendedFundsFullList(): Single<List<Fund>> {
        // No tickers are passed, so a cached list skips the missing-ticker logic, and provideData
        // ignores its argument.
        return getCachedFunds(
            store = recommendedFundsStore,
            provideData = {
                fetchAccountFunds()
            },
            cacheProvidedData = { fundsWithAccountId ->
                Completable.fromAction {
                    recommendedFundsStore.accept(fundsWithAccountId)
                }
            },
        )
    }

    override fun getFundsByTickers(tickers: List<String>): Single<List<Fund>> {
        // The tickers store may hold funds from earlier requests, so the result is filtered down
        // to the tickers asked for.
        return getCachedFunds(
            store = tickersStore,
            provideData = {
                getFundsByTickersFromProvider(it)
            },
            cacheProvidedData = { funds ->
                Completable.fromAction {
                    tickersStore.accept(funds)
                }
            },
            tickers = tickers,
        ).map { funds ->
            funds.filter { fund -> tickers.contains(fund.ticker) }
        }
    }
}
