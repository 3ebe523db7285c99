package com.pelvonex.retirement.ui.discover

/**
 * Тип контента для секций в списке.
 *
 * У всех секций он один и тот же (null).
 */
internal class ContentSectionsContentType(
    private val sections: List<Any?>
) : (Int) -> Any? {

    /**
     * Тип контента для элемента на позиции [index].
     *
     * Элемент только запрашивается из списка, тип всегда null.
     */
    override operator fun invoke(
        index: Int,
    ): Any? {
        // Read only for List bounds checking: an index outside sections throws.
        sections[index]
        return null
    }
}
