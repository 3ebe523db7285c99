/*
 * Launches the login activity as the root of a fresh task, passing start data that LoginActivity
 * forwards to its fragment as arguments under the "loginData" key.
 */
package com.pelvonex.login.ui

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import android.content.Intent
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LoginActivityStartData

internal class LoginActivityStarter @Inject constructor(@ApplicationContext private val context: Context): ILoginActivityStarter {
    override fun startLoginActivity(loginActivityStartData: LoginActivityStartData) {
        // NEW_TASK is needed to start an activity from an application context, and CLEAR_TASK
        // removes the existing activities first.
        context.startActivity(
            Intent(context, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("loginData", loginActivityStartData)
        )
    }
}
