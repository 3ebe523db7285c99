/*
 * These are the navigation entry points exposed to UI code. Some need the current Activity, and
 * the kid consent dialog takes a callback that runs on its positive action.
 */
package com.pelvonex.architecture.ui.utils.navigation

import android.app.Activity
import com.pelvonex.kidConsent.domain.model.KidConsents

interface IAppNavigation {
    fun openKidConsentDialog(activity: Activity, kidConsents: KidConsents, positiveAction: () -> Unit)

    fun openHelp()

    fun openProfile()

    fun openSettings(activity: Activity)

    fun openHome()

    /**
     * Open Orders section.
     */
    fun openOrders()

    fun navigateBack()

    fun openLoginScreen(activity: Activity?)
}
