/*
 * Abstract base for basic-info tab effects, under the shared content-effect type.
 */
package com.pelvonex.instrumentinfo.ui.content.basicinfo

import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEffect

abstract class BasicInfoEffect : InstrumentInfoContentEffect
