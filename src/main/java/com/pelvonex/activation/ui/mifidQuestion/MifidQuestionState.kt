/*
 * Holds what the question screen shows: the loaded question, the incoming details, a progress
 * value and the answer the user picked.
 */
package com.pelvonex.activation.ui.mifidQuestion

import com.pelvonex.activation.domain.model.MifidDetails
import com.pelvonex.activation.domain.model.MifidQuestion
import com.pelvonex.architecture.flow.mvi.MviState

data class MifidQuestionState(
    val mifidQuestion: MifidQuestion? = null,
    val mifidDetails: MifidDetails? = null,
    val progress: Int = 0,
    var selectedAnswer: String? = null,
) : MviState
