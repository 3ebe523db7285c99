/*
 * Asynchronously picks which dialog type to show for an expired demo.
 */
package com.pelvonex.accountDialogs

import com.pelvonex.dialogs.legacy.DialogType
import io.reactivex.rxjava3.core.Single

interface IGetExpiredDemoDialogUseCase {
    fun getExpiredDemoDialogType(): Single<DialogType>
}
