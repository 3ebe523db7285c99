/*
 * Tests the sentiment rules on small fixtures. Five sentiments go through the filtering delegate
 * and then the sorting delegate once per side, and one of them is mapped to its one-sided record.
 * Filters are saved per account through the repository into an in-memory DAO. The test then reads
 * back an account that saved nothing, one that saved only a side and one that saved only asset
 * classes.
 */
package com.pelvonex.sentiment

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.sentiment.data.db.SentimentFilter as DbSentimentFilter
import com.pelvonex.sentiment.data.repo.SentimentFilterRepository
import com.pelvonex.sentiment.domain.model.Sentiment
import com.pelvonex.sentiment.domain.model.SentimentFilter
import com.pelvonex.sentiment.domain.model.SentimentFilteringDelegate
import com.pelvonex.sentiment.domain.model.SentimentSide
import com.pelvonex.sentiment.domain.model.SentimentSortingDelegate
import com.pelvonex.sentiment.domain.model.SentimentType
import com.pelvonex.sentiment.domain.model.toSentimentData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules the sentiment list rests on: which side a sentiment counts for, its order, and the
 * filter each account keeps.
 */
class SentimentRulesTest {

    /**
     * The id fills every text field, so results can be checked by id alone; the buyers value is
     * the buyers' percentage.
     */
    private fun sentiment(id: String, assetClass: AssetClass, buyers: Float) =
        Sentiment(id, id, id, SentimentType.TRADERS, assetClass.id, buyers, id, SessionType.OPEN)

    @Test
    fun `a side keeps its sentiments of the chosen asset classes, strongest first`() {
        // "a" sits exactly at 50 and "b" just under it, which probes the boundary between the
        // sides; "d" is the strongest buyer but is IND.
        val sentiments = listOf(
            sentiment("a", AssetClass.FX, 50f),
            sentiment("b", AssetClass.FX, 49.9f),
            sentiment("c", AssetClass.CMD, 80f),
            sentiment("d", AssetClass.IND, 90f),
            sentiment("e", AssetClass.FX, 10f),
        )
        // IND is not chosen, so "d" appears on neither side despite its 90.
        val classes = listOf(AssetClass.FX, AssetClass.CMD)

        val buyers = SentimentSortingDelegate(SentimentSide.BUYERS)
            .sortSentiments(SentimentFilteringDelegate(SentimentSide.BUYERS, classes).filterSentiments(sentiments))
        val sellers = SentimentSortingDelegate(SentimentSide.SELLERS)
            .sortSentiments(SentimentFilteringDelegate(SentimentSide.SELLERS, classes).filterSentiments(sentiments))

        // Buyers are the sentiments with at least 50 buyers: "c" with 80 comes before "a" with 50.
        assertEquals(listOf("c", "a"), buyers.map { it.id })
        // Sellers are ranked by their share: "e" at 100 − 10 = 90 comes before "b" at 100 − 49.9 =
        // 50.1.
        assertEquals(listOf("e", "b"), sellers.map { it.id })

        // The browse screen's one-sided records count sides the same way.
        assertEquals(SentimentSide.BUYERS, sentiments[0].toSentimentData().side)
        val seller = sentiments[1].toSentimentData()
        assertEquals(SentimentSide.SELLERS, seller.side)
        // 100 − 49.9 gives 50.1, and the tolerance covers float rounding.
        assertEquals(50.1f, seller.sellersPercent, 0.001f)
        assertEquals("FX", seller.assetClassName)
    }

    /**
     * Stores one row per account id, and saving replaces that account's row. Observing an account
     * with no row completes empty, and getting one fails with NoSuchElementException.
     */
    private class FakeDao : ISentimentFilterDao {
        val rows = mutableMapOf<String, DbSentimentFilter>()
        override fun saveFilter(sentimentFilter: DbSentimentFilter) =
            Completable.fromAction { rows[sentimentFilter.accountId] = sentimentFilter }
        override fun observeFilters(accountId: String): Observable<DbSentimentFilter> =
            rows[accountId]?.let { Observable.just(it) } ?: Observable.empty()
        override fun getFilters(accountId: String): Single<DbSentimentFilter> =
            rows[accountId]?.let { Single.just(it) } ?: Single.error(NoSuchElementException())
    }

    @Test
    fun `each account keeps its own filter, starting from buyers of the default classes`() {
        val dao = FakeDao()
        val repository = SentimentFilterRepository(dao)

        // Account "1" saves only a side and account "2" saves only asset classes, so each read
        // below shows the other field's default.
        repository.saveSide(SentimentSide.SELLERS, "1").blockingAwait()
        repository.saveAssetClasses(listOf(AssetClass.CMD), "2").blockingAwait()

        // The DAO has no row for "3" and its observable completes empty, so this first value has
        // to come from the repository's default; blockingFirst throws on an empty stream.
        assertEquals(
            SentimentFilter(SentimentSide.BUYERS, AssetClass.defaultAssetClasses()),
            repository.observeFilter("3").blockingFirst()
        )
        assertEquals(
            SentimentFilter(SentimentSide.SELLERS, AssetClass.defaultAssetClasses()),
            repository.observeFilter("1").blockingFirst()
        )
        assertEquals(listOf(AssetClass.CMD), repository.getAssetClasses("2").blockingGet())
        // Account "2" never chose a side, so its side reads as the default, buyers.
        assertEquals(SentimentSide.BUYERS, repository.getSide("2").blockingGet())
    }
}
