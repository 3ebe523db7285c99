/*
 * Lists the user actions the introduction screen can report (start, close, back and retry), each a
 * data-free singleton.
 */
package com.pelvonex.activation.personal.ui.introduction

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface IntroductionEvent : MviEvent {
    data object OnStartClick : IntroductionEvent
    data object OnCloseClick : IntroductionEvent
    data object OnBackClick : IntroductionEvent
    data object OnRetry : IntroductionEvent
}
