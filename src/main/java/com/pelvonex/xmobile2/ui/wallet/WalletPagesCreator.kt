/*
 * Defines the fixed set of wallet tabs and maps a pager position to each tab's title and fragment.
 * The enum's declaration order is the tab order: 0 is opened positions, 1 is pending orders, 2 is
 * history and 3 is cash operations. Titles are resource ids that IStringFormatter resolves at call
 * time.
 */
package com.pelvonex.xmobile2.ui.wallet

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.ui.wallet.cashoperation.CashOperationsListFragment
import com.pelvonex.xmobile2.ui.wallet.history.historypositions.HistoryPositionsListFragment
import com.pelvonex.xmobile2.ui.wallet.openedpositions.OpenedPositionsListFragment
import com.pelvonex.xmobile2.ui.wallet.pendingorders.PendingOrdersListFragment

@StabilityInferred(parameters = 0)
class WalletPagesCreator(
    private val stringFormatter: IStringFormatter
) {

    /**
     * Reordering or adding entries changes the positions and the count the pager sees.
     * PortfolioAnalytics matches tabs by these same title strings, so any title resource changed
     * here must also be changed there.
     */
    private enum class WalletPages {
        OPENED_POSITIONS {
            override fun createFragment(): Fragment {
                return OpenedPositionsListFragment()
            }

            override fun getPageTitle() = R.string.N20
        },
        PENDING_ORDERS {
            override fun createFragment(): Fragment {
                return PendingOrdersListFragment()

            }

            override fun getPageTitle() = R.string.b30
        },
        HISTORY_POSITIONS {
            override fun createFragment(): Fragment {
                return HistoryPositionsListFragment()
            }

            override fun getPageTitle() = R.string.X20
        },
        CASH_OPERATIONS {
            override fun createFragment(): Fragment {
                return CashOperationsListFragment()
            }

            override fun getPageTitle() = R.string.iZ
        };

        @StringRes
        abstract fun getPageTitle(): Int
        abstract fun createFragment(): Fragment
    }

    fun getPageTitle(position: Int): String {
        // A position outside 0..3 throws from entries[position].
        return stringFormatter.getString(WalletPages.entries[position].getPageTitle())
    }

    fun getPageCount() = WalletPages.entries.size

    fun createFragment(position: Int): Fragment {
        return WalletPages.entries[position].createFragment()
    }
}
