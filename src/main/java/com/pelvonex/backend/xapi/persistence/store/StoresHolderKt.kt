package com.pelvonex.backend.xapi.persistence.store
