/*
 * Open base for this screen's MviEffect types; it declares no members.
 */
package com.pelvonex.savingsportfolio.ui.editsettings

import com.pelvonex.architecture.rx.mvi.MviEffect

abstract class EditSettingsEffect : MviEffect
