package com.zalvono.projectkailash.testing

import android.system.Os
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileDescriptor

/**
 * Robolectric's Os.dup gives null, which breaks ExifInterface(FileDescriptor); here the duplicate
 * is the descriptor itself.
 */
@Implements(Os::class)
class ShadowOsDup {
    companion object {
        @Implementation
        @JvmStatic
        fun dup(fd: FileDescriptor): FileDescriptor = fd
    }
}
