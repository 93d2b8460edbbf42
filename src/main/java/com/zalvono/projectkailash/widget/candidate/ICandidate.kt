package com.zalvono.projectkailash.widget.candidate

/**
 * Someone who can be picked in a candidate box, shown by [displayedName].
 */
interface ICandidate {
    val displayedName: String
}
