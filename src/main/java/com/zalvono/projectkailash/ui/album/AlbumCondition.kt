package com.zalvono.projectkailash.ui.album

import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.item.ConditionDurationFilter

/**
 * The filter a conditional album is built from, as the station reports it. Every list holds the
 * values one condition accepts; an empty list means the condition is not set. Policies are the
 * station's words, "and" (all values must match) or "or" (any value matches).
 */
data class AlbumCondition(
    val folderList: List<String> = emptyList(),
    val inTeamLib: Boolean = false,
    val itemTypes: List<String> = emptyList(),
    val takenTime: ConditionDurationFilter? = null,
    val keywords: List<String> = emptyList(),
    val keywordPolicy: String? = null,
    val people: List<PersonTable> = emptyList(),
    val peoplePolicy: String? = null,
    val concepts: List<String> = emptyList(),
    val conceptPolicy: String? = null,
    val locations: List<String> = emptyList(),
    val ratings: List<Int> = emptyList(),
    val tags: List<String> = emptyList(),
    val tagPolicy: String? = null,
    val cameras: List<String> = emptyList(),
    val lenses: List<String> = emptyList(),
    val exposureTimes: List<String> = emptyList(),
    val focalLengths: List<String> = emptyList(),
    val apertures: List<String> = emptyList(),
    val isos: List<String> = emptyList(),
)
