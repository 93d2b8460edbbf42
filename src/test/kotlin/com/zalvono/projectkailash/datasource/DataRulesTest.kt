/*
 * Pins down small data rules with plain JUnit, where each test builds its inputs inline and shares
 * no state with the others. The rules covered are the clear-flag check, the role and state
 * converters falling back to UNKNOWN, the too-many-requests check on parsed responses, how web API
 * error codes are classified, and how cluster bounds are computed when points straddle the
 * antimeridian.
 */
package com.zalvono.projectkailash.datasource

import com.google.gson.Gson
import com.zalvono.projectkailash.datasource.database.entity.Role
import com.zalvono.projectkailash.datasource.database.entity.State
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.BSRoleTypeConverter
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.BSStateTypeConverter
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.datasource.network.exception.BSTooManyRequestException
import com.zalvono.projectkailash.datasource.network.vo.BaseVo
import com.zalvono.projectkailash.datasource.network.vo.UpdateSharedVo
import com.zalvono.projectkailash.util.map.Cluster
import com.zalvono.projectkailash.util.map.MapLatLng
import com.zalvono.projectkailash.util.map.MapViewClusterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DataRulesTest {

    @Test
    fun clearFlagIsABitTest() {
        assertTrue(BSClearFlag.isClearAll(BSClearFlag.FLAG_CLEAR_ALL))
        // A raw 0x3 must also count as clear-all, while FLAG_DEFAULT must not.
        assertTrue(BSClearFlag.isClearAll(0x3))
        assertFalse(BSClearFlag.isClearAll(BSClearFlag.FLAG_DEFAULT))
    }

    @Test
    fun unknownRolesAndStatesBecomeUnknown() {
        assertEquals(Role.ADMIN, BSRoleTypeConverter().convertToEntityProperty("admin"))
        // A role string the converter does not recognise maps to UNKNOWN instead of failing, and a
        // null state does the same on the next line.
        assertEquals(Role.UNKNOWN, BSRoleTypeConverter().convertToEntityProperty("owner"))
        assertEquals(State.UNKNOWN, BSStateTypeConverter().convertToEntityProperty(null))
        // Writing a state back to the database gives its lowercase, underscore-separated string.
        assertEquals("invite_expired", BSStateTypeConverter().convertToDatabaseValue(State.INVITE_EXPIRED))
    }

    @Test
    fun tooManyRequestsIsThrownOnlyForExitCodeThree() {
        val gson = Gson()
        // Both bodies are parsed with plain Gson and differ only in notify_exit_code, so that
        // field alone decides whether the check throws.
        val tooMany = gson.fromJson("""{"success":true,"data":{"notify_exit_code":3}}""", UpdateSharedVo::class.java)
        val invalid = gson.fromJson("""{"success":true,"data":{"notify_exit_code":2}}""", UpdateSharedVo::class.java)
        // runCatching captures the throw so its type can be checked; any other exception, or none,
        // fails the assertion.
        assertTrue(runCatching { UpdateSharedVo.testOrThrowTooManyRequestException(tooMany) }.exceptionOrNull() is BSTooManyRequestException)
        UpdateSharedVo.testOrThrowTooManyRequestException(invalid)
        // A failed BaseVo whose error code is 3 must not throw, so the 3 only counts as
        // notify_exit_code inside data.
        UpdateSharedVo.testOrThrowTooManyRequestException(gson.fromJson("""{"success":false,"error":{"code":3}}""", BaseVo::class.java))
    }

    @Test
    fun webApiErrorCodesAreClassified() {
        assertTrue(ApiException.determineForceLogoutError(ApiException(400)))
        assertFalse(ApiException.determineForceLogoutError(ApiException(106)))
        // Any throwable that is not an ApiException gives false rather than an error, and a null
        // gives false in the folder check below.
        assertFalse(ApiException.determineForceLogoutError(IllegalStateException()))
        assertTrue(ApiException.isNoPermissionError(119))
        assertTrue(ApiException.needOtp(403))
        assertFalse(ApiException.needOtp(406))
        assertTrue(ApiException.determineFolderPermissionError(ApiException(1001)))
        assertFalse(ApiException.determineFolderPermissionError(null))
    }

    @Test
    fun boundsTakeTheShortWayAcrossTheAntimeridian() {
        // From longitude 179 to -178 is 3 degrees across 180 and 357 the other way, so the bounds
        // must be west 179 and east -178, with west greater than east. They must include 180 and
        // exclude 0.
        val cluster = Cluster(MapLatLng(0.0, 180.0))
        cluster.addClusterItem(MapViewClusterItem(MapLatLng(10.0, 179.0)))
        cluster.addClusterItem(MapViewClusterItem(MapLatLng(-5.0, -178.0)))
        val across = cluster.bounds
        assertEquals(179.0, across.west, 0.0)
        assertEquals(-178.0, across.east, 0.0)
        assertTrue(across.contains(MapLatLng(0.0, 180.0)))
        assertFalse(across.contains(MapLatLng(0.0, 0.0)))

        // The control case uses items at longitudes 10 and 20, which give ordinary bounds that do
        // not cross the antimeridian.
        val plainCluster = Cluster(MapLatLng(1.5, 15.0))
        plainCluster.addClusterItem(MapViewClusterItem(MapLatLng(1.0, 10.0)))
        plainCluster.addClusterItem(MapViewClusterItem(MapLatLng(2.0, 20.0)))
        val plain = plainCluster.bounds
        assertFalse(plain.crossesAntimeridian)
        assertTrue(plain.contains(MapLatLng(1.5, 15.0)))
    }
}
