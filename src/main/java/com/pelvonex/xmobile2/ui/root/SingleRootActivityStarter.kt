/*
 * Launches SingleRootActivity from the application context as the root of a fresh task. The intent
 * carries either two-factor authentication data or the caller's unlock-screen and welcome-redirect
 * choices as extras.
 */
package com.pelvonex.xmobile2.ui.root

import android.content.Context
import android.content.Intent
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.login.domain.model.AuthenticationModel
import com.pelvonex.xmobile2.domain.mapper.authentication.toTwoFactorAuthenticationStarterData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SingleRootActivityStarter @Inject constructor(
    @ApplicationContext private val context: Context
) : ISingleRootActivityStarter {

    /**
     * Maps the two-factor model to starter data and always sets force_redirect_to_welcome to
     * false.
     */
    override fun startTwoFactor(twoFactorModel: AuthenticationModel.TwoFactorModel) {
        // Flags: CLEAR_TOP, CLEAR_TASK, NEW_TASK
        context.startActivity(
            Intent(context, SingleRootActivity::class.java).addFlags(67108864).addFlags(32768).addFlags(268435456)
                .putExtra("two_factor_params", twoFactorModel.toTwoFactorAuthenticationStarterData())
                .putExtra("force_redirect_to_welcome", false)
        )
    }

    override fun startActivity(canShowUnlockScreen: Boolean, forceWelcome: Boolean) {
        val context = this.context
        val intent = Intent(this.context, SingleRootActivity::class.java)
        // These are the same three flags as in startTwoFactor, and both caller choices are passed
        // through unchanged as boolean extras.
        intent.addFlags(67108864)
        intent.addFlags(32768)
        intent.addFlags(268435456)
        intent.putExtra("can_show_unlock_screen", canShowUnlockScreen)
        intent.putExtra("force_redirect_to_welcome", forceWelcome)
        context.startActivity(intent)
    }
}
