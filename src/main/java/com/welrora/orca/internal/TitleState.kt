/*
 * Screen state holding a title, a back-button state and an animation resource, printed as
 * "State(...)".
 */
package com.welrora.orca.internal

data class TitleState(val title: TextResource, val backButtonState: ButtonState2, val lottieResId: Int) :
    ScreenState2 {
    override fun toString(): String {
        return "State(title=$title, backButtonState=$backButtonState, lottieResId=$lottieResId)"
    }
}
