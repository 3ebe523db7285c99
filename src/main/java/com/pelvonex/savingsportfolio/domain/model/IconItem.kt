/*
 * Immutable data holder pairing an id and name with an icon and a checked flag.
 */
package com.pelvonex.savingsportfolio.domain.model

data class IconItem(
    val id: Int,
    val name: String,
    val icon: Int,
    val isChecked: Boolean
)
