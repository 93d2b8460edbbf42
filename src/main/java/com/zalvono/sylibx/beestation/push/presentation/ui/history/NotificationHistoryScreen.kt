/*
 * Renders a notification history screen from a NotificationHistoryUiState: a top app bar with back
 * and done actions, then a body that depends on which state subtype arrives. Optional station name
 * and warning rows sit above a pull-to-refresh area. That area shows an empty-state image with a
 * hint, or a keyed list of event, header and footer rows. Callers own all state: refreshing,
 * visibility flags and items come in through uiState, and user actions go back out through the
 * lambdas. Nothing here changes the state, so a refresh indicator stays up until the caller sends
 * a state with isRefreshing false.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.zalvono.sylibx.beestation.push.presentation.ui.history

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.zalvono.sylibx.beestation.push.presentation.component.ClickableText
import com.zalvono.sylibx.beestation.push.presentation.sideeffect.observeScreenEnterAndExit
import com.zalvono.sylibx.beestation.resource.R
import com.zalvono.sylibx.beestation.theme.BeeTheme

/**
 * Target opened by the footer's link text through the platform URI handler.
 */
private const val BSPushKnowledgeCenterUrl = "https://kb.example/push"

@Composable
fun NotificationHistoryScreen(
    uiState: NotificationHistoryUiState,
    onBackClick: () -> Unit = {},
    onDoneClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onEnter: () -> Unit = {},
    onExit: () -> Unit = {},
) {
    // Only Content receives innerPadding, so the body starts below the app bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { NotificationHistoryTitle() },
                navigationIcon = { NotificationHistoryNavigationIcon(onClick = onBackClick) },
                actions = { NotificationHistoryActions(onClick = onDoneClick) },
                expandedHeight = BeeTheme.topAppBarHeight.height,
            )
        },
    ) { innerPadding ->
        Content(innerPadding, uiState, onRefresh)
    }
    // Registered after the Scaffold, so onEnter and onExit track this screen's time in
    // composition, separate from any refresh or back action.
    observeScreenEnterAndExit(onEnter = onEnter, onExit = onExit)

    // Routes the system back gesture to the same onBackClick as the navigation icon, so both exits
    // run one caller path.
    BackHandler(onBack = { onBackClick() })
}

@Composable
private fun Content(
    innerPadding: PaddingValues,
    state: NotificationHistoryUiState,
    onRefresh: () -> Unit,
) {
    // The state is rebuilt from state.isRefreshing on every recomposition, so the spinner follows
    // the caller's flag rather than holding its own.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = onRefresh,
    )
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(innerPadding)
    ) {

        if (state.isStationNameVisible) {
            StationNameText(state.stationName)
        }

        if (state.isPairFailedExceededTipVisible) {
            PairFailedExceededTipText()
        }

        // weight(1f) gives the refresh area all height left after the optional rows, so the list
        // or empty image fills the rest of the screen.
        Box(
            modifier = Modifier
                .weight(1f)
                .pullRefresh(pullRefreshState),
        ) {
            // Each branch picks a hint the same way, falling back to a string resource when the
            // custom hint is missing.
            when (state) {
                is NotificationHistoryUiState.PushUnavailable -> {
                    EmptyImageContent(
                        stringResource(R.string.lib_bssettings_update_beestation_desc)
                    )
                }
                is NotificationHistoryUiState.NoEvent -> {
                    // takeUnless treats null and "" alike; for example,
                    // customNotificationEmptyHint = "" yields null here, so the default empty text
                    // is shown.
                    val hint = state.customNotificationEmptyHint.takeUnless { it.isNullOrEmpty() }
                        ?: stringResource(R.string.lib_bssettings_notification_empty_desc)
                    EmptyImageContent(hint)
                }
                is NotificationHistoryUiState.Events -> {
                    val items = state.items
                    // The list hint is not drawn at the top; EventsContent passes it only to the
                    // Footer row, so without a Footer item it never appears.
                    val hint = state.customNotificationListHint.takeUnless { it.isNullOrEmpty() }
                        ?: stringResource(R.string.lib_bssettings_notification_history_desc)
                    EventsContent(items, hint)
                }
            }
            // Declared after the content inside the Box, so it is drawn on top of the list and
            // pinned to the top center; scale = false keeps its size fixed while pulling.
            PullRefreshIndicator(
                refreshing = state.isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = MaterialTheme.colorScheme.primary,
                scale = false,
            )
        }
    }
}

@Composable
private fun StationNameText(stationName: String) {
    Text(
        text = stationName,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 20.dp,
                vertical = 10.dp,
            ),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleSmall,
    )
}

@Composable
private fun PairFailedExceededTipText() {
    Text(
        text = stringResource(R.string.lib_bssettings_notification_failure_prompt),
        modifier = Modifier
            .fillMaxWidth()
            .background(color = BeeTheme.systemSettingsColors.warningContainer)
            .padding(
                horizontal = 20.dp,
                vertical = 16.dp,
            ),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
private fun EmptyImageContent(desc: String) {
    // The two weighted spacers take all the free height, split 40/60, so the image and text sit a
    // bit above center rather than exactly centered.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Spacer(modifier = Modifier.weight(0.4f))
        // contentDescription is null, so accessibility services skip the image and read only the
        // text below it.
        Image(
            painter = painterResource(R.drawable.lib_push_ic_notification_empty),
            contentDescription = null,
            modifier = Modifier
                .size(120.dp),
        )
        Text(
            text = desc,
            modifier = Modifier
                .padding(
                    horizontal = 24.dp,
                    vertical = 16.dp,
                ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.weight(0.6f))
    }
}

@Composable
private fun EventsContent(items: List<NotificationHistoryUiState.Events.Item>, headerText: String) {
    // Each entry is keyed by its item's key, and LazyColumn rejects duplicate keys, so the caller
    // must give every item a distinct key.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        items(
            count = items.size,
            key = { items[it].key },
        ) {
            // items[it] is read from the list captured at this composition; each subtype maps to
            // one row composable, and all three get animateItemPlacement so rows slide when keys
            // move.
            when (val event = items[it]) {
                is NotificationHistoryUiState.Events.Item.Event -> {
                    // isTimeTextLight becomes isRead, which picks the time color, and isDotVisible
                    // becomes isLightOn, which shows the dot; the two flags are independent.
                    EventItem(
                        modifier = Modifier.animateItemPlacement(),
                        date = event.time,
                        desc = event.event,
                        isRead = event.isTimeTextLight,
                        isLightOn = event.isDotVisible,
                    )
                }
                is NotificationHistoryUiState.Events.Item.Header -> {
                    HeaderItem(modifier = Modifier.animateItemPlacement())
                }
                is NotificationHistoryUiState.Events.Item.Footer -> {
                    FooterItem(modifier = Modifier.animateItemPlacement(), headerText = headerText)
                }
            }
        }
    }
}

@Composable
private fun HeaderItem(modifier: Modifier = Modifier) {
    // A 1dp empty row; it draws nothing, but like every row it still gets placement animation.
    Spacer(modifier = modifier.height(1.dp))
}

@Composable
private fun EventItem(
    modifier: Modifier = Modifier,
    desc: String,
    date: String,
    isRead: Boolean,
    isLightOn: Boolean,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 20.dp,
                vertical = 24.dp,
            ),
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = desc,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The time text uses the primary color when isRead is true, else onSurfaceVariant. For
            // example, the preview item with isTimeTextLight = true gets primary.
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = date,
                color = if (isRead) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // Placed after the weighted text column, so the dot is always the row's last 24dp, and
        // long text wraps before it.
        Dot(isLightOn = isLightOn)
    }
}

@Composable
private fun Dot(isLightOn: Boolean) {
    val color = MaterialTheme.colorScheme.primary
    Box(
        // The dot keeps its space even when hidden
        modifier = Modifier
            .size(24.dp)
            .alpha(if (isLightOn) 1f else 0f),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // drawCircle centers on the canvas by default, so a 3dp radius gives a 6dp dot in the
            // middle of the 24dp box.
            drawCircle(color, radius = 3.dp.toPx())
        }
    }
}

@Composable
private fun FooterItem(modifier: Modifier = Modifier, headerText: String) {

    val uriHandler = LocalUriHandler.current
    // Read once and used both as the displayed text and as the only clickable span, so the whole
    // sentence acts as the link.
    val duplicateNotificationText = stringResource(R.string.lib_bssettings_duplicate_notification_desc)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
    ) {
        // headerText is the list hint chosen in Content, shown above the link line at the end of
        // the list.
        Text(
            text = headerText,
            modifier = Modifier.padding(top = 24.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )

        // The click ignores which span was hit and always opens the same fixed target.
        ClickableText(
            modifier = Modifier.padding(top = 16.dp),
            text = duplicateNotificationText,
            clickableTexts = arrayOf(duplicateNotificationText),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            textDecoration = TextDecoration.Underline,
            onClick = {
                uriHandler.openUri(BSPushKnowledgeCenterUrl)
            },
        )

        // Bottom gap so the last line is not flush against the list's end.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
private fun NotificationHistoryScreenPushUnavailablePreview() {
    BeeTheme {
        // Sample with every optional row hidden and no refresh, showing only the generic
        // unavailable message.
        NotificationHistoryScreen(
            uiState = NotificationHistoryUiState.PushUnavailable(
                isRefreshing = false,
                isStationNameVisible = false,
                isPairFailedExceededTipVisible = false,
                stationName = "UIUX BeeStation",
            )
        )
    }
}

@Composable
private fun NotificationHistoryScreenNoEventPreview() {
    BeeTheme {
        // Both custom hints are null here, so the default empty text resource is shown below the
        // station name.
        NotificationHistoryScreen(
            uiState = NotificationHistoryUiState.NoEvent(
                isRefreshing = false,
                isStationNameVisible = true,
                isPairFailedExceededTipVisible = false,
                stationName = "UIUX BeeStation",
                customNotificationListHint = null,
                customNotificationEmptyHint = null,
            )
        )
    }
}

@Composable
private fun NotificationHistoryScreenEventsPreview() {
    // Two events cover both flag combinations. The list ends with a Footer and has no Header, so
    // the footer hint and link still render.
    val list = listOf(
        NotificationHistoryUiState.Events.Item.Event(
            key = "12601",
            event = "The hard drive in UIUX BeeStation has encountered an issue.",
            time = "12/31/2024 11:40:22",
            isTimeTextLight = true,
            isDotVisible = true,
        ),
        NotificationHistoryUiState.Events.Item.Event(
            key = "12602",
            event = "New BeeStation OS 1.3 update for UIUX BeeStation has been detected.",
            time = "12/31/2024 11:40:22",
            isTimeTextLight = false,
            isDotVisible = false,
        ),
        NotificationHistoryUiState.Events.Item.Footer,
    )
    BeeTheme {
        // isRefreshing and isPairFailedExceededTipVisible are both true, so this sample shows the
        // spinner and the warning row together above the list.
        NotificationHistoryScreen(
            uiState = NotificationHistoryUiState.Events(
                isRefreshing = true,
                isStationNameVisible = true,
                isPairFailedExceededTipVisible = true,
                stationName = "UIUX BeeStation",
                items = list,
                customNotificationEmptyHint = null,
                customNotificationListHint = null,
            )
        )
    }
}
