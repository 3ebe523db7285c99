/*
 * Keeps one XAPI5State in a BehaviorStore, seeded with a logged-out state that has an empty
 * account. Each mutator reads the current state, copies it with a single field changed and pushes
 * the copy, so the other field keeps its value. Observers receive states on the scheduler given as
 * the main one.
 */
package com.pelvonex.backend.xapi.xapi5.state

import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.utils.Optional
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Observable

internal class XAPI5StateHolder(
    schedulersFacade: ISchedulersFacade
) : IXAPI5StateHolder {

    private val defaultState = XAPI5State(
        xAccount = Optional.empty<XAccount>(),
        isLogged = false
    )
    private val store = BehaviorStore.createDefault(
        defaultValue = defaultState,
        scheduler = schedulersFacade.getMainScheduler()
    )

    /**
     * Falls back to the default when the store has no value, so the mutators always have a state
     * to copy.
     */
    private val state get() = store.getValueOrNull() ?: defaultState

    /**
     * States are compared with data-class equality, so calling login twice in a row emits only
     * once.
     */
    override fun observeState(): Observable<XAPI5State> = store.distinctUntilChanged()

    override fun logout() {
        store.accept(state.copy(isLogged = false))
    }

    override fun setXAccount(xAccount: Optional<XAccount>) {
        store.accept(state.copy(xAccount = xAccount))
    }

    override fun login() {
        store.accept(state.copy(isLogged = true))
    }

    internal data class XAPI5State(
        val xAccount: Optional<XAccount>,
        val isLogged: Boolean
    )
}
