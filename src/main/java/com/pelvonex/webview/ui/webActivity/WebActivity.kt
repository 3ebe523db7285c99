/*
 * Hosts WebFragment for a single web command. onCreate takes the command from the launch intent,
 * then from saved state, and otherwise falls back to VerifyAccount, and passes it to the fragment
 * as arguments. The fragment is looked up by tag, so a recreated activity reuses it.
 */
package com.pelvonex.webview.ui.webActivity

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import com.pelvonex.architecture.ui.activity.BaseActivity
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerifyAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import com.pelvonex.webview.R
import com.pelvonex.webview.ui.webFragment.WebFragment
import com.pelvonex.webview.ui.webFragment.WebFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@Deprecated("[WEBVIEW] use navigation mechanism")
@AndroidEntryPoint
class WebActivity : Hilt_WebActivity(R.layout.webActivityLayout) {

    private val viewModel by viewModels<WebActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootLayout = findViewById<View>(R.id.webActivityTitle)
        setupEdgeToEdge(rootLayout)
        // The extra is read as a plain Parcelable and then cast, so a missing extra or one that is
        // not a WebCommand yields null and the next source is tried.
        val displayWebCommand: WebCommand = (intent.getParcelableExtra<Parcelable>(WEB_ACTION) as? WebCommand) ?: savedInstanceState?.getParcelable(
            WEB_ACTION
        ) ?: VerifyAccount()

        val webFragment = supportFragmentManager.findFragmentByTag(WEB_FRAGMENT) ?: WebFragment()
        // Arguments are reset on every creation, so a reused fragment also receives the command
        // chosen above.
        webFragment.arguments = WebFragmentArgs(displayWebCommand).toBundle()
        replaceFragment(supportFragmentManager, webFragment, R.id.webActivityTitle, WEB_FRAGMENT)
        // The retained view model keeps its collector across configuration changes; start it only once.
        if (lastNonConfigurationInstance == null) viewModel.observeMaintenanceMode()
    }

    companion object{

        /**
         * WebActivityStarter puts the command under this same key, so both sides must keep it
         * identical.
         */
        const val WEB_ACTION = "com.pelvonex.xmobile2.ui.webview.WebActivity.WEB_ACTION"
        private const val WEB_FRAGMENT = "WEB_FRAGMENT"
    }
}
