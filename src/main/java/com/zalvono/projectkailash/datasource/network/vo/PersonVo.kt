package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * People found in the library, as Browse.Person lists them: {"list": [person, ...]}.
 */
class PersonVo : BaseDataVo<PersonVo.PersonListData>() {

    class PersonListData {
        @SerializedName("list")
        var list: List<Person> = emptyList()
    }

    class Person {
        @SerializedName("id")
        var id: Long = 0L

        @SerializedName("name")
        var name: String = ""

        @SerializedName("item_count")
        var itemCount: Int = 0
    }
}
