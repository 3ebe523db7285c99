package com.pelvonex.onboarding.legacy.registration.ui.demo

import javax.inject.Inject

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.pelvonex.onboarding.legacy.IDemoRegistrationActivityStarter

/**
 * Launches DemoRegistrationActivity, passing the country code as the "country_code" string extra.
 */
internal class DemoRegistrationActivityStarter @Inject constructor(private val context: Context) : IDemoRegistrationActivityStarter {

    override fun startWithCountryCode(countryCode: String) {
        // The injected context is the application's, which starts an activity only in a new task.
        val intent = Intent(context, DemoRegistrationActivity::class.java).putExtra("country_code", countryCode)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(context, intent, null)
    }
}
