package com.welrora.orca.internal

/**
 * Offers no upload requests: for flows whose steps upload nothing before asking what comes next.
 */
internal class EmptyRequestsProvider : Listable {
    override fun items(): List<DocumentTypeList> = emptyList()
}
