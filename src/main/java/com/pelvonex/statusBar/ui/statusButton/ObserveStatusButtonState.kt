/*
 * Turns the repo's screen-state stream into status button states, one per screen change, through
 * StatusButtonStateFactory.
 */
package com.pelvonex.statusBar.ui.statusButton

import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import javax.inject.Inject

internal class ObserveStatusButtonState @Inject constructor(
    private val statusBarRepo: IStatusBarRepo,
    private val statusButtonStateFactory: StatusButtonStateFactory,
) : IObserveStatusButtonState {
    override operator fun invoke() =
        statusBarRepo.observeScreenState()
            .distinctUntilChanged()
            .map(statusButtonStateFactory::createState)
}
