/*
 * Models the home screen's account summary as a closed set of states: loading, error, or content.
 * Every content variant exposes a shared summary component state, so that part can be drawn
 * without knowing the variant; PersonSummary adds a list of account boxes and a totals block.
 */
package com.pelvonex.home.ui.model

import androidx.compose.runtime.Immutable

import com.pelvonex.home.ui.component.accountBox.AccountBox
import kotlinx.collections.immutable.ImmutableList

sealed interface AccountSummaryState {
    sealed interface Content : AccountSummaryState {
        val content: com.pelvonex.homeCommon.ui.component.AccountSummary.State

        @Immutable
        data class AccountSummary(
            override val content: com.pelvonex.homeCommon.ui.component.AccountSummary.State,
        ) : Content

        @Immutable
        data class PersonSummary(
            override val content: com.pelvonex.homeCommon.ui.component.AccountSummary.State,
            val accounts: ImmutableList<AccountBox.State>,
            val summary: Summary,
        ) : Content {
            /**
             * None lets a person summary have no totals block; in Content, the totals are held as
             * strings and only totalValue is required.
             */
            sealed interface Summary {
                @Immutable
                data class Content(
                    val allAccounts: String?,
                    val eWallet: String?,
                    val totalValue: String,
                ) : Summary

                data object None : Summary
            }
        }
    }

    data object Loading : AccountSummaryState

    data object Error : AccountSummaryState
}
