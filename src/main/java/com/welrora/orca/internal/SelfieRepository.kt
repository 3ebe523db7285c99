package com.welrora.orca.internal

import com.welrora.kyc.Attachment

/**
 * The selfie of a flow: the attachment the taken selfie's image, time and place are kept in.
 */
internal class SelfieRepository(val selfie: Attachment.Selfie)
