/*
 * Sealed base for menu layouts, where each object fixes an ordered item list.
 */
package com.pelvonex.navigationBar.domain.model

sealed class MenuVariant(val items: List<MenuItemType>)
