/*
 * Fixes the debounced executor contract to limit inputs and LimitsValidationResult, so
 * ChangeCardLimitsRequestExecutor can be injected behind it.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.executor

import com.pelvonex.eWallet.domain.model.limits.LimitsValidationResult
import com.pelvonex.eWallet.ui.common.coroutines.IDebouncedRequestExecutor

internal interface IChangeCardLimitsRequestExecutor :
    IDebouncedRequestExecutor<ChangeCardLimitsRequestData, LimitsValidationResult>
