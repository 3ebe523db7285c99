/*
 * Variant login navigation that sends password reset and complaint logs to fixed web pages shown
 * in the in-app web activity. Page titles come from localized strings. Cancel, success, two-factor
 * and the account list are inherited unchanged from BaseLoginNavigation.
 */
package com.pelvonex.xmobile2.navigation.login

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.CustomUrl
import com.pelvonex.webview.ui.webActivity.IWebActivityStarter
import dagger.hilt.android.scopes.FragmentScoped

private const val PASSWORD_RESET_URL = "https://partner.example/fx/lp/sifre-xatirlama?layout=empty"
private const val SUPPORT_URL = "https://www.partner.example/fx/support/layout-empty/"

@FragmentScoped
class LoginPashaNavigation @Inject constructor(
    @ActivityContext private val context: Context,
    private val stringFormatter: IStringFormatter,
    private val webActivityStarter: IWebActivityStarter,
    singleRootActivityStarter: ISingleRootActivityStarter,
) : BaseLoginNavigation(context, singleRootActivityStarter) {

    /**
     * The email argument is not used, so the reset page opens the same way whatever address the
     * user typed.
     */
    override fun openPasswordReset(email: String) {
        webActivityStarter.start(
            webCommand = CustomUrl(
                title = stringFormatter.getString(R.string.Mo),
                url = PASSWORD_RESET_URL,
            ),
        )
    }

    /**
     * source is not used, so every complaint source opens the same support page.
     */
    override fun openComplainLogs(source: ComplainLogsSource) {
        webActivityStarter.start(
            webCommand = CustomUrl(
                title = stringFormatter.getString(R.string.No),
                url = SUPPORT_URL,
            ),
        )
    }
}
