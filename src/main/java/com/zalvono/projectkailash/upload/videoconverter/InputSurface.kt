/*
 * Sets up an EGL14 display, an OpenGL ES 2 context and a window surface over the given Surface,
 * all inside the constructor. A null surface throws IllegalArgumentException, and any failed EGL
 * step throws IllegalStateException. makeCurrent and makeUnCurrent bind and unbind the context on
 * the calling thread. release() tears down the EGL objects, releases the Surface and resets every
 * handle.
 */
package com.zalvono.projectkailash.upload.videoconverter

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.view.Surface

/**
 * An EGL window surface on the encoder's input surface: frames drawn here and swapped go to the
 * encoder, stamped with the presentation time set before the swap.
 */
class InputSurface(private var surface: Surface?) {
    private var eglDisplay: EGLDisplay = EGL14.EGL_NO_DISPLAY
    private var eglContext: EGLContext = EGL14.EGL_NO_CONTEXT
    private var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE

    init {
        requireNotNull(surface) { "surface is null" }
        setupEgl()
    }

    private fun setupEgl() {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        check(eglDisplay != EGL14.EGL_NO_DISPLAY) { "unable to get EGL14 display" }
        val version = IntArray(2)
        // eglInitialize writes the major version into version[0] and the minor version into
        // version[1].
        check(EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) { "unable to initialize EGL14" }

        // Pairs of attribute and value ask for 8-bit red, green and blue, ES 2 rendering and the
        // recordable flag. EGL_NONE ends the list.
        val attribList = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL_RECORDABLE_ANDROID, 1,
            EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        // Asks for at most one matching config and uses the first slot.
        check(EGL14.eglChooseConfig(eglDisplay, attribList, 0, configs, 0, configs.size, numConfigs, 0)) {
            "unable to find RGB888+recordable ES2 EGL config"
        }

        // Requests an ES 2 client context to match the ES2 renderable bit. EGL_NO_CONTEXT means no
        // objects are shared with another context.
        val contextAttribs = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)
        eglContext = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0)
        checkEglError("eglCreateContext")

        val surfaceAttribs = intArrayOf(EGL14.EGL_NONE)
        // Binds the window surface to the Surface passed in. The attribute list holds only its
        // terminator.
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], surface, surfaceAttribs, 0)
        checkEglError("eglCreateWindowSurface")
    }

    /**
     * Must run on the thread that issues GL calls, before it draws, and the context can be current
     * on only one thread at a time.
     */
    fun makeCurrent() {
        check(EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) { "eglMakeCurrent failed" }
    }

    /**
     * Frees the context from this thread so another thread can make it current.
     */
    fun makeUnCurrent() {
        check(EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
            "eglMakeCurrent(none) failed"
        }
    }

    /**
     * Returns false instead of throwing when the swap fails, so the caller decides what to do.
     */
    fun swapBuffers(): Boolean = EGL14.eglSwapBuffers(eglDisplay, eglSurface)

    /**
     * Call before swapBuffers; the time, in nanoseconds, is attached to the frame that the next
     * swap sends.
     */
    fun setPresentationTime(nsecs: Long) {
        EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, nsecs)
    }

    fun release() {
        // EGL teardown runs only if a display was obtained. The context is unbound first, then the
        // surface and context are destroyed, the thread's EGL state is released and the display is
        // terminated.
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(eglDisplay, eglSurface)
            EGL14.eglDestroyContext(eglDisplay, eglContext)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(eglDisplay)
        }
        surface?.release()
        surface = null
        // Resetting the handles makes a second release skip the EGL teardown.
        eglDisplay = EGL14.EGL_NO_DISPLAY
        eglContext = EGL14.EGL_NO_CONTEXT
        eglSurface = EGL14.EGL_NO_SURFACE
    }

    private fun checkEglError(msg: String) {
        val error = EGL14.eglGetError()
        // The error code is shown in hex; for example, 12291 appears as 0x3003.
        check(error == EGL14.EGL_SUCCESS) { "$msg: EGL error: 0x${Integer.toHexString(error)}" }
    }

    companion object {
        /**
         * Key of the recordable attribute requested in setupEgl's config list.
         */
        private const val EGL_RECORDABLE_ANDROID = 0x3142
    }
}
