package com.pelvonex.designsystem.profit2.components

/**
 * __Loader__ component
 *
 * Indicates content loading/progress
 *
 * ___
 * ***Test tags:***
 *  n.a.
 */
interface Loader {
    /**
     * Any constant added here must be handled by every exhaustive when over Size.
     */
    enum class Size {
        SMALL_200,
        SMALL_300,
        SMALL_400,
        MEDIUM_500,
    }
}
