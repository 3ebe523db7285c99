/*
 * Nests a three-constant Size enum inside the otherwise empty LoaderNew interface.
 */
package com.pelvonex.designsystem.profit.componentsnew

interface LoaderNew {
    /**
     * Declaration order fixes ordinals: S is 0, M 1, L 2.
     */
    enum class Size {
        S, M, L
    }
}
