/*
 * Shows the default popup through the given popup handler when the intro start screen starts; the
 * presenter argument goes unused.
 */
package com.welrora.orca.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class PopupEventHandler(
    private val popupHandler: PopupHandler,
    private val coroutineScope: CoroutineScope
) : BavStartIntroPresenter.StartScreenHandler, CoroutineScope by coroutineScope {

    override fun start(presenter: BavStartIntroPresenter) {
        popupHandler.showPopup(PopupInfo.Default)
    }
}
