package com.pelvonex.welcome.ui

/**
 * The pager position the indicator follows: the current page and how far it is scrolled towards
 * the next one, as a fraction.
 */
interface PagerStateBridge {
    val currentPage: Int
    val currentPageOffset: Float
}
