package com.pelvonex.xmobile2.ui.closeposition

/**
 * Declares no members, so it works only as a type marker.
 */
interface IVolumeActions
