package com.pelvonex.navigationCenter.navigation.domain.argument

enum class NewsDisplayMode {
    /**
     * Displays internal news navigation with bottom navigation bar remaining
     * visible and a status indicator.
     */
    BOTTOM_NAVIGATION_WITH_STATUS,

    /**
     * Displays internal news navigation in separate fragment.
     */
    INDEPENDENT_FRAGMENT,

    /**
     * Displays internal news navigation in Trading Tab.
     */
    TRADING_TAB,
}
