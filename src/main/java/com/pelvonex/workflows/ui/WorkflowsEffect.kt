package com.pelvonex.workflows.ui

import com.pelvonex.architecture.rx.mvi.MviEffect

/**
 * The list sends no one-off effects; navigation goes through the view model's navigation event.
 */
abstract class WorkflowsEffect : MviEffect
