/*
 * Specializes the debounced executor contract for own-transfer amount checks, taking
 * OwnTransferRequestData and producing AmountValidationResult.
 */
package com.pelvonex.eWallet.ui.ownTransfer.executor

import com.pelvonex.eWallet.domain.model.common.AmountValidationResult
import com.pelvonex.eWallet.ui.common.coroutines.IDebouncedRequestExecutor

interface IOwnTransferRequestExecutor :
    IDebouncedRequestExecutor<OwnTransferRequestData, AmountValidationResult>
