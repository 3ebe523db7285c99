/*
 * Key under which the workflows fragment reports that loading has ended.
 */
package com.pelvonex.workflows.ui

internal const val WORKFLOWS_LOADED_KEY: String = "WORKFLOWS_LOADED_KEY"
