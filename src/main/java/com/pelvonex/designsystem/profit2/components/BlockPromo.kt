package com.pelvonex.designsystem.profit2.components

interface BlockPromo {
    /**
     * Entry order fixes ordinal values, so reordering changes any ordinal-based mapping.
     */
    enum class Background {
        DEFAULT, AMARANTH, CRYSTAL, AMBER, AMETHYST
    }

    enum class Type {
        HORIZONTAL, VERTICAL
    }

    enum class ImageScale {
        FULL, CROPPED
    }
}
