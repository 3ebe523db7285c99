/*
 * Turns each total-balance emission into its free margin, rounded to cents.
 */
package com.pelvonex.freeFunds.data.repository

import com.jakewharton.rx3.replayingShare
import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class FreeFundsRepository @Inject constructor(
    private val grandDataProvider: IGrandDataProvider
) : IFreeFundsRepository {

    /**
     * Each call builds a new chain, so the shared subscription and the replay of the latest value
     * apply only to subscribers of the same returned Observable.
     */
    override fun observeFreeFunds() =
        grandDataProvider.getTotalBalance().map {
            it.freeMargin.roundToCentsHalfUp()
        }.replayingShare()
}
