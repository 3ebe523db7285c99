package com.pelvonex.designsystem.profit.componentsnew

/**
 * Size, colour type and alignment are chosen independently.
 */
interface ValueTextNew {

    /**
     * Variant of Size.
     */
    enum class Size {
        /** Small Value text. */
        S,

        /** Medium Value text. */
        M,

        /** Large Value text. */
        L
    }

    /**
     * Variant of Type.
     */
    enum class Type {
        /** Default Value text. */
        DEFAULT,

        /** Colored Value text. */
        PROFIT,

        /** WARNING Value text. */
        WARNING,

        /** LOSS Value text. */
        LOSS
    }

    /**
     * Variant of Alignment.
     */
    enum class Align {
        /** Align to start. */
        LEFT,

        /** Align to center. */
        CENTER,

        /** Align to  end. */
        RIGHT
    }
}
