package com.ixsafen.hosted.web.module.externallink

/**
 * Result for a PDF response: the script that hands the PDF to the viewer page.
 */
internal data class PdfSuccess(val javascript: String) : HostedWebModuleExternalLinkResult
