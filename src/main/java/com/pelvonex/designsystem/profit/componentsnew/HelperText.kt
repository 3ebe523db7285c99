package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.text.TextData

/**
 * User friendly guidance for controls and elements
 */
interface HelperText {
	/**
	 * Unlike the HelperText composable, state here may be null and defaults to null.
	 */
	data class Data(
		val text: TextData,
		val state: State? = null,
		val onTagClick: ((Int) -> Unit)? = null,
	)

	enum class State {
		ENABLED,
		DISABLED,
		ERROR,
		WARNING,
	}
}
