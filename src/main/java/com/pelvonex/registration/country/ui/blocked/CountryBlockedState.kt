package com.pelvonex.registration.country.ui.blocked

import com.pelvonex.architecture.flow.mvi.MviState

/**
 * Blocked country page has no state
 */
object CountryBlockedState : MviState
