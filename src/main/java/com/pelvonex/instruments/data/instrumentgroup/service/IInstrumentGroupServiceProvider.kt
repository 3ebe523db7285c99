/*
 * Abstraction callers use to obtain the InstrumentGroupService REST client.
 */
package com.pelvonex.instruments.data.instrumentgroup.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

interface IInstrumentGroupServiceProvider : IRestServiceProvider<InstrumentGroupService>
