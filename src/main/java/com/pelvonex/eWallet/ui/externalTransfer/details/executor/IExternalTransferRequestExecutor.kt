/*
 * Fixes the generic debounced executor contract to ExternalTransferRequestData inputs and
 * AmountValidationResult outputs for external transfer amount checks.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details.executor

import com.pelvonex.eWallet.domain.model.common.AmountValidationResult
import com.pelvonex.eWallet.ui.common.coroutines.IDebouncedRequestExecutor

interface IExternalTransferRequestExecutor : IDebouncedRequestExecutor<ExternalTransferRequestData, AmountValidationResult>
