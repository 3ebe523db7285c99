package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope

/**
 * A session's popups: the builder its screens make their popup handlers with.
 */
internal class SessionModule {

    fun createPopupHandlerBuilder(
        errorPopupPresenter: ErrorPopupPresenter2,
        analytics: Analytics,
        coroutineScope: CoroutineScope,
    ): PopupHandlerBuilder = PopupHandlerBuilder(errorPopupPresenter, analytics, coroutineScope)
}
