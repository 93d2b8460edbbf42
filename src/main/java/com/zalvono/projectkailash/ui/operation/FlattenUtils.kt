/*
 * Expands a list of images so that each one is followed by the other members of its similar group.
 */
package com.zalvono.projectkailash.ui.operation

import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.util.isTrue

object FlattenUtils {
    fun Iterable<TimelineImage>.flattenIfRequire(needFlatten: Boolean?): List<TimelineImage> {
        return if (needFlatten.isTrue()) {
            val list = mutableListOf<TimelineImage>()
            this.forEach {
                list.add(it)
                // Members with the same itemId as the listed image are skipped, so an image A with
                // group [A, B, C] yields A, B, C rather than A, A, B, C.
                it.similarGroup?.images?.forEach { table ->
                    if (table.itemId != it.itemId) {
                        list.add(
                            TimelineImage.fromImageTable(
                                table,
                                table.ownerUserId
                            )
                        )
                    }
                }
            }
            list
        } else {
            this.toList()
        }
    }
}
