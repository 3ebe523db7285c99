package com.welrora.orca.internal

/**
 * Which way a scanner animation is drawn: portrait animations are fitted whole, landscape ones
 * cropped to the width.
 */
internal enum class AnimationOrientation { PORTRAIT, LANDSCAPE }
