/*
 * Applies each incoming account summary state to the MVI state at once when the summary is
 * visible, and otherwise holds it in a store until an OnVisible event arrives. handleEvent routes
 * both event kinds. onVisible pushes the held state through updateState and then empties the
 * store, so a held state is applied at most once.
 */
package com.pelvonex.statusBar.ui.accountSummary

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull

@HiltViewModel
internal class AccountSummaryViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseMviViewModel<AccountSummaryState, AccountSummaryEvent, AccountSummaryEffect>(
    application,
    schedulersFacade,
    "AccountSummaryViewModel",
    AccountSummaryState(),
    logger,
) {
    // Holds a state received while hidden until the summary becomes visible
    private val pendingState: BehaviorStore<Optional<AccountSummaryState>> =
        BehaviorStore.createDefault(Optional.empty(), schedulersFacade.getMainScheduler())

    /**
     * A visible state replaces the current state at once. A hidden one overwrites any earlier
     * pending value, so only the newest hidden state is kept.
     */
    private fun handleSetAccountSummaryState(
        currentState: AccountSummaryState,
        isVisible: Boolean,
    ) {
        if (isVisible) {
            updateState { currentState }
        } else {
            pendingState.accept(Optional.of(currentState))
        }
    }

    private fun onVisible() {
        // Does nothing when no state is pending. The local name shadows the field, so the store
        // below is reached through this.
        pendingState.getValueOrNull()?.getOrNull()?.let { pendingState ->
            updateState { pendingState }
            // Clearing after applying stops a later OnVisible from putting an old state back over
            // newer visible updates.
            this.pendingState.accept(Optional.empty())
        }
    }

    fun handleEvent(event: AccountSummaryEvent) {
        when (event) {
            is AccountSummaryEvent.SetAccountSummaryState ->
                handleSetAccountSummaryState(event.accountSummaryState, event.isVisible)

            is AccountSummaryEvent.OnVisible -> onVisible()
        }
    }
}
