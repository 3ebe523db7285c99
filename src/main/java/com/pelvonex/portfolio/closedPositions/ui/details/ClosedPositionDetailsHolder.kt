package com.pelvonex.portfolio.closedPositions.ui.details

import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionState
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Singleton

@Singleton
class ClosedPositionDetailsHolder : IClosedPositionDetailsHolder {
    /**
     * Holds one position only; each set replaces the previous one, last write wins across threads.
     */
    private val closedPositionRef = AtomicReference<ClosedPositionState?>(null)

    override fun setClosedPosition(closedPosition: ClosedPositionState) {
        closedPositionRef.set(closedPosition)
    }

    /**
     * Null until a position has been set.
     */
    override fun getClosedPosition(): ClosedPositionState? = closedPositionRef.get()
}
