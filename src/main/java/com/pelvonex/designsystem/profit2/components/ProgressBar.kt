package com.pelvonex.designsystem.profit2.components

/**
 * **ProgressBar** is component used to display divided progress.
 */
interface ProgressBar {

    /**
     * Adding a constant breaks every exhaustive when over Type.
     */
    enum class Type {
        /**
         * **Info**: Used to represent information status.
         */
        INFO,

        /**
         * **Success**: Used to represent a success status.
         */
        SUCCESS,

        /**
         * **Warning**: Used to represent warning status.
         */
        WARNING,

        /**
         * **Danger**: Used to represent danger status.
         */
        DANGER
    }

    /**
     * Each size is a fraction of the total width: at 400, SIZE_25 gives 100 and SIZE_50 gives 200.
     */
    enum class Size {
        /**
         * **25%**: Used to represent 1/4 of total width.
         */
        SIZE_25,

        /**
         * **50%**: Used to represent 1/2 of total width.
         */
        SIZE_50
    }
}
