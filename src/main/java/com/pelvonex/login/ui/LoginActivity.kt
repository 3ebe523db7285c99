package com.pelvonex.login.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import com.pelvonex.appupdate.IAppUpdateDelegateFactory
import javax.inject.Inject

private const val TAG_LOGIN_FRAGMENT = "LOGIN_FRAGMENT"

/**
 * Login activity that hosts the login fragment.
 * ONLY ONE FRAGMENT: LoginFragment
 */
@AndroidEntryPoint
internal class LoginActivity : Hilt_LoginActivity(R.layout.activity_login) {

    @Inject
    lateinit var appUpdateDelegateFactory: IAppUpdateDelegateFactory

    private val viewModel: LoginActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootView = findViewById<View>(R.id.root)
        setupEdgeToEdge(rootView)

        // Reuses the fragment already registered under the tag after recreation instead of
        // stacking a new one. Its arguments are reset from the intent extras, or an empty bundle,
        // so they are never null.
        val loginFragment = (supportFragmentManager.findFragmentByTag(TAG_LOGIN_FRAGMENT) as? LoginFragment
            ?: LoginFragment()).also { fragment ->
                // Set arguments from intent extras
                fragment.arguments = intent.extras ?: bundleOf()
            }

        // Replacing under the same tag keeps exactly one LoginFragment in the container.
        replaceFragment(
            fragmentManager = supportFragmentManager,
            fragment = loginFragment,
            containersId = R.id.fragment_container,
            tag = TAG_LOGIN_FRAGMENT
        )

        appUpdateDelegateFactory.createDelegate(this)

        // Runs after the fragment is in place; the retained view model keeps its collector across
        // configuration changes, so it starts only once.
        if (lastNonConfigurationInstance == null) viewModel.observeMaintenanceMode()
    }
}
