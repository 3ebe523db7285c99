/*
 * Turns an identity verification status response into view data with one entry per step, in the
 * response's order. For each form it copies the title, the read-only fields and the editable
 * fields, together with their keys, into domain types.
 */
package com.pelvonex.ixsafen.ui.welcome

import com.pelvonex.ixsafen.data.service.response.GetIndentityVerificationStatusResponse
import com.pelvonex.ixsafen.domain.model.EditFieldData
import com.pelvonex.ixsafen.domain.model.FormViewData
import com.pelvonex.ixsafen.domain.model.IxsafenStepViewData
import com.pelvonex.ixsafen.domain.model.ViewFieldData

internal object IxsafenStepViewDataFactory {

    fun createStepViewData(response: GetIndentityVerificationStatusResponse): List<IxsafenStepViewData> {
        // A missing verification block and a missing step list both give an empty list instead of
        // an error, so callers see them the same way as a response with no steps.
        val ixsafenVerification = response.ixsafenVerification ?: return emptyList()
        val steps = ixsafenVerification.steps ?: return emptyList()

        return steps.mapIndexed { index, step ->
            val forms = step.forms.map { form ->
                val viewFields = form.viewFields.map { field ->
                    ViewFieldData(
                        title = field.title,
                        value = field.value
                    )
                }
                // Editable fields carry their key through, unlike the read-only fields, which keep
                // only a title and a value.
                val editFields = form.editFields.map { editField ->
                    EditFieldData(
                        key = editField.key,
                        title = editField.title,
                        value = editField.value
                    )
                }
                FormViewData(
                    title = form.title,
                    viewFields = viewFields,
                    editFields = editFields
                )
            }
            // Steps are numbered from one, as text: the step at index 0 becomes "1" and the one at
            // index 2 becomes "3".
            val stepNumber = (index + 1).toString()
            IxsafenStepViewData(
                index = stepNumber,
                title = step.title,
                description = step.description,
                forms = forms
            )
        }
    }
}
