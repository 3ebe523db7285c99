package com.pelvonex.authentication.ui.intro

/**
 * Has a private constructor and an empty companion, so it declares no directions.
 */
class IntroFragmentDirections private constructor() {
    companion object {
    }
}
