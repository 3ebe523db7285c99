package com.pelvonex.calculator.domain.model

import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes

/**
 * No else branch, so adding an Execution value forces a mapping here.
 */
fun SessionTypes.resolveSessionType(execution: Execution): SessionType {
    return when (execution) {
        Execution.PENDING -> pending()
        Execution.INSTANT -> instant()
    }
}
