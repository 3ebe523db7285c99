/*
 * Restarts the app at SingleRootActivity, optionally carrying a country code.
 */
package com.pelvonex.xmobile2.navigation

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.pelvonex.onboarding.ui.configuration.navigation.IConfigurationNavigation
import com.pelvonex.xmobile2.ui.root.SingleRootActivity
import javax.inject.Inject

class ConfigurationNavigation @Inject constructor() : IConfigurationNavigation {

    override fun navigate(context: Context, country: String?) {
        val intent = Intent(context, SingleRootActivity::class.java)
        country?.let {
            // For a null country the extra is left out entirely rather than stored as null.
            intent.putExtra("country_code", it)
        }
        // NEW_TASK lets a non-Activity context start it, and CLEAR_TASK discards the existing task
        // so the root starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        ContextCompat.startActivity(context, intent, null)
    }

}
