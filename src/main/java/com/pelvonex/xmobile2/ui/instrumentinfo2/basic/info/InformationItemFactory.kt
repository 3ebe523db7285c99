/*
 * Sealed base for the row factories: each subclass fixes the title resource, and createItem adds
 * the title to the value texts it is given.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

sealed class InformationItemFactory(
    private val title: Int
) {

    fun createItem(
        topValue: String,
        bottomValue: String? = null
    ): InformationItem =
        InformationItem(
            title = title,
            topValue = topValue,
            bottomValue = bottomValue
        )

    /**
     * A placeholder shows a dash and has no bottom value, so its bottom line stays hidden.
     */
    fun createPlaceholder(): InformationItem =
        createItem(
            topValue = "-"
        )
}
