/*
 * Shows the screen after a password reset succeeds and gives it two exits: one tap starts the
 * login activity, the other finishes the host activity. Both paths first record a back click, so
 * either tap counts as back navigation in analytics.
 */
package com.pelvonex.login.ui.passwordreset

import android.os.Bundle
import android.view.View
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.login.ui.ILoginActivityStarter
import com.pelvonex.login.ui.R
import com.pelvonex.login.ui.databinding.PasswordResetSuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PasswordResetSuccessFragment : Hilt_PasswordResetSuccessFragment(R.layout.password_reset_success) {

    private val binding by viewBindingDelegate(PasswordResetSuccessBinding::bind)

    @Inject
    lateinit var backButtonAnalytics: IBackButtonAnalytics

    @Inject
    lateinit var loginActivityStarter: ILoginActivityStarter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondText.setOnClickListener { onLoginClicked(it) }
        binding.secondImage.setOnClickListener { onFinishClicked(it) }
    }

    private fun onLoginClicked(view: View) {
        backButtonAnalytics.trackBackClick()
        // This activity is not finished here; the login activity is only started on top of it.
        loginActivityStarter.startLoginActivity()
    }

    private fun onFinishClicked(view: View) {
        backButtonAnalytics.trackBackClick()
        // Finishes the whole host activity rather than just this fragment, so the user leaves the
        // reset flow entirely.
        requireActivity().finish()
    }

}
