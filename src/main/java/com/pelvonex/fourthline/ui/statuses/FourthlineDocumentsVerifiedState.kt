/*
 * Stateless MVI state object for the documents-verified screen; it holds no data.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviState

object FourthlineDocumentsVerifiedState : MviState
