package com.pelvonex.login.domain.logindata.model

/**
 * The logged-in person: login name, person id and phone number, as stored in the person data
 * store.
 */
data class Person(
    val login: String,
    val personId: String,
    val phone: String,
)
