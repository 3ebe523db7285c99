/*
 * Turns the portfolio summary stream and the account configuration into a stream of section
 * aggregates. observe pairs each summary with the configuration. For a data summary it builds a
 * list: the root account's my-trades section first, then one section per sub-account of known
 * type, with each enabled flag looked up in the configuration map. Free margin and currency are
 * copied from the root balance. A reconnecting summary becomes the reconnecting aggregate.
 * Unknown-type sub-accounts are left out of the list, but the aggregate records that one arrived.
 */
package com.pelvonex.portfolio.domain.sections

import javax.inject.Inject
import com.pelvonex.portfolio.data.portfolio.repository.IPortfolioSummaryRepository
import com.pelvonex.portfolio.domain.account.GetAccountConfiguration
import com.pelvonex.portfolio.domain.account.model.AccountType
import com.pelvonex.portfolio.domain.account.model.PortfolioSummary
import com.pelvonex.portfolio.domain.account.model.RootAccountBalance
import com.pelvonex.portfolio.domain.account.model.SubAccountBalance
import com.pelvonex.portfolio.domain.sections.mapper.toSectionType
import com.pelvonex.portfolio.domain.sections.model.Section
import com.pelvonex.portfolio.domain.sections.model.SectionType
import com.pelvonex.portfolio.domain.sections.model.SectionsAggregate
import com.pelvonex.utils.extensions.combineLatestPair

import io.reactivex.rxjava3.core.Observable

class ObserveSectionsAggregate @Inject constructor(
    private val getAccountConfiguration: GetAccountConfiguration,
    private val portfolioSummaryRepository: IPortfolioSummaryRepository,
) {

    /**
     * The my-trades section is always enabled, whatever the configuration says, and takes the root
     * account's value and profit.
     */
    private fun MutableList<Section>.addMyTradesSection(rootAccountBalance: RootAccountBalance) {
        add(
            Section(
                type = SectionType.MY_TRADES,
                value = rootAccountBalance.accountBalance.value,
                profit = rootAccountBalance.accountBalance.profit,
                isEnabled = true,
            )
        )
    }

    /**
     * The section type comes from toSectionType, and the caller decides the enabled flag.
     */
    private fun createSubAccountSection(
        subAccountBalance: SubAccountBalance,
        isEnabled: Boolean,
    ): Section = Section(
        type = subAccountBalance.accountType.toSectionType(),
        value = subAccountBalance.accountBalance.value,
        profit = subAccountBalance.accountBalance.profit,
        isEnabled = isEnabled,
    )

    /**
     * The order is fixed: my-trades comes first, then sub-accounts in the order the summary lists
     * them.
     */
    private fun buildSections(
        data: PortfolioSummary.Data,
        accountConfiguration: Map<AccountType, Boolean>,
    ): List<Section> = buildList {
        addMyTradesSection(data.rootAccountBalance)
        addAll(mapSubAccountSections(data.subAccountBalances, accountConfiguration))
    }

    /**
     * An account type with no key in the map comes out disabled. For example, a BONDS balance with
     * no BONDS entry gives isEnabled false.
     */
    private fun mapSubAccountSections(
        subAccountBalances: List<SubAccountBalance>,
        accountConfiguration: Map<AccountType, Boolean>,
    ): List<Section> = subAccountBalances
        .filter { it.accountType != AccountType.UNKNOWN }
        .map { account ->
            createSubAccountSection(
                subAccountBalance = account,
                isEnabled = accountConfiguration[account.accountType] ?: false,
            )
        }

    /**
     * The configuration must be non-null when a data summary arrives, because the !! throws
     * NullPointerException otherwise.
     */
    fun observe(): Observable<SectionsAggregate> = portfolioSummaryRepository.observePortfolioSummary().combineLatestPair(
        getAccountConfiguration.getAccountConfiguration()
            .toObservable()
    ).map { (data, accountConfiguration) ->
        when (data) {
            is PortfolioSummary.Data -> SectionsAggregate.Data(
                sections = buildSections(
                    data = data,
                    accountConfiguration = accountConfiguration!!
                ),
                freeMargin = data.rootAccountBalance.freeMargin,
                currency = data.rootAccountBalance.currency,
                receivedAnyUnknownSection = data.subAccountBalances
                    .any { it.accountType == AccountType.UNKNOWN },
            )

            is PortfolioSummary.Reconnecting -> SectionsAggregate.Reconnecting
        }
    }
}
