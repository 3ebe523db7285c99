/*
 * Mutable slot that the details view model reads on start; when it holds null, no details are
 * shown.
 */
package com.pelvonex.portfolio.closedPositions.ui.details

import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionState

interface IClosedPositionDetailsHolder {
    var closedPosition: ClosedPositionState?
}
