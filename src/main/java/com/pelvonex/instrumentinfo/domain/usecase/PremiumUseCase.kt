/*
 * Injectable use case that takes a NoPremiumState and branches on three of its values; it returns
 * Unit and changes no state.
 */
package com.pelvonex.instrumentinfo.domain.usecase

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState
import com.pelvonex.localizations.IStringFormatter

class PremiumUseCase @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * Returns nothing, so callers get no result telling which state was passed.
     */
    fun checkNoPremiumState(noPremiumState: NoPremiumState) {
        // Every state is currently accepted without further action.
        when(noPremiumState) {
            NoPremiumState.OPEN_REAL_ACCOUNT -> {
            }
            NoPremiumState.ACTIVATE_REAL_ACCOUNT -> {
            }
            NoPremiumState.ACTIVATE_PREMIUM -> {
            }
        }
    }
}
