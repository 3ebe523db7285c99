/*
 * Keeps the fund filter chips and the risk range the user picked for the current account, and
 * trims the chips to what a given fund list can match. Three stores on the main scheduler hold the
 * shared state: the account with its filters, a flag saying whether filters were set since the
 * last account change, and the account with its risk range. Each read first resets a store when
 * the account differs from the stored one, then returns either freshly built defaults or the
 * stored values. Each setter overwrites the stored values and keeps the stored account id.
 */
package com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.filters

import com.pelvonex.bigdecimal.domain.ext.BigDecimalExt
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.FilterChip
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.Filters
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.IndustrySector
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Singleton scope means every caller injected from the same graph shares these stores.
 */
@Singleton
internal class FiltersUseCase @Inject constructor(
    private val stringFormatter: IStringFormatter,
    schedulersFacade: ISchedulersFacade,
) : IFiltersUseCase {
    /**
     * This is the template every account starts from: rating chips 5, 4 and 3 start selected, 2
     * and 1 do not, and every displayed sector chip starts selected.
     */
    private val initialFilters =
        Filters(
            currency =
                persistentListOf(
                    FilterChip("EUR"),
                    FilterChip("USD"),
                    FilterChip("GBP"),
                    FilterChip("PLN"),
                ),
            rating = (5 downTo 1).toList().map { FilterChip(it.toString(), it >= 3) }.toImmutableList(),
            sectors =
                IndustrySector.entries
                    .filter { it.isDisplayed }
                    .map {
                        // A sector title is parsed to an Int and resolved through stringFormatter,
                        // and a null title gives an empty name; filterByFunds later matches funds
                        // against this resolved text.
                        FilterChip(
                            name = it.title?.toInt()?.let { stringFormatter.getString(it) } ?: "",
                            isSelected = true,
                        )
                    }.toMutableList()
                    .apply {
                        // An extra selected chip labelled with R.string.on goes in front of the
                        // sector chips, so it is first and is not the last chip.
                        add(0, FilterChip(stringFormatter.getString(R.string.on), true))
                    }
                    .toImmutableList(),
            hasEarnings = true,
            longHistory = true,
        )

    /**
     * Holds the filters for one account at a time; switching account replaces them with
     * initialFilters.
     */
    private val filtersStore: BehaviorStore<CurrentAccountNumberWithFilters> =
        BehaviorStore.createDefault(
            CurrentAccountNumberWithFilters("", initialFilters),
            schedulersFacade.getMainScheduler(),
        )

    /**
     * Stays false until setFilters runs for the current account; while it is false, getFilters
     * ignores the stored filters and rebuilds them from the account currency.
     */
    private val filtersChangedStore: BehaviorStore<Boolean> =
        BehaviorStore.createDefault(false, schedulersFacade.getMainScheduler())

    /**
     * Given to any account seen for the first time, and returned by getDefaultRiskRange.
     */
    private val defaultRiskRange = 2..6
    private val riskRangeStore: BehaviorStore<CurrentAccountNumberWithRiskRange> =
        BehaviorStore.createDefault(
            CurrentAccountNumberWithRiskRange("", defaultRiskRange),
            schedulersFacade.getMainScheduler(),
        )

    override fun getFilters(
        funds: List<Fund>,
        account: Account,
    ): Single<Filters> =
        Completable
            .fromCallable {
                // Runs on subscription, before either store is read, so a changed account number
                // resets both filter stores first.
                updateAccount(account)
            }
            .andThen(
                filtersChangedStore.firstOrError().flatMap { wereFiltersSet ->
                    if (!wereFiltersSet) {
                        // With no saved choice, the selection comes from the account currency; for
                        // example, a USD account gets only the USD chip selected.
                        return@flatMap Single.fromCallable { getFiltersForCurrency(funds, account.currency) }
                    }
                    // Saved filters are pruned against the current funds, but the selection on the
                    // remaining chips stays as it was set.
                    return@flatMap filtersStore.firstOrError().map { (_, filters) ->
                        filterByFunds(filters, funds)
                    }
                },
            )

    private fun updateAccount(account: Account) {
        if (account.number != filtersStore.getValue().accountId) {
            filtersStore.accept(CurrentAccountNumberWithFilters(account.number, initialFilters))
            // Resetting the flag makes the next getFilters use the currency defaults instead of
            // the template just stored.
            filtersChangedStore.accept(false)
        }
    }

    // Keeps only the chips that match at least one fund; the last sector chip is always kept.
    private fun filterByFunds(
        filters: Filters,
        funds: List<Fund>,
    ) = filters.copy(
        currency =
            filters.currency.filter { currencyFilterChip ->
                funds.any { fund -> fund.currency == currencyFilterChip.name }
            }.toImmutableList(),
        sectors =
            filters.sectors.filter { sectorsFilterChip ->
                sectorsFilterChip == filters.sectors.last() ||
                    funds.filter {
                        // Only funds with net assets above BigDecimalExt.billion can keep a sector
                        // chip, while the currency chips count every fund.
                        it.netAssets > BigDecimalExt.billion
                    }.any {
                        // Sector matching uses the localized display text, so a fund's title must
                        // resolve to exactly the chip name; the last-chip check above uses
                        // equality, so any chip equal to the last one also stays.
                        it.industrySector.title?.toInt()?.let { title -> stringFormatter.getString(title) } == sectorsFilterChip.name
                    }
            }.toImmutableList(),
    )

    /**
     * Synchronous and free of stored state: builds from initialFilters, ignoring any saved filters
     * and the changed flag.
     */
    override fun getFiltersForCurrency(
        funds: List<Fund>,
        accountCurrency: String,
    ): Filters {
        val filtersForCurrency = initialFilters.withAccountCurrency(accountCurrency)
        return filterByFunds(filtersForCurrency, funds)
    }

    /**
     * Selects exactly the chip whose name equals the normalized account currency and deselects the
     * others; for example, "usd" becomes "USD", while "PLN" or "CHF" becomes "EUR".
     */
    private fun Filters.withAccountCurrency(accountCurrency: String) =
        copy(
            currency =
                currency
                    .map { currencyFilterChip ->
                        currencyFilterChip.copy(
                            isSelected = currencyFilterChip.name == normalizeCurrency(accountCurrency),
                        )
                    }.toImmutableList(),
        )

    // Currencies without a dedicated chip fall back to EUR.
    private fun normalizeCurrency(currency: String) =
        when (currency.uppercase()) {
            "USD" -> "USD"
            "GBP" -> "GBP"
            else -> "EUR"
        }

    /**
     * Deferred: the stores change only when the returned Completable is subscribed.
     */
    override fun setFilters(filters: Filters): Completable = Completable.fromCallable { applyFilters(filters) }

    override fun getRiskRange(accountId: String): Single<IntRange> =
        Completable
            .fromCallable {
                // A different account id resets the range to 2..6 before it is read; this account
                // id is tracked apart from the filters store.
                updateRiskRange(accountId)
            }
            .andThen(
                riskRangeStore.firstOrError().map { (_, riskRange) ->
                    riskRange
                },
            )

    private fun updateRiskRange(accountNumber: String) {
        if (accountNumber != riskRangeStore.getValue().accountId) {
            riskRangeStore.accept(CurrentAccountNumberWithRiskRange(accountNumber, defaultRiskRange))
        }
    }

    override fun getDefaultRiskRange(): IntRange = defaultRiskRange

    override fun setRiskRange(range: IntRange): Completable = Completable.fromCallable { applyRiskRange(range) }

    private fun applyFilters(filters: Filters) {
        // Keeps the stored account id, so these filters are discarded when getFilters next sees a
        // different account number.
        filtersStore.accept(filtersStore.getValue().copy(filters = filters))
        filtersChangedStore.accept(true)
    }

    private fun applyRiskRange(range: IntRange) {
        // Keeps the stored account id; a later getRiskRange with a different id replaces this
        // range with the default.
        riskRangeStore.accept(riskRangeStore.getValue().copy(riskRange = range))
    }
}
