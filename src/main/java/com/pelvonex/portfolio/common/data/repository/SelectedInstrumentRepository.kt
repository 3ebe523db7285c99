/*
 * Holds at most one selected instrument in memory and publishes it through a BehaviorSubject that
 * starts empty, so each new subscriber immediately gets the current selection. Toggle and clear
 * wrap their update in Completable.fromAction, so nothing changes until the returned Completable
 * is subscribed.
 */
package com.pelvonex.portfolio.common.data.repository

import javax.inject.Inject
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional

internal class SelectedInstrumentRepository @Inject constructor() : ISelectedInstrumentRepository {

    override fun observeSelectedInstrument(): Observable<Optional<InstrumentId>> {
        return instrumentSubject
    }

    override fun toggleInstrument(instrumentId: Int): Completable {
        return Completable.fromAction {
            emitToggledInstrument(instrumentId)
        }
    }

    override fun clearSelectedInstrument(): Completable {
        return Completable.fromAction {
            emitEmptyInstrument()
        }
    }

    /**
     * Declared after the methods but initialized during construction, before any of them can run.
     */
    private val instrumentSubject: BehaviorSubject<Optional<InstrumentId>> =
        BehaviorSubject.createDefault(Optional.empty())

    // Selecting the instrument that is already selected clears the selection.
    private fun emitToggledInstrument(instrumentId: Int) {
        val latest = instrumentSubject.value
        val selected = Optional.of(InstrumentId(instrumentId))

        // Example: with instrument 5 selected, toggling 5 emits empty and toggling 7 emits 7.
        if (latest == selected) {
            emitEmptyInstrument()
        } else {
            instrumentSubject.onNext(selected)
        }
    }

    private fun emitEmptyInstrument() {
        instrumentSubject.onNext(Optional.empty())
    }
}
