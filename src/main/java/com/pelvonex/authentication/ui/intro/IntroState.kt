/*
 * Field-less MVI state passed to the intro view model's base class.
 */
package com.pelvonex.authentication.ui.intro

import com.pelvonex.architecture.flow.mvi.MviState

class IntroState : MviState
