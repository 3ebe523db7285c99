/*
 * Holds one composable lambda that draws IxsafenEditScreen with fixed sample state: three
 * filled-in fields (name, surname, date of birth), isSaving false, and an onEvent handler that
 * ignores every event. Because it is a val on an object, the lambda is built once and reused.
 */
package com.pelvonex.ixsafen.ui.edit

import androidx.compose.runtime.Composable
import com.pelvonex.ixsafen.domain.model.EditFieldData

object ComposableSingletonsIxsafenEditScreen {
    val ixsafenEditScreenLambda: @Composable () -> Unit = {
        IxsafenEditScreen(
            state = IxsafenEditState(
                fields = listOf(
                    EditFieldData(
                        key = "name",
                        title = "Name",
                        value = "Alex"
                    ),
                    EditFieldData(
                        key = "surname",
                        title = "Surname",
                        value = "Sample"
                    ),
                    EditFieldData(
                        key = "birth",
                        title = "Date of birth",
                        value = "2004-08-01"
                    ),

                    ),
                isSaving = false
            ),
            onEvent = {}
        )
    }
}
