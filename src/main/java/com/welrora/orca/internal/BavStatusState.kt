package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * What the bank account verification screen shows: its message and its one button.
 */
data class BavStatusState(
    val text: TextResource,
    val buttonState: ButtonState2,
)

/**
 * The screen's states: waiting for the bank page or the status, and the status still pending.
 */
internal class BavStateProvider : InitialStateProvider<BavStatusState> {
    override val initialState: BavStatusState
        get() = BavStatusState(
            text = TextResource.StringRef(R.string.orca_bav_status_title),
            buttonState = ButtonState2(TextResource.StringRef(R.string.orca_bav_status_reopen), enabled = false, isProgressing = true),
        )

    val pendingState: BavStatusState
        get() = BavStatusState(
            text = TextResource.StringRef(R.string.orca_bav_status_pending),
            buttonState = ButtonState2(TextResource.StringRef(R.string.orca_bav_status_reopen)),
        )
}
