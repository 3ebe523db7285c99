/*
 * Sends web-view analytics through the injected tracker facade. Registration success, opening chat
 * and closing each send one fixed deprecated event. A web command is sorted by its subtype into a
 * location event or a screen event.
 */
package com.pelvonex.webview.domain.webAnalytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ActivateAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.MyAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand

class WebAnalyticsUseCase @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IWebAnalyticsUseCase {

    override fun trackRegisterRealSuccess() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.REGISTER_REAL_SUCCESS)
    }

    override fun trackOpenChat() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_CHAT)
    }

    override fun trackClose() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CLOSE)
    }

    /**
     * Only two command types are tracked: MyAccount records the My Profile location, and
     * ActivateAccount records the file-upload registration screen. Any other command, such as
     * VerifyAccount, sends nothing.
     */
    override fun trackWebCommand(webCommand: WebCommand) {
        when(webCommand){
            is MyAccount -> analyticsTrackerFacade.trackLocation(Location.MyProfile.MyProfile)
            is ActivateAccount -> analyticsTrackerFacade.trackScreen(Screen.REGISTRATION_UPLOAD_FILES)
            else -> Unit
        }
    }
}
