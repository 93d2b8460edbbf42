package com.zalvono.projectkailash

import android.Manifest
import android.app.Activity
import android.app.job.JobScheduler
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalvono.projectkailash.testing.StandIns
import com.zalvono.projectkailash.ui.login.LoginActivity
import com.zalvono.projectkailash.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/**
 * The app as the system starts it: the manifest's KailashApp, then the launcher activity, followed
 * to the screen it opens. Also the README's start command: it writes that screen to
 * target/screenshots/start.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun appStartsAndTheLauncherOpensSignIn() {
        StandIns.start()
        val app = RuntimeEnvironment.getApplication() as KailashApp
        // onCreate ran to its end: injected, and the local media listing is scheduled.
        assertNotNull(app.connectionManager)
        val jobs = app.getSystemService(JobScheduler::class.java).allPendingJobs
        assertTrue(jobs.any { it.service.className.endsWith("ListLocalItemJobService") })

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash screen asks for the privacy agreement on a first start (agreed here, as a user
        // would) and moves on once the app's migrations are ready, off the main thread.
        val next: Intent = StandIns.awaitOpened()
        assertEquals(LoginActivity::class.java.name, next.component?.className)

        val screen = Robolectric.buildActivity(LoginActivity::class.java, next).setup().visible().get()
        show(screen)
    }

    @Test
    fun refusingMediaLocationStillLeavesTheSplash() {
        StandIns.start()
        val app = RuntimeEnvironment.getApplication() as KailashApp
        // Storage access without media location: the splash asks for it after the privacy prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        StandIns.awaitMain {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
                ?.getButton(android.app.AlertDialog.BUTTON_POSITIVE)?.performClick()
            shadowOf(splash).lastRequestedPermission != null
        }
        // The user refuses.
        val request = shadowOf(splash).lastRequestedPermission
        @Suppress("DEPRECATION")
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(LoginActivity::class.java.name, StandIns.awaitOpened { it.component != null }.component?.className)
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.simpleName} (${file.absolutePath})")
        texts(root).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
