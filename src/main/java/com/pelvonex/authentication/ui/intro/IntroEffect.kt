package com.pelvonex.authentication.ui.intro

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Represents side effect in the Intro screen
 */
sealed interface IntroEffect :MviEffect
