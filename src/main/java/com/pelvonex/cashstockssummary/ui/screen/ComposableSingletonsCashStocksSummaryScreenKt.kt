@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pelvonex.cashstockssummary.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryExpandableAccount
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryInstrument
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryQuantity
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryErrorActionType
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryState
import com.pelvonex.cashstockssummary.ui.viewstate.CashStocksSummaryViewState
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.xui.R
import kotlinx.collections.immutable.persistentListOf

object `ComposableSingletons$CashStocksSummaryScreenKt` {
    /**
     * Content slot for an AnimatedVisibilityScope. It is built once and read through the plain
     * static field.
     */
    @JvmField
    var `lambda-1`: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(
            856749169,
            false
        ) { _: AnimatedVisibilityScope, composer: Composer, i: Int ->
            if (isTraceInProgress()) {
                traceEventStart(
                    856749169, i, -1,
                    "com.pelvonex.cashstockssummary.ui.screen.ComposableSingletons\$CashStocksSummaryScreenKt.lambda-1.<anonymous> (CashStocksSummaryScreen.kt:118)"
                )
            }
            noInstrumentsRow(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

    /**
     * Shows the screen in the success state with sample accounts inside a single column.
     */
    @JvmField
    var `lambda-2`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        473870096,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    473870096, i, -1,
                    "com.pelvonex.cashstockssummary.ui.screen.ComposableSingletons\$CashStocksSummaryScreenKt.lambda-2.<anonymous> (CashStocksSummaryScreen.kt:254)"
                )
            }
            // Emits a column node that holds the preview content
            val modifier: Modifier = Modifier
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            // A node can only be emitted with an applier attached. Without one this throws before
            // any node work starts.
            if (composer.applier == null) {
                invalidApplier()
            }
            // Opens the column node. Every path from here must reach endNode after the screen
            // call, or the node groups go out of balance.
            composer.startReusableNode()
            // The first composition builds a new layout node. Later passes reuse the node already
            // at this position.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            // Updater.set writes a property only when the node is new or the value differs from
            // the stored one.
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is remembered so the node is written only when it is new or the hash
            // differs, not on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)
            // One quantity of each kind, so every quantity variant appears on the single
            // instrument.
            val quantities = persistentListOf<CashStocksSummaryQuantity>(
                CashStocksSummaryQuantity.Total("5.5"),
                CashStocksSummaryQuantity.Owned("4.5"),
                CashStocksSummaryQuantity.Blocked("3.5"),
                CashStocksSummaryQuantity.Fractional("2.5")
            )
            val instruments = persistentListOf(
                CashStocksSummaryInstrument(
                    "Instrument 1", "Opis 1", "STC",
                    "https://logos.example/aa_us.png", quantities
                )
            )
            // One account has an instrument, one has an empty list, and one has the trailing flag
            // false. Together they cover both flag values and the empty case.
            val accounts = persistentListOf(
                CashStocksSummaryExpandableAccount("Account #12345", instruments, true),
                CashStocksSummaryExpandableAccount("Account #54321", persistentListOf(), true),
                CashStocksSummaryExpandableAccount("Account #909090", persistentListOf(), false)
            )
            val success = CashStocksSummaryViewState.Success(accounts)
            // All callbacks are no-ops, so taps and error actions have no effect here.
            CashStocksSummaryScreen(
                CashStocksSummaryState(success, false),
                {},
                { _: CashStocksSummaryErrorActionType -> },
                { _: String -> },
                null, composer, 3504, 16
            )
            // Closes the node opened by startReusableNode. The screen composes as a child of this
            // column.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Shows the error state with the second state flag false.
     */
    @JvmField
    var `lambda-3`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1608631746,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1608631746, i, -1,
                    "com.pelvonex.cashstockssummary.ui.screen.ComposableSingletons\$CashStocksSummaryScreenKt.lambda-3.<anonymous> (CashStocksSummaryScreen.kt:303)"
                )
            }
            val modifier: Modifier = Modifier
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)
            // Error content with a resource icon and a Refresh action type. The last Error
            // argument is null.
            CashStocksSummaryScreen(
                CashStocksSummaryState(
                    CashStocksSummaryViewState.Error(
                        "Title", "Subtitle", unwrapResId(R.drawable.ic_error), "Action",
                        CashStocksSummaryErrorActionType.Refresh, null
                    ),
                    false
                ),
                {},
                { _: CashStocksSummaryErrorActionType -> },
                { _: String -> },
                null, composer, 3504, 16
            )
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Shows the default state with only isRefreshing set.
     */
    @JvmField
    var `lambda-4`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1229533456,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1229533456, i, -1,
                    "com.pelvonex.cashstockssummary.ui.screen.ComposableSingletons\$CashStocksSummaryScreenKt.lambda-4.<anonymous> (CashStocksSummaryScreen.kt:327)"
                )
            }
            val modifier: Modifier = Modifier
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)
            // Every other state field keeps its default value.
            CashStocksSummaryScreen(
                CashStocksSummaryState(isRefreshing = true),
                {},
                { _: CashStocksSummaryErrorActionType -> },
                { _: String -> },
                null, composer, 3504, 16
            )
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Shows the same error as lambda-3 but with the second state flag true, so both values of that
     * flag can be compared.
     */
    @JvmField
    var `lambda-5`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        445264509,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    445264509, i, -1,
                    "com.pelvonex.cashstockssummary.ui.screen.ComposableSingletons\$CashStocksSummaryScreenKt.lambda-5.<anonymous> (CashStocksSummaryScreen.kt:344)"
                )
            }
            val modifier: Modifier = Modifier
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)
            // Differs from the lambda-3 state only in the trailing true.
            CashStocksSummaryScreen(
                CashStocksSummaryState(
                    CashStocksSummaryViewState.Error(
                        "Title", "Subtitle", unwrapResId(R.drawable.ic_error), "Action",
                        CashStocksSummaryErrorActionType.Refresh, null
                    ),
                    true
                ),
                {},
                { _: CashStocksSummaryErrorActionType -> },
                { _: String -> },
                null, composer, 3504, 16
            )
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
