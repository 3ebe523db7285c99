package com.pelvonex.retirement.data.utils
