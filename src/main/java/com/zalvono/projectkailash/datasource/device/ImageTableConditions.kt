package com.zalvono.projectkailash.datasource.device

import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_
import io.objectbox.query.QueryCondition

/**
 * Type 1: a local item not (yet) known on the station.
 */
val type1Condition: QueryCondition<ImageTable>
    get() = ImageTable_.mediaStoreId.notEqual(0L).and(ImageTable_.hasRemote.equal(false))

/**
 * Type 2: a local item mapped to its station item.
 */
val type2Condition: QueryCondition<ImageTable>
    get() = ImageTable_.mediaStoreId.notEqual(0L).and(ImageTable_.hasRemote.equal(true))

fun withNotSyncReason(reason: ImageTable.NotSyncReason): QueryCondition<ImageTable> =
    ImageTable_.notSyncReason.equal(reason.value.toLong())
