/*
 * Hosts the accounts screen by placing an AccountsFragment, which gets the launching intent's
 * extras as its arguments, into the root container after edge-to-edge setup. It then has the view
 * model start collecting foreground transitions and maintenance-mode signals.
 */
package com.pelvonex.login.ui.accounts

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.pelvonex.login.ui.R
import dagger.hilt.android.AndroidEntryPoint

private const val ACCOUNTS_FRAGMENT = "ACCOUNTS_FRAGMENT"

@AndroidEntryPoint
@Deprecated("")
@Suppress("MagicNumber", "PrintStackTrace", "FunctionName")
internal class AccountsActivity :
    Hilt_AccountsActivity(R.layout.g) {

    private val viewModel: AccountsActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = findViewById<View>(R.id.l)
        setupEdgeToEdge(rootView)

        // Looking the fragment up by its tag lets a recreated activity reuse the fragment the
        // manager restored, instead of always building a new AccountsFragment.
        val fragment: Fragment = supportFragmentManager.findFragmentByTag(ACCOUNTS_FRAGMENT) ?: AccountsFragment()
        fragment.arguments = intent.extras

        replaceFragment(supportFragmentManager, fragment, R.id.l, ACCOUNTS_FRAGMENT)

        // The retained view model keeps its collectors across configuration changes; start them only once.
        if (lastNonConfigurationInstance == null) {
            viewModel.apply {
                resumeXapiOnForegroundTransition()
                observeMaintenanceMode()
            }
        }
    }
}
