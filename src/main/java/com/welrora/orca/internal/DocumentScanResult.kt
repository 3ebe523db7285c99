package com.welrora.orca.internal

/**
 * What the document step hands on when the user confirms the document's data.
 */
internal interface DocumentScanResult : Marker
