/*
 * Defines the station screens' theme: one light and one dark Material colour scheme, plus one
 * light and one dark set of extra warning colours. The darkTheme flag selects both sets together.
 * The BeeTheme composable provides the app bar height and the extra colours through static
 * composition locals and then wraps MaterialTheme. The BeeTheme object reads those locals back, so
 * reads outside a BeeTheme get the defaults of 56.dp and the light colours.
 */
package com.zalvono.sylibx.beestation.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Height of the top app bars of the station screens. */
@Immutable
data class TopAppBarHeight(val height: Dp)

/** Colours the system settings and notification screens add to the Material scheme. */
@Immutable
data class SystemSettingsColors(
    val warningContainer: Color,
    val onWarningContainer: Color,
)

/**
 * The default applies only where no BeeTheme provides a value; BeeTheme provides the same 56.dp.
 */
private val LocalTopAppBarHeight = staticCompositionLocalOf { TopAppBarHeight(56.dp) }

/**
 * The factory runs only when the local is read without a provider, by which time the light colours
 * declared below are already set.
 */
private val LocalSystemSettingsColors = staticCompositionLocalOf { LightSystemSettingsColors }

private val BeeYellow = Color(0xFFF5B301)

/**
 * Roles not listed here keep the defaults of lightColorScheme.
 */
private val LightColors = lightColorScheme(
    primary = Color(0xFF7A5900),
    onPrimary = Color(0xFFFFFFFF),
    primaryContainer = Color(0xFFFFDEA3),
    onPrimaryContainer = Color(0xFF261900),
    secondary = Color(0xFF6B5D3F),
    surface = Color(0xFFFFFBFF),
    onSurface = Color(0xFF1E1B16),
    onSurfaceVariant = Color(0xFF4E4639),
    outlineVariant = Color(0xFFD1C5B4),
)

private val DarkColors = darkColorScheme(
    primary = BeeYellow,
    onPrimary = Color(0xFF402D00),
    primaryContainer = Color(0xFF5C4200),
    onPrimaryContainer = Color(0xFFFFDEA3),
    secondary = Color(0xFFD7C4A0),
    surface = Color(0xFF1E1B16),
    onSurface = Color(0xFFE9E1D9),
    onSurfaceVariant = Color(0xFFD1C5B4),
    outlineVariant = Color(0xFF4E4639),
)

private val LightSystemSettingsColors = SystemSettingsColors(
    warningContainer = Color(0xFFFFF3D6),
    onWarningContainer = Color(0xFF3D2E00),
)

private val DarkSystemSettingsColors = SystemSettingsColors(
    warningContainer = Color(0xFF4A3A10),
    onWarningContainer = Color(0xFFFFF3D6),
)

/**
 * The station screens' theme: Material 3 with the app's colours, light or dark after the system.
 */
@Composable
fun BeeTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // The extra colours are picked by the same darkTheme flag as colorScheme below, so both always
    // match.
    CompositionLocalProvider(
        LocalTopAppBarHeight provides TopAppBarHeight(56.dp),
        LocalSystemSettingsColors provides if (darkTheme) DarkSystemSettingsColors else LightSystemSettingsColors,
    ) {
        MaterialTheme(
            colorScheme = if (darkTheme) DarkColors else LightColors,
            content = content,
        )
    }
}

/** Reads the theme values set by the nearest BeeTheme. */
object BeeTheme {
    /**
     * Read-only composable getter: it only reads the composition local and adds no group of its
     * own.
     */
    val topAppBarHeight: TopAppBarHeight
        @Composable
        @ReadOnlyComposable
        get() = LocalTopAppBarHeight.current

    val systemSettingsColors: SystemSettingsColors
        @Composable
        @ReadOnlyComposable
        get() = LocalSystemSettingsColors.current
}
