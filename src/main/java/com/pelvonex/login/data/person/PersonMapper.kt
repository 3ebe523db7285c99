package com.pelvonex.login.data.person

import com.pelvonex.login.domain.logindata.model.Person
import com.pelvonex.store.datastore.domain.model.PersonDataStoreModel

/**
 * phone maps to phoneNumber, and toPerson reverses it, so a round trip keeps all three fields.
 */
fun Person.toPersonDataStoreModel(): PersonDataStoreModel {
    return PersonDataStoreModel(
        login = login,
        personId = personId,
        phoneNumber = phone,
    )
}

fun PersonDataStoreModel.toPerson(): Person {
    return Person(
        login = login,
        personId = personId,
        phone = phoneNumber
    )
}
