/*
 * Builds an AnnotatedString in which each match of the given substrings carries a
 * LinkAnnotation.Clickable, then shows it with Text. The composable caches the string with
 * remember and rebuilds it when the text, the clickable words, the decoration or the callback
 * change. buildClickableText scans the text once per entry, in array order, and skips any match
 * overlapping one already linked.
 */
package com.zalvono.sylibx.beestation.push.presentation.component

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/**
 * Shows [text] with every occurrence of each of [clickableTexts] made clickable and drawn with
 * [textDecoration]. A tap on one calls [onClick] with that clickable text.
 */
@Composable
fun ClickableText(
    modifier: Modifier = Modifier,
    text: String,
    clickableTexts: Array<String>,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    textDecoration: TextDecoration? = null,
    onClick: (String) -> Unit,
) {
    // The array becomes a list for the key because lists compare by content and arrays by
    // identity; a new array with the same words keeps the cached string.
    val annotated = remember(text, clickableTexts.toList(), textDecoration, onClick) {
        buildClickableText(text, clickableTexts, textDecoration, onClick)
    }
    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        style = style,
    )
}

private fun buildClickableText(
    text: String,
    clickableTexts: Array<String>,
    textDecoration: TextDecoration?,
    onClick: (String) -> Unit,
): AnnotatedString = buildAnnotatedString {
    append(text)
    val linkStyles = TextLinkStyles(style = SpanStyle(textDecoration = textDecoration))
    // Earlier entries win where two clickable texts overlap.
    val taken = mutableListOf<IntRange>()
    // Empty entries are dropped: indexOf of an empty string returns the start index every time, so
    // the search below would never advance.
    clickableTexts.filter { it.isNotEmpty() }.forEach { clickable ->
        var start = text.indexOf(clickable)
        while (start >= 0) {
            // Ranges are inclusive, so addLink gets last + 1 as its end. Example: "Tap here" with
            // "here" gives range 4..7 and a link from 4 to 8.
            val range = start until start + clickable.length
            // Two inclusive ranges overlap when each starts no later than the other ends. Example:
            // "abcd" with "abc" then "bcd": "abc" takes 0..2, and "bcd" at 1..3 gets no link.
            if (taken.none { it.first <= range.last && range.first <= it.last }) {
                taken.add(range)
                addLink(
                    LinkAnnotation.Clickable(
                        tag = clickable,
                        styles = linkStyles,
                        linkInteractionListener = { onClick(clickable) },
                    ),
                    start = range.first,
                    end = range.last + 1,
                )
            }
            // The search resumes after this match, so one entry's matches never overlap: "aaaa"
            // with "aa" links 0..1 and 2..3.
            start = text.indexOf(clickable, start + clickable.length)
        }
    }
}
