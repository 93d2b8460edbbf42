/*
 * Renders one lazy-list entry picked by index: a device entry becomes a device row followed by an
 * inset divider, and a footer entry becomes the footer row.
 */
package com.zalvono.sylibx.beestation.push.presentation.ui.devicelist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalvono.sylibx.beestation.push.presentation.component.Divider

import com.zalvono.sylibx.beestation.push.presentation.ui.devicelist.NotificationDeviceListUiState.DeviceList.Devices.Item

@Composable
fun LazyItemScope.DevicesContentItem(
    index: Int,
    items: List<Item>,
    onDeviceClick: (Item.Device) -> Unit
) {
    // The index must lie within items, or the lookup throws.
    when (val item = items[index]) {
        is Item.Device -> {
            DeviceItem(item, onDeviceClick)
            Divider(modifier = Modifier.padding(start = 64.dp))
        }
        is Item.Footer -> FooterItem()
    }
}
