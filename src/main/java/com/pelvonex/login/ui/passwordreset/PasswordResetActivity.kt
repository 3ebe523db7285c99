/*
 * Hosts the password-reset fragment in a shared container layout and hands it the email read from
 * the launching intent.
 */
package com.pelvonex.login.ui.passwordreset

import android.os.Bundle
import com.pelvonex.login.ui.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PasswordResetActivity : Hilt_PasswordResetActivity(R.layout.activity_fragment_container) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.extras == null) {
            finish()
        }

        setupEdgeToEdge(findViewById(R.id.fragment_container))

        val email = intent.getStringExtra(PASSWORD_RESET_EMAIL_ARGUMENT).orEmpty()
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores it and adding it again would stack a duplicate.
        if (savedInstanceState == null) replaceFragment(
            supportFragmentManager,
            PasswordResetFragment.newInstance(email),
            R.id.fragment_container,
            PASSWORD_RESET_FRAGMENT_TAG
        )
    }

    internal companion object {
        private const val PASSWORD_RESET_EMAIL_ARGUMENT = "PASSWORD_RESET_EMAIL"
    }
}
