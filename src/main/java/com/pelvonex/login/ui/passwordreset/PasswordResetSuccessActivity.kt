/*
 * Hosts the confirmation fragment shown after a reset request succeeds, reusing a restored
 * instance found by tag.
 */
package com.pelvonex.login.ui.passwordreset

import android.os.Bundle
import com.pelvonex.login.ui.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PasswordResetSuccessActivity : Hilt_PasswordResetSuccessActivity(R.layout.activity_fragment_container) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupEdgeToEdge(findViewById(R.id.fragment_container))

        // After recreation the manager may already hold this fragment, so reusing it keeps its
        // state.
        val fragment = supportFragmentManager.findFragmentByTag(PASSWORD_RESET_SUCCESS_FRAGMENT_TAG)
            .let { it as? PasswordResetSuccessFragment }
            ?: PasswordResetSuccessFragment()
        replaceFragment(supportFragmentManager, fragment, R.id.fragment_container, PASSWORD_RESET_SUCCESS_FRAGMENT_TAG)
    }
}
