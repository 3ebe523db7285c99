/*
 * Provides the field bottom sheet's MVI state. It starts as Loading and, during construction, is
 * replaced with a fixed title and description chosen by the field type. Dagger injects the
 * dispatcher provider and the logger, and callers pass the field type through the assisted
 * factory. The sheet only displays text, so incoming events have no effect.
 */
package com.pelvonex.instrumentinfo.ui.bottomsheet

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FieldBottomSheetViewModel @AssistedInject constructor(
  @Assisted private val fieldType: FieldBottomSheetType,
  dispatcherProvider: DispatcherProvider,
  logger: ILogger
) : BaseMviFlowViewModel<FieldBottomSheetState, FieldBottomSheetEvent, FieldBottomSheetEffect>(dispatcherProvider, FieldBottomSheetState.Loading, logger) {


    /**
     * This runs after the base constructor has set Loading, so the first state collectors see may
     * already be the text rather than Loading.
     */
    init {
        val description = buildDescription(fieldType)
        // The lambda ignores the previous state and returns the prebuilt description as the new
        // state.
        updateState { description }
    }

    private fun buildDescription(fieldType: FieldBottomSheetType): FieldBottomSheetState.TitleWithDescription {
        // The when is exhaustive over the enum, so adding a constant to FieldBottomSheetType will
        // not compile until it gets a branch here.
        return when (fieldType) {
            FieldBottomSheetType.EBIDTA -> {
                FieldBottomSheetState.TitleWithDescription(
                    title = "Market hours",
                    description = "Market hours have three periods:\n" +
                            "\n" +
                            "<b>Pre-Open:</b> Orders can be placed, but no trading occurs.\n" +
                            "<b>Open:</b> Main trading session for buying and selling.\n" +
                            "<b>Closed:</b> Market is shut down, no trading takes place.\n" +
                            "\n" +
                            "<b>Placing Orders Outside Regular Hours</b>\u2028" +
                            "One unique feature is the ability to place market orders for certain instruments even when the market is closed. These orders execute at the market price when the market opens. You can remove such orders from your \"Pending Orders\" list. However, you cannot open, modify, or close pending Stop/Limit orders during the Closed period. This flexibility allows you to manage positions and react to market developments outside regular hours."
                )
            }
        }
    }


    /**
     * The sheet only shows text, so its single event changes nothing.
     */
    override fun onNewEvent(event: FieldBottomSheetEvent) = Unit

    /**
     * Dagger generates this factory. Callers supply only fieldType, the one constructor value
     * Dagger cannot provide.
     */
    @AssistedFactory
    interface IFieldBottomSheetViewModel {
        fun create(fieldType: FieldBottomSheetType): FieldBottomSheetViewModel
    }
}
