package com.pelvonex.architecture.ui.utils.paging

/**
 * Key of a page: the offset the page is fetched from.
 */
data class PaginationKey(val id: Int)
