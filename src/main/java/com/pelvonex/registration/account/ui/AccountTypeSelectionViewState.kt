/*
 * Screen state as a single shared object carrying no data.
 */
package com.pelvonex.registration.account.ui

import com.pelvonex.architecture.flow.mvi.MviState

internal object AccountTypeSelectionViewState : MviState
