/*
 * The three display modes that TimerSection takes for its countdown.
 */
package com.pelvonex.authentication.ui.codeVerification.timer

enum class TimerState {
    DEFAULT,
    TIMES_OUT,
    LOADING
}
