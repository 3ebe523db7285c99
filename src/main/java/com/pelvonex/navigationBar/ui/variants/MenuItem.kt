/*
 * Holds one bar entry's direction id, shown title and drawable resource.
 */
package com.pelvonex.navigationBar.ui.variants

data class MenuItem(
        val direction: Int,
        val title: String,
        val resource: Int
)
