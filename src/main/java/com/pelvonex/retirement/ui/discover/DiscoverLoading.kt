/*
 * The discover screen's loading state, carrying only the toolbar title.
 */
package com.pelvonex.retirement.ui.discover

data class DiscoverLoading(
    override val toolbarTitle: String,
) : DiscoverState
