/*
 * Default login navigation: password reset opens the local PasswordResetActivity with the email as
 * an extra, and complaint logs open a help dialog; everything else is inherited from
 * BaseLoginNavigation. It is fragment scoped and receives the activity context, so its
 * startActivity calls launch from an Activity.
 */
package com.pelvonex.xmobile2.navigation.login

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import android.content.Intent
import com.pelvonex.help.IHelpDialogStarter
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.login.ui.passwordreset.PasswordResetActivity
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource
import dagger.hilt.android.scopes.FragmentScoped

@FragmentScoped
class LoginNavigation @Inject constructor(
    @ActivityContext private val context: Context,
    private val helpDialogStarter: IHelpDialogStarter,
    singleRootActivityStarter: ISingleRootActivityStarter,
) : BaseLoginNavigation(context, singleRootActivityStarter) {
    override fun openPasswordReset(email: String) {
        val intent =
            Intent(context, PasswordResetActivity::class.java).apply {
                // PasswordResetActivity has to read the email under this exact key, so both sides
                // must change together.
                putExtra("PASSWORD_RESET_EMAIL", email)
            }
        context.startActivity(intent)
    }

    override fun openComplainLogs(source: ComplainLogsSource) {
        helpDialogStarter.showHelpDialog(source)
    }
}
