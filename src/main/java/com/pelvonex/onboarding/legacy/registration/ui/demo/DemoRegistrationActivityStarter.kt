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
        val intent = Intent(context, DemoRegistrationActivity::class.java).putExtra("country_code", countryCode)
        ContextCompat.startActivity(context, intent, null)
    }
}
