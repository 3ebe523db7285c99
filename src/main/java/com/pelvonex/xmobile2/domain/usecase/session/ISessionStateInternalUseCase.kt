package com.pelvonex.xmobile2.domain.usecase.session

import io.reactivex.rxjava3.core.Maybe

/**
 * Internal interface for session state management operations.
 */
interface ISessionStateInternalUseCase {
    /**
     * Initializes session by incrementing session count if last session is expired.
     * Returns the new session counter if initialized, or empty if session is still active.
     */
    fun initializeSession(): Maybe<Long>
}
