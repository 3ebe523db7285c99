/*
 * Marker effect type for the documents-verified screen; it declares no members.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEffect

interface FourthlineDocumentsVerifiedEffect : MviEffect
