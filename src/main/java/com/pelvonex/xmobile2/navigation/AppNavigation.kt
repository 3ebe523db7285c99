/*
 * Handles app-level navigation requests. Most of them switch the bottom-navigation tab through the
 * menu-item use case. The store listing, consent dialog and review prompt act directly on the
 * given Activity. Tabs map exactly as written: for example, navigateBack selects HOME and openHome
 * selects TRADE.
 */
package com.pelvonex.xmobile2.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.pelvonex.accountDialogs.ui.EtfConsentDialog
import com.pelvonex.architecture.ui.utils.navigation.IAppNavigation
import com.pelvonex.kidConsent.domain.model.KidConsents
import com.pelvonex.navigationBar.domain.model.MenuItemType
import com.pelvonex.navigationBar.domain.usecase.ISelectMenuItemUseCase
import com.pelvonex.rate.ui.dialog.review.IInAppReviewDialog
import javax.inject.Inject

class AppNavigation @Inject constructor(
    private val selectMenuItemUseCase: ISelectMenuItemUseCase,
    private val inAppReviewDialog: IInAppReviewDialog
) : IAppNavigation {

    override fun openLoginScreen(activity: Activity?) {
        // A null activity makes this a no-op; otherwise it opens the app's store listing.
        activity?.let(::openStoreListing)
    }

    override fun openProfile() {
        selectMenuItemUseCase.selectMenuItem(MenuItemType.PORTFOLIO)
    }

    override fun openOrders() {
        selectMenuItemUseCase.selectMenuItem(MenuItemType.SAVE)
    }

    override fun openHelp() {
        selectMenuItemUseCase.selectMenuItem(MenuItemType.MORE)
    }

    override fun openHome() {
        selectMenuItemUseCase.selectMenuItem(MenuItemType.TRADE)
    }

    override fun navigateBack() {
        selectMenuItemUseCase.selectMenuItem(MenuItemType.HOME)
    }

    override fun openKidConsentDialog(
        activity: Activity,
        kidConsents: KidConsents,
        positiveAction: () -> Unit
    ) {
        EtfConsentDialog.createDialog(activity, kidConsents, positiveAction).show()
    }

    override fun openSettings(activity: Activity) {
        inAppReviewDialog.launchReview(activity)
    }

    /**
     * Tries the market: scheme first. If no installed app handles it, startActivity throws
     * ActivityNotFoundException and the https Play Store page is opened instead; for example,
     * package a.b gives details?id=a.b. An exception from the second call reaches the caller.
     */
    private fun openStoreListing(activity: Activity) {
        val appPackageName = activity.packageName
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${appPackageName}")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${appPackageName}")
                )
            )
        }
    }
}
