/*
 * A view model for a screen header. It holds a screen title passed in at creation. On a back click
 * it first records the click through the analytics interface, then emits a Back event on the base
 * class's navigationEvent.
 */
package com.pelvonex.architecture.ui.utils.header

import android.app.Application
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

public class HeaderViewModel @AssistedInject constructor(
    private val backButtonAnalytics: IBackButtonAnalytics,
    @Assisted val screenTitle: String,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger) {

    public fun onBackClick() {
        backButtonAnalytics.trackBackClick()
        navigationEvent.setValue(Back)
    }

    /**
     * Dagger builds instances through this factory. The caller supplies only screenTitle, and the
     * other constructor arguments come from the graph.
     */
    @AssistedFactory
    public interface IHeaderViewModelFactory {
        public fun create(
            screenTitle: String
        ): HeaderViewModel
    }
}
