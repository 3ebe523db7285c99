package com.welrora.orca.internal

import androidx.annotation.RawRes

/**
 * What the workflow loading screen shows: its title, its button and its animation.
 */
internal data class ConfirmConfig(
    val title: TextResource,
    val buttonState: ButtonState2,
    @RawRes val animation: Int,
)
