/*
 * Builds CashOperationFilterInstrumentSearchViewModel for SearchType.CASH_OPERATIONS over a
 * select-filter proxy that offers three instruments with no stored selection. It then calls
 * loadData and drives the filter items' check calls, search and confirm. Stored sets land in
 * stored and trackSymbolFilter flags in tracked. Both lists live on the test instance and are
 * shared by the view models one test builds, so assertions read the last stored set.
 */
package com.pelvonex.xmobile2.ui.wallet.filter.instrument

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.SearchType
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsSelectFilterUseCase
import com.pelvonex.search.domain.model.DisplayAssetClass
import com.pelvonex.search.domain.model.InstrumentResult
import com.pelvonex.search.domain.model.InstrumentType
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.ui.wallet.cashoperation.analytics.ICashOperationsFiltersAnalytics
import com.pelvonex.xmobile2.ui.wallet.cashoperation.filter.instrumentsearch.CashOperationFilterInstrumentSearchViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The wallet filters' instrument search: with nothing stored every instrument starts checked; the
 * user's unchecks are stored as the remaining ids, every instrument checked is stored as no filter;
 * the search narrows on ticker or name and keeps the checks; each user check is tracked by the
 * search type's filter analytics.
 */
class PortfolioInstrumentFilterSearchTest {

    /**
     * Proxy factory whose default answer is null for every call.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Every set passed to selectInstruments, oldest first.
     */
    private val stored = mutableListOf<Set<InstrumentId>>()
    private val tracked = mutableListOf<Boolean>()

    /**
     * A filter item's id is expected to be this id as a string, as in "2".
     */
    private fun result(id: Int, ticker: String, name: String) =
        InstrumentResult(id, InstrumentType.CASH, "", ticker, name, DisplayAssetClass.STOCK, "")

    private fun viewModel(): CashOperationFilterInstrumentSearchViewModel {
        // No stored ids: the empty set is why every instrument starts checked.
        val useCase = fake<ICashOperationsSelectFilterUseCase> { name, args ->
            when (name) {
                "observeInstruments" -> Observable.just(listOf(result(1, "AAPL.US", "Apple"), result(2, "MSFT.US", "Microsoft"), result(3, "KO.US", "Coca-Cola")))
                "observeSelectedInstrumentIds" -> Observable.just(emptySet<InstrumentId>())
                "selectInstruments" -> {
                    @Suppress("UNCHECKED_CAST")
                    stored += args[0] as Set<InstrumentId>
                    // Returns a completed Completable, so the store call finishes at once.
                    Completable.complete()
                }
                else -> null
            }
        }
        val schedulers = fake<ISchedulersFacade> { _, _ -> Schedulers.trampoline() }
        val cashAnalytics = fake<ICashOperationsFiltersAnalytics> { name, args ->
            if (name == "trackSymbolFilter") tracked += args[0] as Boolean
            null
        }
        // The second lambda hands out the recording analytics proxy.
        return CashOperationFilterInstrumentSearchViewModel(
            SearchType.CASH_OPERATIONS, Application(), useCase, fake(), schedulers, fake(),
            { fake() }, { cashAnalytics }, fake(),
        ).also { it.loadData() }
    }

    @Before
    fun mainThread() {
        // Makes LiveData treat every thread as main and run posted work at once.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun `unchecked instruments are left out and all checked is no filter`() {
        val all = viewModel()
        // All three instruments checked, from the empty stored set.
        assertEquals(listOf(true, true, true), all.filterItems.value!!.map { it.isSelected })
        assertEquals(true, all.allItem.value!!.isChecked.value)
        all.confirm()
        // All checked is stored as an empty set, meaning no filter.
        assertEquals(emptySet<InstrumentId>(), stored.last())

        val some = viewModel()
        // A second flag of true marks the uncheck as the user's.
        some.filterItems.value!!.first { it.id == "2" }.check(false, true)
        // A change that is not the user's leaves the selection alone.
        some.filterItems.value!!.first { it.id == "3" }.check(false, false)
        // One unchecked item is enough to clear the all item.
        assertEquals(false, some.allItem.value!!.isChecked.value)
        some.confirm()
        // 2 was unchecked by the user, and 3's non-user uncheck left it selected, so 1 and 3 are
        // stored.
        assertEquals(setOf(InstrumentId(1), InstrumentId(3)), stored.last())
        // Only the user's uncheck is tracked, with false.
        assertEquals(listOf(false), tracked)
    }

    @Test
    fun `the search narrows on ticker or name and keeps the checks`() {
        val vm = viewModel()
        // A non-user check of the all item before the user unchecks instrument 1.
        vm.allItem.value!!.check(true, false)
        vm.filterItems.value!!.first { it.id == "1" }.check(false, true)
        // "co" matches only Coca-Cola's name; the match ignores case, as "aapl" finding AAPL.US
        // below also shows.
        vm.search("co")
        assertEquals(listOf("3"), vm.filterItems.value!!.map { it.id })
        vm.search("aapl")
        // Instrument 1 is still unchecked after the list was narrowed and changed back.
        assertEquals(listOf("1" to false), vm.filterItems.value!!.map { it.id to it.isSelected })
    }
}
