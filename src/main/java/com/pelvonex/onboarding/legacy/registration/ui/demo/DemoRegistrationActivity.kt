/*
 * Hosts the demo registration screen by placing one DemoRegistrationFragment into the layout's
 * fragment container, after applying edge-to-edge handling to that container.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tag under which the fragment is added and later looked up.
 */
private const val DEMO_REGISTRATION_FRAGMENT_TAG = "DEMO_REGISTRATION_FRAGMENT"

@AndroidEntryPoint
@Deprecated("Legacy demo registration")
class DemoRegistrationActivity : Hilt_DemoRegistrationActivity(com.pelvonex.onboarding.R.layout.activity_demo_registration) {

    lateinit var fragment: DemoRegistrationFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = findViewById<View>(com.pelvonex.onboarding.R.id.fragment_container)
        setupEdgeToEdge(view)

        // After recreation the manager may already hold the tagged fragment, so that instance is
        // reused rather than a second one created.
        fragment = supportFragmentManager.findFragmentByTag(DEMO_REGISTRATION_FRAGMENT_TAG) as? DemoRegistrationFragment
            ?: DemoRegistrationFragment()

        replaceFragment(supportFragmentManager, fragment, com.pelvonex.onboarding.R.id.fragment_container, DEMO_REGISTRATION_FRAGMENT_TAG)
    }

}
