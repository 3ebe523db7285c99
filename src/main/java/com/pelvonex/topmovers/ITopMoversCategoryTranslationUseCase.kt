/*
 * Converts categories to display names, and looks a category up by name or full name, which may
 * give null.
 */
package com.pelvonex.topmovers

import com.pelvonex.topmovers.domain.model.TopMoversCategory

interface ITopMoversCategoryTranslationUseCase {
    fun toDisplayName(category: TopMoversCategory): String
    fun fromName(name: String): TopMoversCategory?
    fun fromFullName(fullName: String): TopMoversCategory?
}
