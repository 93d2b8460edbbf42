/*
 * Renders a notification device list screen driven entirely by a NotificationDeviceListUiState. It
 * shows a top bar with back and done actions, then one of three bodies: a centered spinner while
 * loading, an empty-state illustration, or a pull-to-refresh lazy list of device rows ending in a
 * footer. State flows down from the caller and user actions flow back up through lambda callbacks,
 * every one of which defaults to a no-op so previews can pass only a state. The entry composable
 * also shows a re-auth dialog when the state asks for it, passes screen enter and exit callbacks
 * on, fires navigation when the state carries a route, and sends system back presses to the same
 * back callback.
 */
package com.zalvono.sylibx.beestation.push.presentation.ui.devicelist

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalvono.sylibx.beestation.push.presentation.navigation.NotificationRoute
import com.zalvono.sylibx.beestation.push.presentation.sideeffect.observeScreenEnterAndExit
import com.zalvono.sylibx.beestation.resource.R
import com.zalvono.sylibx.beestation.theme.BeeTheme

/**
 * Entry point for the screen; it holds no state of its own, so everything it shows, including the
 * dialog and any navigation, changes only when the caller supplies a new uiState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationDeviceListScreen(
    uiState: NotificationDeviceListUiState,
    onBackClick: () -> Unit = {},
    onDoneClick: () -> Unit = {},
    onDeviceClick: (NotificationDeviceListUiState.DeviceList.Devices.Item.Device) -> Unit = {},
    onDeviceListRefresh: () -> Unit = {},
    onAutoNavigate: (NotificationRoute) -> Unit = {},
    onReAuthDismiss: () -> Unit = {},
    onScreenEnter: () -> Unit = {},
    onScreenExit: () -> Unit = {},
) {
    // The title slot is left empty, so the bar shows only the back icon on the left and the done
    // action on the right, at the theme's top bar height.
    Scaffold(topBar = {
        TopAppBar(
            title = {},
            navigationIcon = { BackNavigationIcon(onBackClick) },
            actions = { DoneAction(onDoneClick) },
            expandedHeight = BeeTheme.topAppBarHeight.height,
        )
    }) { innerPadding ->
        Content(
            innerPadding = innerPadding,
            state = uiState,
            onDeviceClick = onDeviceClick,
            onDeviceListRefresh = onDeviceListRefresh,
        )
    }

    // The dialog stays on screen for as long as the flag is true, so onReAuthDismiss has to lead
    // the caller to clear isReAuthDialogVisible or the dialog will keep reappearing.
    if (uiState.isReAuthDialogVisible) {
        ReAuthDialog(onDismiss = onReAuthDismiss)
    }

    observeScreenEnterAndExit(onScreenEnter, onScreenExit)
    // Receives the route straight from the state on every recomposition; the effect inside decides
    // when the callback actually runs.
    observeAutoNavigateRoute(uiState.autoNavigateRoute, onAutoNavigate)
    // BackHandler is enabled by default, so the system back gesture and the toolbar back icon both
    // end in onBackClick.
    BackHandler { onBackClick() }
}

@Composable
private fun Content(
    innerPadding: PaddingValues,
    state: NotificationDeviceListUiState,
    onDeviceClick: (NotificationDeviceListUiState.DeviceList.Devices.Item.Device) -> Unit,
    onDeviceListRefresh: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
    ) {
        // Chooses the body from the top-level state: Loading gets a spinner, and any DeviceList
        // variant gets the refreshable list, whose inner branch then picks between empty and
        // populated.
        when (state) {
            is NotificationDeviceListUiState.Loading -> LoadingContent()
            is NotificationDeviceListUiState.DeviceList -> DeviceListContent(
                state = state,
                onDeviceClick = onDeviceClick,
                onRefresh = onDeviceListRefresh,
            )
        }
    }
}

@Composable
private fun LoadingContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // A fixed 48dp spinner centered in the full space below the top bar.
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            strokeCap = StrokeCap.Round,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DeviceListContent(
    state: NotificationDeviceListUiState.DeviceList,
    onDeviceClick: (NotificationDeviceListUiState.DeviceList.Devices.Item.Device) -> Unit,
    onRefresh: () -> Unit,
) {
    // Read once so that the pull-refresh state and the indicator below always see the same
    // refreshing value.
    val refreshing = state.isRefreshing
    // onRefresh runs when the user pulls past the threshold, and the indicator keeps spinning
    // until the caller sends a state with isRefreshing false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = onRefresh,
    )
    // The pullRefresh modifier sits on the Box that wraps both branches, so the same gesture
    // handler covers the empty view and the device list.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .pullRefresh(pullRefreshState),
    ) {
        // The indicator is drawn after this when block, so it paints on top of either branch and
        // stays pinned top-center; scale = false keeps it at full size instead of scaling with the
        // pull distance.
        when (state) {
            is NotificationDeviceListUiState.DeviceList.NoDevice -> NoDeviceContent()
            is NotificationDeviceListUiState.DeviceList.Devices -> DevicesContent(
                list = state.items,
                onDeviceClick = onDeviceClick,
            )
        }
        // indicate
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = MaterialTheme.colorScheme.primary,
            scale = false,
        )
    }
}

@Composable
private fun NoDeviceContent() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The two weighted spacers split the free height 40/60, which places the image and text a
        // little above center. For example, 500dp of free space gives 200dp above and 300dp below.
        // The spacers use up all the free space, so the Center arrangement has nothing left to
        // distribute.
        Spacer(Modifier.weight(0.4f))
        // The image has a null content description, so accessibility services treat it as
        // decorative and only the text below is read aloud.
        Image(
            modifier = Modifier.size(120.dp),
            painter = painterResource(R.drawable.lib_push_ic_notification_empty),
            contentDescription = null,
        )
        Text(
            text = stringResource(R.string.lib_bssettings_device_empty_desc),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.weight(0.6f))
    }
}

@Composable
private fun DevicesContent(
    list: List<NotificationDeviceListUiState.DeviceList.Devices.Item>,
    onDeviceClick: (NotificationDeviceListUiState.DeviceList.Devices.Item.Device) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Items are created by index with no keys, so Compose tracks rows by position, and each
        // index is matched to either a device row or the footer.
        items(list.size) {
            when (val item = list[it]) {
                is NotificationDeviceListUiState.DeviceList.Devices.Item.Device -> DeviceItem(
                    item,
                    onDeviceClick,
                )

                is NotificationDeviceListUiState.DeviceList.Devices.Item.Footer -> FooterItem()
            }
        }
    }
}

@Composable
fun DeviceItem(
    item: NotificationDeviceListUiState.DeviceList.Devices.Item.Device,
    onDeviceClick: (NotificationDeviceListUiState.DeviceList.Devices.Item.Device) -> Unit,
) {
    // clickable comes before padding, so the ripple and touch target cover the whole row including
    // its padding, and the click passes the item back unchanged.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onDeviceClick(item) }
            .padding(start = 16.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DeviceIcon()
        // weight(1f) gives the text column only the width left after the icon and the trailing
        // badges, so a long name or sn gets ellipsized on one line instead of pushing the badges
        // off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
        ) {
            Text(
                text = item.name,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = item.sn,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The two trailing badges are toggled separately by their own flags, so a row can show
        // neither, one or both, with the exclamation icon always placed before the count.
        if (item.isExclamationVisible) ExclamationIcon()
        if (item.isNewMessageCountVisible) NewMessageCountText(item.newMessageCountText)
    }
}

@Composable
private fun DeviceIcon() {
    Image(
        modifier = Modifier.size(32.dp),
        painter = painterResource(R.drawable.lib_push_ic_bee),
        contentDescription = null,
    )
}

@Composable
private fun ExclamationIcon() {
    Box(modifier = Modifier.padding(start = 8.dp)) {
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(R.drawable.lib_push_ic_partial_error),
            contentDescription = null,
        )
    }
}

@Composable
private fun NewMessageCountText(
    newMessageCountText: String,
) {
    // Modifier order matters here. The minimum size is measured outside the 8dp start padding, so
    // the colored pill is at least 23dp wide and 24dp tall. Its 12dp corner radius is half that
    // minimum height, which gives fully rounded ends. The padding comes before the background, so
    // the gap is left uncolored.
    Box(
        modifier = Modifier
            .defaultMinSize(minWidth = 31.dp, minHeight = 24.dp)
            .padding(start = 8.dp)
            .background(
                color = MaterialTheme.colorScheme.primaryContainer,
                shape = RoundedCornerShape(12.dp),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The text is shown exactly as supplied, so any formatting of the count is up to the
        // state; the horizontal padding widens the pill beyond its minimum as the text grows.
        Text(
            text = newMessageCountText,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Footer text with padding at the top and sides only, which separates it from the last device row
 * above.
 */
@Composable
fun FooterItem() {
    Text(
        text = stringResource(R.string.lib_bssettings_device_list_desc),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 24.dp, end = 20.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Runs onAutoNavigate at most once per distinct route value; a null route does nothing.
 */
@Composable
private fun observeAutoNavigateRoute(
    route: NotificationRoute?,
    onAutoNavigate: (NotificationRoute) -> Unit,
) {
    // Keyed on the route, so the effect restarts only when the route changes. If an equal route is
    // set again without passing through another value, no second navigation happens.
    LaunchedEffect(route) {
        route?.let { onAutoNavigate(it) }
    }
}

@Preview
@Composable
private fun NotificationDeviceListScreenLoadingPreview() {
    // All previews rely on the no-op callback defaults and pass only a state.
    BeeTheme {
        NotificationDeviceListScreen(
            uiState = NotificationDeviceListUiState.Loading,
        )
    }
}

@Preview
@Composable
private fun NotificationDeviceListScreenDeviceListDevicesPreview() {
    // Sample rows exercise the badge combinations: one with only the exclamation icon, and two
    // with both badges and large counts to check how the pill grows.
    BeeTheme {
        NotificationDeviceListScreen(
            uiState = NotificationDeviceListUiState.DeviceList.Devices(
                items = buildList {
                    add(
                        NotificationDeviceListUiState.DeviceList.Devices.Item.Device(
                            name = "ABCDEFGHI",
                            sn = "12345678901234567890",
                            isExclamationVisible = true,
                        ),
                    )
                    add(
                        NotificationDeviceListUiState.DeviceList.Devices.Item.Device(
                            name = "abcdefgh我",
                            sn = "12345678901234567890",
                            isExclamationVisible = true,
                            isNewMessageCountVisible = true,
                            newMessageCount = 123,
                        ),
                    )
                    add(
                        NotificationDeviceListUiState.DeviceList.Devices.Item.Device(
                            name = "abcdefgh我",
                            sn = "1234567890我",
                            isExclamationVisible = true,
                            isNewMessageCountVisible = true,
                            newMessageCount = 1234,
                        ),
                    )
                },
            ),
        )
    }
}

@Preview
@Composable
private fun NotificationDeviceListScreenDeviceListNoDevicePreview() {
    // An empty DeviceList variant, which shows the illustration and its description inside the
    // refreshable box.
    BeeTheme {
        NotificationDeviceListScreen(
            uiState = NotificationDeviceListUiState.DeviceList.NoDevice(),
        )
    }
}

@Preview
@Composable
private fun NotificationDeviceListScreenDeviceListRefreshingPreview() {
    // Shows the pull-refresh indicator in its refreshing state above a list that holds only the
    // footer.
    BeeTheme {
        NotificationDeviceListScreen(
            uiState = NotificationDeviceListUiState.DeviceList.Devices(
                isRefreshing = true,
                items = listOf(
                    NotificationDeviceListUiState.DeviceList.Devices.Item.Footer,
                ),
            ),
        )
    }
}

@Preview
@Composable
private fun StationItemWithLongTextPreview() {
    // A single row with very long CJK name and sn to check single-line ellipsis while both
    // trailing badges take their space.
    BeeTheme {
        NotificationDeviceListScreen(
            uiState = NotificationDeviceListUiState.DeviceList.Devices(
                items = listOf(
                    NotificationDeviceListUiState.DeviceList.Devices.Item.Device(
                        name = "這是一個超長的基地台名稱蛤~這是一個超長的基地台名稱蛤~",
                        sn = "這是一個超長的基地台SN蛤~這是一個超長的基地台SN蛤~",
                        isExclamationVisible = true,
                        isNewMessageCountVisible = true,
                        newMessageCount = 1234,
                    ),
                ),
                isRefreshing = false,
            ),
        )
    }
}
