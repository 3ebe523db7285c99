/*
 * Holder with a private constructor, so only its empty companion object is reachable.
 */
package com.pelvonex.onboarding.ui.configuration

class ConfigurationFragmentDirections private constructor() {
    companion object
}
