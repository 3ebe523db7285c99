package com.pelvonex.retirement.ui.discover

/**
 * Ключ для секции в списке.
 *
 * Вычисляется функцией [key] по индексу секции и самой секции.
 */
internal class ContentSectionsItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val sections: List<Any?>
) : (Int) -> Any? {

    /**
     * Ключ item-а для секции на позиции [index].
     */
    override operator fun invoke(
        index: Int,
    ): Any = key(index, sections[index])
}
