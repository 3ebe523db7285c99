package com.pelvonex.designsystem.profit2.components

/**
 * Acts as a namespace, so the size is referenced as Sentiment.Size.
 */
interface Sentiment {
    /**
     * Sentiment component size options
     *
     * Use this enum when creating a Sentiment component to specify size.
     *
     * @see Sentiment the component that uses this size
     */
    enum class Size {
        SIZE_25,
        SIZE_50,
    }
}
