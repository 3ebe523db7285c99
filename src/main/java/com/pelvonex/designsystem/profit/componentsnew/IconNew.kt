package com.pelvonex.designsystem.profit.componentsnew

/**
 * Profit Icon
 */
interface IconNew {
	/**
	 * HelperText icons always use S, whatever the state.
	 */
	enum class Size {
		XS,
		S,
		M,
	}
}
