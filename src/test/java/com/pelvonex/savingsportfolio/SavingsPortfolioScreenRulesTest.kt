/*
 * Drives the set-name, choose-icon, rebalance-confirmation and closing-in-progress view models,
 * plus the notification direction use case, through their events. Each test then reads their state
 * and navigation output. Coroutine view models get unconfined dispatchers and the Rx view model
 * gets trampoline schedulers, so an event's work runs on the test thread until it truly waits.
 * Name and icon saves go to the in-memory repository below, which records each saved portfolio in
 * saved or throws while saveFails is set. JUnit creates a fresh instance per test, so that state
 * starts empty each time.
 */
package com.pelvonex.savingsportfolio

import android.os.Looper
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.data.repository.deeplinkEntry.DeeplinkEntryRepository
import com.pelvonex.savingsportfolio.data.repository.editsettings.IEditSettingsRepository
import com.pelvonex.savingsportfolio.domain.model.IconItem
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.PopEditSettingsDestination
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioList
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.domain.model.deeplinkEntry.DeeplinkEntry
import com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry.GetDeeplinkEntry
import com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry.SaveDeeplinkEntry
import com.pelvonex.savingsportfolio.domain.usecase.editsettings.EditSettings
import com.pelvonex.savingsportfolio.domain.usecase.proxy.GetInvestmentPlansNotificationDirection
import com.pelvonex.savingsportfolio.domain.usecase.rebalance.IRebalanceUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.model.allocation.AllocationInstrument
import com.pelvonex.savingsportfolio.ui.chooseicon.ChooseIconEvent
import com.pelvonex.savingsportfolio.ui.chooseicon.ChooseIconState
import com.pelvonex.savingsportfolio.ui.chooseicon.ChooseIconViewModel
import com.pelvonex.savingsportfolio.ui.chooseicon.IIconItemFactory
import com.pelvonex.savingsportfolio.ui.chooseicon.analytics.IChooseIconAnalytics
import com.pelvonex.savingsportfolio.ui.closeportfolioinprogress.ClosePortfolioInProgressViewModel
import com.pelvonex.savingsportfolio.ui.closeportfolioinprogress.ClosePortfolioPendingEvent
import com.pelvonex.savingsportfolio.ui.closeportfolioinprogress.analytics.IClosePortfolioInProgressAnalytics
import com.pelvonex.savingsportfolio.ui.rebalance.analytics.IRebalanceAnalytics
import com.pelvonex.savingsportfolio.ui.rebalance.rebalanceconfirmation.RebalanceConfirmationEvent
import com.pelvonex.savingsportfolio.ui.rebalance.rebalanceconfirmation.RebalanceConfirmationViewModel
import com.pelvonex.savingsportfolio.ui.setname.SetNameEvent
import com.pelvonex.savingsportfolio.ui.setname.SetNameState
import com.pelvonex.savingsportfolio.ui.setname.SetNameViewModel
import com.pelvonex.savingsportfolio.ui.setname.analytics.ISetNameAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules the plan's settings screens rest on: a new name or icon can be saved only when it
 * differs from the stored one, a failed save keeps the choice for another try, an icon save or a
 * rebalance in flight ignores further taps, and the closing-in-progress screen returns to the list
 * the flow was entered from.
 */
@RunWith(AppTestRunner::class)
class SavingsPortfolioScreenRulesTest {

    /**
     * Builds a proxy for any interface: methods returning String answer "" and all others answer
     * null. It is used for collaborators that no assertion looks at.
     */
    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.returnType == String::class.java) "" else null
        } as T

    /**
     * Every dispatcher is Unconfined, so launched coroutines start on the caller's thread at once.
     */
    private val unconfined = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    /**
     * The stored plan has id 4, icon 1 and name "House"; the view models compare new values
     * against these.
     */
    private val portfolio = SavingsPortfolioBase(portfolioId = 4, iconId = 1, portfolioName = "House")
    private val saved = mutableListOf<SavingsPortfolioBase>()
    /**
     * Set to true mid-test to make the next save throw; it starts false.
     */
    private var saveFails = false
    /**
     * Real EditSettings over a repository that throws "offline" while saveFails is set and
     * otherwise appends to saved, so a failed save records nothing.
     */
    private val editSettings = EditSettings(object : IEditSettingsRepository {
        override suspend fun updateSettings(savingsPortfolioBase: SavingsPortfolioBase) {
            if (saveFails) error("offline")
            saved += savingsPortfolioBase
        }
    })

    /**
     * Offers icons 1 to 3 and marks the one matching the selected id as checked.
     */
    private val factory = object : IIconItemFactory {
        override fun listIconItems(selectedIconId: Int): PersistentList<IconItem> =
            (1..3).map { IconItem(it, "icon $it", it, it == selectedIconId) }.toPersistentList()

        // Lookup by id always answers null.
        override fun findIconItem(iconId: Int): IconItem? = null
    }

    @Test
    fun `a name is saved only when it is new and not blank, and a failed save keeps it`() = runBlocking {
        // Built from the stored plan with the pop-to-edit-settings destination.
        val viewModel = SetNameViewModel(portfolio, PopEditSettingsDestination.PopUpToEditSettings, editSettings,
            silent<ISetNameAnalytics>(), silent<IStringFormatter>(), unconfined, silent<ILogger>())
        // The screen starts with the stored name and Save disabled.
        assertEquals(SetNameState.Content("House", isSaveButtonEnabled = false), viewModel.stateFlow.first())

        // A name of only spaces keeps Save disabled.
        viewModel.onNewEvent(SetNameEvent.OnValueChange("  "))
        assertFalse((viewModel.stateFlow.value as SetNameState.Content).isSaveButtonEnabled)
        // Typing the stored name again disables Save.
        viewModel.onNewEvent(SetNameEvent.OnValueChange("House"))
        assertFalse((viewModel.stateFlow.value as SetNameState.Content).isSaveButtonEnabled)
        // A different, non-blank name enables Save.
        viewModel.onNewEvent(SetNameEvent.OnValueChange("Car"))
        assertTrue((viewModel.stateFlow.value as SetNameState.Content).isSaveButtonEnabled)

        // Saving stores the plan with only the name changed.
        viewModel.onNewEvent(SetNameEvent.OnOkClick)
        assertEquals(listOf(portfolio.copy(portfolioName = "Car")), saved)
        // After success the screen pops back to edit settings, following the destination passed
        // in.
        assertEquals(R.id.popUpToEditSettings, viewModel.flow.first().actionId)

        // From here on the repository throws, so the next save fails.
        saveFails = true
        viewModel.onNewEvent(SetNameEvent.OnOkClick)
        // A failed save navigates to the error screen.
        assertEquals(R.id.toErrorFragment, viewModel.flow.first().actionId)
        // The typed name and the enabled button survive the failure, so the user can try again.
        assertEquals(SetNameState.Content("Car", isSaveButtonEnabled = true), viewModel.stateFlow.value)
    }

    @Test
    fun `only an icon other than the stored one can be saved`() = runBlocking {
        // Built with the pop-to-congratulation destination and the three-icon factory.
        val viewModel = ChooseIconViewModel(portfolio, PopEditSettingsDestination.PopUpToCongratulation, editSettings,
            factory, silent<IChooseIconAnalytics>(), silent<IStringFormatter>(), unconfined, silent<ILogger>())
        // Icon 1, the stored one, is the only checked icon, and Save starts disabled.
        val first = viewModel.stateFlow.first() as ChooseIconState.Content
        assertFalse(first.isSaveButtonEnabled)
        assertEquals(listOf(1), first.icons.filter { it.isChecked }.map { it.id })

        // Picking icon 3 enables Save, and going back to 1 disables it again.
        viewModel.onNewEvent(ChooseIconEvent.OnIconGridClick(3))
        assertTrue((viewModel.stateFlow.value as ChooseIconState.Content).isSaveButtonEnabled)
        viewModel.onNewEvent(ChooseIconEvent.OnIconGridClick(1))
        assertFalse((viewModel.stateFlow.value as ChooseIconState.Content).isSaveButtonEnabled)

        // Picks icon 2 and saves; only iconId changes in the stored plan.
        viewModel.onNewEvent(ChooseIconEvent.OnIconGridClick(2))
        viewModel.onNewEvent(ChooseIconEvent.OnOkClick)
        assertEquals(listOf(portfolio.copy(iconId = 2)), saved)
        // Success follows the destination given at construction.
        assertEquals(R.id.popUpToCongratulation, viewModel.flow.first().actionId)
    }

    @Test
    fun `a second tap on Save while the icon is still saving saves nothing more`() = runBlocking {
        // Holds the save suspended until the test completes the gate.
        val gate = CompletableDeferred<Unit>()
        var calls = 0
        // Counts repository calls and then waits on the gate, so the first save stays in flight.
        val slowSave = EditSettings(object : IEditSettingsRepository {
            override suspend fun updateSettings(savingsPortfolioBase: SavingsPortfolioBase) { calls++; gate.await() }
        })
        val icon = ChooseIconViewModel(portfolio, PopEditSettingsDestination.PopUpToCongratulation, slowSave,
            factory, silent<IChooseIconAnalytics>(), silent<IStringFormatter>(), unconfined, silent<ILogger>())
        // Waits for the first state before sending events.
        icon.stateFlow.first()
        icon.onNewEvent(ChooseIconEvent.OnIconGridClick(2))
        // Two taps arrive while the first save is still suspended.
        repeat(2) { icon.onNewEvent(ChooseIconEvent.OnOkClick) }
        assertEquals(1, calls)
        // The save in flight also keeps the button disabled.
        assertFalse((icon.stateFlow.value as ChooseIconState.Content).isSaveButtonEnabled)

        // Releases the pending save.
        gate.complete(Unit)
        // Idling the main looper runs any work still queued there before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a rebalance is sent once however often Confirm is tapped while it runs, and again after it ends`() {
        // Completes only when the test calls onComplete, so the rebalance stays running until
        // then.
        val running = CompletableSubject.create()
        var sent = 0
        val useCase = object : IRebalanceUseCase {
            override fun getOrderCandidates(portfolioId: Int): Single<List<OrderCandidate>> = error("unused")
            // sent counts every call to rebalance, and each call returns the same subject.
            override fun rebalance(portfolioId: Int, orderCandidates: List<OrderCandidate>): Completable =
                running.also { sent++ }
        }
        // Trampoline runs Rx work on the calling thread.
        val trampoline = object : ISchedulersFacade {
            override fun getIoScheduler() = Schedulers.trampoline()
            override fun getMainScheduler() = Schedulers.trampoline()
        }
        // Plan 4 with no order candidates; the real application serves as the context.
        val viewModel = RebalanceConfirmationViewModel(4, emptyList(), useCase, silent<IRebalanceAnalytics>(),
            silent<IStringFormatter>(), RuntimeEnvironment.getApplication(), trampoline, silent<ILogger>())
        // Two confirms arrive while the first rebalance is still running.
        repeat(2) { viewModel.handleEvent(RebalanceConfirmationEvent.OnConfirmClick) }
        assertEquals(1, sent)

        // Ending the rebalance navigates to the savings overview.
        running.onComplete()
        assertEquals(R.id.toSavingsOverview, viewModel.navigationEvent.value!!.actionId)
        // Once the rebalance has ended, a new confirm sends again; the subject is already
        // complete, so this run also finishes at once.
        viewModel.handleEvent(RebalanceConfirmationEvent.OnConfirmClick)
        assertEquals(2, sent)
    }

    @Test
    fun `closing in progress returns to the list the flow was entered from`() = runBlocking {
        // Uses a fresh repository for each case so entries do not carry over. Returns the action
        // id and the showToolbar argument, or null when that argument is absent.
        suspend fun leaveWith(entry: DeeplinkEntry?): Pair<Int, Boolean?> {
            val repository = DeeplinkEntryRepository()
            SaveDeeplinkEntry(repository)(entry)
            val viewModel = ClosePortfolioInProgressViewModel(silent<IClosePortfolioInProgressAnalytics>(),
                GetDeeplinkEntry(repository), unconfined, silent<ILogger>())
            // Confirming leaves the screen, and the first emitted direction is read.
            viewModel.onNewEvent(ClosePortfolioPendingEvent.OnConfirmButtonClick)
            val directions = viewModel.flow.first()
            return directions.actionId to
                directions.arguments.takeIf { it.containsKey("showToolbar") }?.getBoolean("showToolbar")
        }
        // Entered from the plans list, the flow goes back to that list with no showToolbar
        // argument.
        assertEquals(R.id.toInvestmentPlansList to null, leaveWith(DeeplinkEntry.InvestmentPlansList))
        // Entered from the overview, the flow goes to the savings list with the toolbar shown.
        assertEquals(R.id.toSavingsListFragment to true, leaveWith(DeeplinkEntry.Overview))
        // With no entry, the flow goes to the savings list without the toolbar.
        assertEquals(R.id.toSavingsListFragment to false, leaveWith(null))
    }

    @Test
    fun `a notification opens the start screen without plans, the named plan when it is open, else the list`() = runBlocking {
        // Builds a plan with the given id and zero or empty values otherwise; the status is the
        // first enum constant.
        fun plan(id: Int) = SavingsPortfolio(id, 0, 1, "plan", SavingsPortfolioStatus.values().first(), BigDecimal.ZERO,
            BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, emptyList(), false, BigDecimal.ZERO, null)
        // Gives the use case a list holding the given plans, then asks for the direction of a
        // notification about portfolioId.
        suspend fun directionFor(portfolioId: Int?, vararg plans: SavingsPortfolio): Int {
            val list = SavingsPortfolioList(3, 1, 10, BigDecimal.ONE, BigDecimal.ONE, persistentListOf(*plans))
            // Only the list call is answered; any other call fails the test.
            val useCase = object : ISavingsPortfolioUseCase {
                override val maxPortfolioInstruments = 10
                override val minPortfolioInstruments = 1
                override fun getSavingsPortfolio(portfolioId: Int, forceRefresh: Boolean): Single<SavingsPortfolio> = error("unused")
                override fun observeSavingsPortfolio(portfolioId: Int): Flowable<SavingsPortfolio> = error("unused")
                override fun getSavingsPortfolioList(forceRefresh: Boolean): Single<SavingsPortfolioList> = Single.just(list)
                override fun createSavingsPortfolio(instruments: List<AllocationInstrument>): Single<SavingsPortfolioBase> = error("unused")
            }
            return GetInvestmentPlansNotificationDirection(useCase).getDirections(portfolioId).actionId
        }
        // With no plans the start screen opens, whatever the id.
        assertEquals(R.id.onboarding, directionFor(7))
        // Plan 7 is in the list, so its overview opens.
        assertEquals(R.id.overview, directionFor(7, plan(3), plan(7)))
        // Id 8 is not in the list, so the list opens.
        assertEquals(R.id.investmentPlansList, directionFor(8, plan(3), plan(7)))
        // With no id the list opens, even though a plan exists.
        assertEquals(R.id.investmentPlansList, directionFor(null, plan(3)))
    }
}
