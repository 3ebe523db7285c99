/*
 * Holds one nullable closed position in a single injected instance, so one caller can store it and
 * another can read it later. The atomic reference makes each write visible to readers on other
 * threads.
 */
package com.pelvonex.portfolio.closedPositions.ui.details

import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionState
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class ClosedPositionDetailsHolder @Inject constructor() : IClosedPositionDetailsHolder {
    private val closedPositionRef = AtomicReference<ClosedPositionState?>(null)

    override var closedPosition: ClosedPositionState?
        get() = closedPositionRef.get()
        set(value) {
            closedPositionRef.set(value)
        }
}
