/*
 * Base type for the edit-address screen's one-off effects, with no subtypes here.
 */
package com.pelvonex.fourthline.ui.editAddress

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed class FourthlineEditAddressEffect : MviEffect
