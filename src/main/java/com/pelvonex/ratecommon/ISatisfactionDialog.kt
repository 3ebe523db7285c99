/*
 * Marks satisfaction dialogs as a kind of legacy dialog type.
 */
package com.pelvonex.ratecommon

import com.pelvonex.dialogs.legacy.DialogType

interface ISatisfactionDialog : DialogType
