package com.pelvonex.remoteconfiguration

import io.reactivex.rxjava3.core.Single

/**
 * Every member returns a separate Single<String>. Reading several values means subscribing to
 * several Singles, combining them, for example with zip, when they are needed together.
 */
interface IServiceTicketConfigurationRepository {
    fun fetchTicketBaseUrl(): Single<String>
    fun fetchTicketStatus(): Single<String>
    fun fetchTicketHistory(): Single<String>
    fun fetchTicketJurisdiction(): Single<String>
    fun fetchTicketMetadata(): Single<String>
    fun fetchTicketNotes(): Single<String>
    fun fetchTicketPriority(): Single<String>
    fun fetchTicketTimeline(): Single<String>
    fun fetchTicketSubject(): Single<String>
    fun fetchTicketList(): Single<String>
    fun fetchTicketAttachments(): Single<String>
    fun fetchTicketResolution(): Single<String>
    fun fetchTicketOwner(): Single<String>
    fun fetchTicketCategory(): Single<String>
    fun fetchTicketRoute(): Single<String>
    fun fetchTicketTags(): Single<String>
    fun fetchTicketSummary(): Single<String>
    fun fetchTicketAudit(): Single<String>
}
