/*
 * Groups transactions into day buckets keyed by a display label. Today and yesterday get localized
 * strings, and other days get a day-month format. Each bucket becomes an immutable list, so the
 * screen state cannot be changed after mapping.
 */
package com.pelvonex.eWallet.ui.transactionHistory

import com.pelvonex.eWallet.domain.model.transactions.Transaction
import com.pelvonex.eWallet.domain.model.transactions.Transactions
import com.pelvonex.eWallet.ui.utils.formatRelativeDate
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.utils.formatDayMonth
import java.util.Date
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap

class TransactionHistoryViewMapper @Inject constructor(
    private val stringFormatter: IStringFormatter,
) : ITransactionHistoryViewMapper {
    override fun getTransactionsWithDate(transactions: Transactions): ImmutableMap<String, ImmutableList<Transaction>> =
        transactions.transactions
            .groupBy {
                // The label depends only on the timestamp, so transactions from the same day
                // always share a key. Both localized strings are looked up again for each element.
                formatRelativeDate(
                    date = it.timestampMillis,
                    defaultDateFormat = { date -> Date(date).formatDayMonth },
                    todayString = stringFormatter.getString(R.string.ig),
                    yesterdayString = stringFormatter.getString(R.string.kg),
                )
            }.mapValues { (_, transactions) ->
                return@mapValues transactions.toImmutableList()
            }.toImmutableMap()
}
