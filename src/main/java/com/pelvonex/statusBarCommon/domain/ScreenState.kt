/*
 * Models which screen is showing as a closed hierarchy, so a `when` over it can be exhaustive
 * without an else branch. Trading, Wallet and NewPortfolio group tab-like sub-screens, while the
 * remaining objects sit directly under the root. Most states are singletons compared by identity;
 * only NewPortfolio's ClosedPositions and CashOperations carry a flag and compare by value. Every
 * case overrides toString to give a short label.
 */
package com.pelvonex.statusBarCommon.domain

sealed class ScreenState {
    sealed class Trading : ScreenState() {
        data object WatchList : Trading() {
            override fun toString() = "WatchList"
        }

        data object Favorites : Trading() {
            override fun toString() = "Favorites"
        }

        data object Hot : Trading() {
            override fun toString() = "Hot"
        }

        data object News : Trading() {
            override fun toString() = "News"
        }

        data object Social : Trading() {
            override fun toString() = "Social"
        }

        data object Sentiments : Trading() {
            override fun toString() = "Sentiments"
        }
    }

    data object Save : ScreenState() {
        override fun toString() = "Save"
    }

    data object Bonds : ScreenState() {
        override fun toString() = "Bonds"
    }

    data object Savings : ScreenState() {
        override fun toString() = "Savings"
    }

    data object Interest : ScreenState() {
        override fun toString() = "Interest"
    }

    data object NewsList : ScreenState() {
        override fun toString() = "NewsList"
    }

    data object BrowseView : ScreenState() {
        override fun toString() = "BrowseView"
    }

    /**
     * Wallet and NewPortfolio both define OpenPositions, PendingOrders, ClosedPositions and
     * CashOperations as distinct types, yet their OpenPositions and PendingOrders labels print
     * identically, so code should match on type rather than on toString.
     */
    sealed class Wallet : ScreenState() {
        data object OpenPositions : Wallet() {
            override fun toString() = "OpenPositions"
        }

        data object PendingOrders : Wallet() {
            override fun toString() = "PendingOrders"
        }

        data object ClosedPositions : Wallet() {
            override fun toString() = "ClosedPositions"
        }

        data object CashOperations : Wallet() {
            override fun toString() = "CashOperations"
        }
    }

    sealed class NewPortfolio : ScreenState() {
        data object OpenPositions : NewPortfolio() {
            override fun toString() = "OpenPositions"
        }

        data object PendingOrders : NewPortfolio() {
            override fun toString() = "PendingOrders"
        }

        /**
         * As a data class, ClosedPositions(true) and ClosedPositions(false) are unequal states,
         * and the label includes the flag.
         */
        data class ClosedPositions(val isNewHistoryEnabled: Boolean) : NewPortfolio() {
            override fun toString() = "ClosedPositions(isNewHistoryEnabled=$isNewHistoryEnabled)"
        }

        data class CashOperations(val isNewHistoryEnabled: Boolean) : NewPortfolio() {
            override fun toString() = "CashOperations(isNewHistoryEnabled=$isNewHistoryEnabled)"
        }

        data object Default : NewPortfolio() {
            override fun toString() = "Default"
        }

        data object Proxy : NewPortfolio() {
            override fun toString() = "Proxy"
        }
    }
}
