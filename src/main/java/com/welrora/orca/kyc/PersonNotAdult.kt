package com.welrora.orca.kyc

/** Error when the kyc person is not adult */
public data object PersonNotAdult : KycError()
