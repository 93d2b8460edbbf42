/*
 * Converts the Gson record into the BeeStation model, turning a null id, qcId or name into an
 * empty string.
 */
@file:JvmName("BeeStationVoKt")

package com.zalvono.sylibx.beestation.auth.api.cloud.data.vo

import com.zalvono.sylibx.beestation.auth.data.BeeStation

/**
 * A missing build becomes 0, and capabilities become a Set, which drops duplicates.
 */
fun BeeStationVo.toBeeStation(): BeeStation = BeeStation(
    id = id.orEmpty(),
    qcId = qcId.orEmpty(),
    name = name.orEmpty(),
    model = model,
    owner = owner,
    role = role,
    sn = sn,
    status = status,
    isBusy = isBusy,
    version = version?.run { BeeStation.Version(build ?: 0L, major, minor, micro, nano) },
    capabilities = capabilities?.toSet()
)
