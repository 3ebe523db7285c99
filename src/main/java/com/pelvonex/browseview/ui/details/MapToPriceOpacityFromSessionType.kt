/*
 * Picks the alpha for an instrument's price from its session type. It returns full opacity (1)
 * when the use case reports a close-only session, and 0.3 for every other session type.
 */
package com.pelvonex.browseview.ui.details

import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import javax.inject.Inject

class MapToPriceOpacityFromSessionType @Inject constructor(
    private val sessionTypeUseCase: ISessionTypeUseCase
) {
    fun getOpacityForSessionType(sessionType: SessionType): Float {
        return if (sessionTypeUseCase.isCloseOnlySession(sessionType)) {
            1f
        } else {
            0.3f
        }
    }
}
