package com.zalvono.projectkailash.datasource.item

import com.zalvono.projectkailash.datasource.database.entity.ImageTable

/**
 * Photos the server found similar to each other, the shown image among them.
 */
class SimilarGroup(
    val images: List<ImageTable>,
)
