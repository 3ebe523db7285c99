package com.pelvonex.designsystem.profit2.components

/**
 * Holds only nested types; callers reference Separator.Type.LIGHT or Separator.Type.BOLD.
 */
interface Separator {

    /**
     * Visual style of the separator.
     */
    enum class Type {

        /**
         * Light separator.
         */
        LIGHT,

        /**
         * Bold separator.
         */
        BOLD,
    }
}
