/*
 * Lets a video decoder render into a GL texture and redraws each decoded frame onto whatever EGL
 * surface is current. Construction compiles the shader program and creates the external texture,
 * then wraps it in a SurfaceTexture whose Surface is given to the decoder. Frame arrival is
 * signalled through onFrameAvailable, possibly on another thread, which sets a flag under
 * frameSyncObject. The GL thread calls awaitNewImage to wait for that flag and latch the frame,
 * then drawImage to render it, and release frees the surfaces, program and texture in that order.
 */
package com.zalvono.projectkailash.upload.videoconverter

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.view.Surface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * The decoder's output: frames land in an external texture of the GL context current when this
 * is created, and drawImage() draws the latest one onto the current surface.
 */
class OutputSurface : SurfaceTexture.OnFrameAvailableListener {
    /**
     * Null only after release; each user checks it, so drawImage and the latch step do nothing
     * after release.
     */
    private var surfaceTexture: SurfaceTexture? = null
    private val textureRender = TextureRender()
    private val frameSyncObject = Object()
    /**
     * Guarded by frameSyncObject: set by onFrameAvailable and cleared by awaitNewImage. It is a
     * single flag, so two frames that arrive before a wait count as one.
     */
    private var frameAvailable = false

    var surface: Surface? = null
        private set

    init {
        // Must come first: it creates the texture whose id the SurfaceTexture below is bound to,
        // and before it textureId is still -1.
        textureRender.surfaceCreated()
        surfaceTexture = SurfaceTexture(textureRender.textureId).also {
            // The listener is set before the Surface is built, so it is in place before any
            // producer can get the Surface.
            it.setOnFrameAvailableListener(this)
            surface = Surface(it)
        }
    }

    /**
     * Waits for the next frame and latches it into the texture. The GL context that created this
     * object must be current.
     */
    fun awaitNewImage() {
        synchronized(frameSyncObject) {
            // The deadline is fixed once, so a spurious wakeup shortens the 2500 ms wait rather
            // than restarting it; a wakeup after 1000 ms leaves 1500 ms.
            val deadline = System.currentTimeMillis() + FRAME_TIMEOUT_MS
            while (!frameAvailable) {
                val remaining = deadline - System.currentTimeMillis()
                if (remaining <= 0) {
                    throw RuntimeException("frame wait timed out")
                }
                // remaining is above 0 here, so this never becomes wait(0), which would block with
                // no timeout.
                frameSyncObject.wait(remaining)
            }
            // Cleared under the lock before latching, so a frame that arrives during
            // updateTexImage sets it again for the next call.
            frameAvailable = false
        }
        // Latches the newest frame into the external texture, which needs the creating GL context
        // current on this thread.
        surfaceTexture?.updateTexImage()
    }

    fun drawImage() {
        surfaceTexture?.let { textureRender.drawFrame(it) }
    }

    /**
     * Only flips the flag and wakes the waiter and touches no GL state, so it can run off the GL
     * thread.
     */
    override fun onFrameAvailable(st: SurfaceTexture?) {
        synchronized(frameSyncObject) {
            frameAvailable = true
            frameSyncObject.notifyAll()
        }
    }

    /**
     * Releases the Surface, then the SurfaceTexture it wraps, then the GL objects, which need the
     * GL context current. A second call finds every handle cleared and releases nothing more.
     */
    fun release() {
        surface?.release()
        surface = null
        surfaceTexture?.release()
        surfaceTexture = null
        textureRender.release()
    }

    companion object {
        private const val FRAME_TIMEOUT_MS = 2500L
    }

    /**
     * Draws an external OES texture as a full-screen quad.
     */
    private class TextureRender {
        /**
         * Direct and in native byte order because GL reads the vertex data from native memory. 4
         * vertices × 5 floats × 4 bytes gives 80 bytes.
         */
        private val triangleVertices: FloatBuffer = ByteBuffer
            .allocateDirect(VERTICES.size * FLOAT_SIZE)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .apply { put(VERTICES).position(0) }
        private val mvpMatrix = FloatArray(16)
        /**
         * The SurfaceTexture's texture transform; it stays identity until the first drawFrame
         * fills it.
         */
        private val stMatrix = FloatArray(16)
        private var program = 0
        private var mvpMatrixHandle = 0
        private var stMatrixHandle = 0
        private var positionHandle = 0
        private var textureHandle = 0

        /**
         * -1 means no texture; surfaceCreated sets it and release resets it.
         */
        var textureId = -1
            private set

        init {
            Matrix.setIdentityM(stMatrix, 0)
        }

        fun surfaceCreated() {
            // Throws if a shader fails to compile or the program fails to link, so the handles
            // below are looked up only on a linked program.
            program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER)
            positionHandle = GLES20.glGetAttribLocation(program, "aPosition")
            textureHandle = GLES20.glGetAttribLocation(program, "aTextureCoord")
            mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix")
            stMatrixHandle = GLES20.glGetUniformLocation(program, "uSTMatrix")

            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            textureId = textures[0]
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        }

        fun drawFrame(st: SurfaceTexture) {
            // Refreshes the transform for the latched frame; the vertex shader applies it to the
            // UVs, so the buffer's crop or flip is followed.
            st.getTransformMatrix(stMatrix)
            GLES20.glClearColor(0f, 0f, 0f, 1f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            GLES20.glUseProgram(program)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)

            // Positions start at float 0 and UVs at float 3 of each 20-byte vertex; for example,
            // the second vertex's UV begins at float 8.
            triangleVertices.position(POS_OFFSET)
            GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, STRIDE_BYTES, triangleVertices)
            GLES20.glEnableVertexAttribArray(positionHandle)
            triangleVertices.position(UV_OFFSET)
            GLES20.glVertexAttribPointer(textureHandle, 2, GLES20.GL_FLOAT, false, STRIDE_BYTES, triangleVertices)
            GLES20.glEnableVertexAttribArray(textureHandle)

            // An identity MVP keeps the quad at clip space -1..1, so it covers the whole viewport.
            Matrix.setIdentityM(mvpMatrix, 0)
            GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0)
            GLES20.glUniformMatrix4fv(stMatrixHandle, 1, false, stMatrix, 0)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            // Blocks until GL has finished the draw before returning.
            GLES20.glFinish()
        }

        fun release() {
            // 0 and -1 mark objects that are already freed, so release can run more than once.
            if (program != 0) {
                GLES20.glDeleteProgram(program)
                program = 0
            }
            if (textureId >= 0) {
                GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
                textureId = -1
            }
        }

        private fun loadShader(type: Int, source: String): Int {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            val compiled = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
            // On failure the shader is deleted and its info log goes into the exception message.
            if (compiled[0] == 0) {
                val log = GLES20.glGetShaderInfoLog(shader)
                GLES20.glDeleteShader(shader)
                throw RuntimeException("could not compile shader $type: $log")
            }
            return shader
        }

        private fun createProgram(vertexSource: String, fragmentSource: String): Int {
            val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource)
            val pixelShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
            val program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, vertexShader)
            GLES20.glAttachShader(program, pixelShader)
            GLES20.glLinkProgram(program)
            val linkStatus = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
            if (linkStatus[0] != GLES20.GL_TRUE) {
                val log = GLES20.glGetProgramInfoLog(program)
                GLES20.glDeleteProgram(program)
                throw RuntimeException("could not link program: $log")
            }
            return program
        }

        companion object {
            private const val FLOAT_SIZE = 4
            /**
             * Each vertex is X, Y, Z, U, V: 5 floats, which is 20 bytes.
             */
            private const val STRIDE_BYTES = 5 * FLOAT_SIZE
            private const val POS_OFFSET = 0
            private const val UV_OFFSET = 3

            // X, Y, Z, U, V of a full-screen triangle strip.
            private val VERTICES = floatArrayOf(
                -1f, -1f, 0f, 0f, 0f,
                1f, -1f, 0f, 1f, 0f,
                -1f, 1f, 0f, 0f, 1f,
                1f, 1f, 0f, 1f, 1f
            )

            private const val VERTEX_SHADER = """
                uniform mat4 uMVPMatrix;
                uniform mat4 uSTMatrix;
                attribute vec4 aPosition;
                attribute vec4 aTextureCoord;
                varying vec2 vTextureCoord;
                void main() {
                    gl_Position = uMVPMatrix * aPosition;
                    vTextureCoord = (uSTMatrix * aTextureCoord).xy;
                }
            """

            /**
             * samplerExternalOES needs the OES extension directive, which sits at the start of the
             * source.
             */
            private const val FRAGMENT_SHADER = """
                #extension GL_OES_EGL_image_external : require
                precision mediump float;
                varying vec2 vTextureCoord;
                uniform samplerExternalOES sTexture;
                void main() {
                    gl_FragColor = texture2D(sTexture, vTextureCoord);
                }
            """
        }
    }
}
