/*
 * View model behind HelpDialog. Each click handler first logs its analytics event and then sets
 * the matching LiveData event to Unit. The fragment observes that event to navigate and dismiss.
 */
package com.pelvonex.help.ui

import android.app.Application
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.help.ui.analytics.IHelpDialogAnalytics
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HelpDialogViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    helpDialogAnalytics: IHelpDialogAnalytics
) : BaseViewModel(application, schedulersFacade, logger), IHelpDialogViewModel {

    private val analytics: IHelpDialogAnalytics = helpDialogAnalytics
    /**
     * Unit is the only value ever set here; the event carries no payload, only the fact that the
     * click happened.
     */
    override val contactEvent = SingleLiveEvent<Unit?>(logger)
    override val sendLogsEvent = SingleLiveEvent<Unit?>(logger)

    override fun onContactClicked() {
        analytics.makeContact()
        // LiveData's value setter must run on the main thread; this holds because the handler is
        // called from view click listeners.
        contactEvent.value = Unit
    }

    override fun onSendLogsClicked() {
        analytics.sendLogs()
        sendLogsEvent.value = Unit
    }
}
