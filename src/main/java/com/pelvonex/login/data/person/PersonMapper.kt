package com.pelvonex.login.data.person

import com.pelvonex.login.domain.logindata.model.Person
import com.pelvonex.store.datastore.domain.model.PersonDataStoreModel

/**
 * toPerson reverses toPersonDataStoreModel, so a round trip keeps all three fields.
 */
fun Person.toPersonDataStoreModel(): PersonDataStoreModel {
    return PersonDataStoreModel(
        login = login,
        personId = personId,
        phone = phone,
    )
}

fun PersonDataStoreModel.toPerson(): Person {
    return Person(
        login = login,
        personId = personId,
        phone = phone
    )
}
