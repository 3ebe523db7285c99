/*
 * Menu variant whose item list is empty, so it has zero entries.
 */
package com.pelvonex.navigationBar.domain.model

data object MenuEmpty : MenuVariant(emptyList())
