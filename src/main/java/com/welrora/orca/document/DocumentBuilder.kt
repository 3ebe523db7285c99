package com.welrora.orca.document
