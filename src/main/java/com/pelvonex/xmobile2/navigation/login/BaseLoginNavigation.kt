/*
 * Routes the outcomes of the login flow to the next screen. showItemResponses opens
 * AccountsActivity as the root of a fresh task and passes the account list in a bundle. Cancel,
 * success and two-factor are handed to the single-root activity starter. The subclasses in this
 * package supply password reset and complaint logs.
 */
package com.pelvonex.xmobile2.navigation.login

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.pelvonex.architecture.ui.fragment.xml.superFragment.ILoginNavigation
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.login.domain.model.AuthenticationModel
import com.pelvonex.login.domain.logindata.model.AccountViewItem
import com.pelvonex.login.ui.accounts.AccountsActivity

/**
 * bundleOf throws IllegalArgumentException for values it cannot store, so AccountViewItem must stay
 * bundle-compatible.
 */
abstract class BaseLoginNavigation(
    private val context: Context,
    private val singleRootActivityStarter: ISingleRootActivityStarter,
) : ILoginNavigation {

    override fun showItemResponses(itemResponses: ArrayList<AccountViewItem>) {
        val bundle = bundleOf("AccountsActivity.ItemResponses" to itemResponses)
        val intent =
            Intent(context, AccountsActivity::class.java).apply {
                // CLEAR_TASK only takes effect together with NEW_TASK, and together they drop any
                // existing task so AccountsActivity becomes its only activity.
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtras(bundle)
            }
        context.startActivity(intent)
    }

    override fun onLoginCancelled() {
        singleRootActivityStarter.startActivity(true, false)
    }

    override fun onLoginSucceeded() {
        // The first argument keeps its default value
        singleRootActivityStarter.startActivity(forceWelcome = true)
    }

    override fun showTwoFactor(twoFactorModel: AuthenticationModel.TwoFactorModel) {
        singleRootActivityStarter.startTwoFactor(twoFactorModel)
    }
}
