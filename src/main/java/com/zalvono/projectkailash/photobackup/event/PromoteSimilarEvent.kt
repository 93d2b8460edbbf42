package com.zalvono.projectkailash.photobackup.event

/**
 * Sticky: the albums tab should point the user at the similar-photo stacks.
 */
class PromoteSimilarEvent
