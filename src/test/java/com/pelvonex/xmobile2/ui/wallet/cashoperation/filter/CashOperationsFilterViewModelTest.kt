/*
 * Builds CashOperationsFilterViewModel with proxies that answer from when blocks keyed by method
 * name, runs init, and reads its LiveData values directly. The select-filter proxy replays the
 * given edited ranges in order on both range streams and records what apply and removeInstrument
 * pass on into savedOptions and droppedIds. The committed filter always reports ThisYear, and the
 * trampoline scheduler plus a synchronous ArchTaskExecutor let emissions and LiveData updates
 * finish inside the call.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.filter.model.LedgerFilter
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsFilterUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsSelectFilterUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The cash operations filter: the date option shown is the committed range's until the edited
 * range changes (a custom range is the last option), and apply saves the option shown; a dropped
 * instrument badge goes to the select filter under its lookup key's quote id.
 */
class CashOperationsFilterViewModelTest {

    /**
     * Proxy factory whose default answer is null for every call.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Option indexes passed to selectInstrumentAt, appended on each call.
     */
    private val savedOptions = mutableListOf<Int>()
    private val droppedIds = mutableListOf<Set<InstrumentId>>()

    private fun viewModel(editedRanges: List<DateRange>): CashOperationsFilterViewModel {
        // The edited ranges are emitted in list order, so the last one is the final state the view
        // model sees.
        val selectFilter = fake<ICashOperationsSelectFilterUseCase> { name, args ->
            when (name) {
                "hasSelection" -> false
                "observeDateRange", "observeSelectedDateRange" -> Observable.fromIterable(editedRanges)
                "selectInstrumentAt" -> savedOptions += args[0] as Int
                "setInstrumentIds" -> {
                    @Suppress("UNCHECKED_CAST")
                    droppedIds += args[0] as Set<InstrumentId>
                }
                else -> null
            }
        }
        // The committed side: an empty ledger filter, no symbols or types, and ThisYear as the
        // range.
        val filter = fake<ICashOperationsFilterUseCase> { name, _ ->
            when (name) {
                "getLedgerFilter" -> LedgerFilter(emptySet(), emptySet())
                "getSelectedSymbols", "getSelectedTypes" -> emptySet<Any>()
                "getDateRange" -> DateRange.ThisYear()
                "observeDateRange" -> Observable.just(DateRange.ThisYear())
                "observeFilterChanges" -> Observable.never<LedgerFilter>()
                else -> null
            }
        }
        // Trampoline runs scheduled work on the calling thread, so stream values arrive before
        // init returns.
        val schedulers = fake<ISchedulersFacade> { _, _ -> Schedulers.trampoline() }
        // init is called here, so each test starts from an initialised view model.
        return CashOperationsFilterViewModel(
            Application(), selectFilter, filter, fake(), fake(), fake(), fake(), schedulers, fake(),
        ).also { it.init() }
    }

    @Before
    fun mainThread() {
        // Makes LiveData treat every thread as main and run posted work at once, so updates land
        // before the assertions.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun `the option shown follows the committed range, then the edited one, and apply saves it`() {
        val unchanged = viewModel(listOf(DateRange.LastThreeMonths()))
        // A single edited value counts as no change, so 5 is the index of the committed ThisYear
        // option.
        assertEquals(5, unchanged.selectedDateIndex.value)

        // The second edited value is a change, and a custom range maps to the last option.
        val custom = viewModel(listOf(DateRange.LastThreeMonths(), DateRange.Custom(Date(0), Date(1))))
        assertEquals(custom.filterDateOptions.lastIndex, custom.selectedDateIndex.value)
        custom.apply()
        // apply passes the shown option's index to selectInstrumentAt.
        assertEquals(listOf(custom.filterDateOptions.lastIndex), savedOptions)
    }

    @Test
    fun `a dropped instrument goes out under its quote id`() {
        // The key ends in 5432, and that number is the id expected in the dropped set.
        viewModel(listOf(DateRange.LastThreeMonths())).removeInstrument("9_AAPL.US_5432")
        assertEquals(listOf(setOf(InstrumentId(5432))), droppedIds)
    }
}
