package com.pelvonex.workflows.ui.details

import com.pelvonex.architecture.rx.mvi.MviEffect

/**
 * Base class for side effects in the Workflow Details feature.
 */
abstract class WorkflowDetailsEffect : MviEffect
