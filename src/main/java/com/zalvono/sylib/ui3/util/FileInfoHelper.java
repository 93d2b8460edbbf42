package com.zalvono.sylib.ui3.util;

import android.content.Context;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * File facts for display: MIME type from the file name and a readable size.
 */
public final class FileInfoHelper {

    private static volatile FileInfoHelper sInstance;

    private final Context mContext;

    private FileInfoHelper(Context context) {
        Context app = context.getApplicationContext();
        mContext = app != null ? app : context;
    }

    public static synchronized void initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FileInfoHelper(context);
        }
    }

    /**
     * @throws IllegalStateException before initInstance
     */
    public static FileInfoHelper getInstance() {
        FileInfoHelper instance = sInstance;
        if (instance == null) {
            throw new IllegalStateException("FileInfoHelper.initInstance has not been called");
        }
        return instance;
    }

    /**
     * @return the MIME type for the file name's extension, or "application/octet-stream"
     */
    public String getMimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        if (dot >= 0 && dot < fileName.length() - 1) {
            String ext = fileName.substring(dot + 1).toLowerCase(Locale.US);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (type != null) {
                return type;
            }
        }
        return "application/octet-stream";
    }

    public boolean isImage(String fileName) {
        return getMimeType(fileName).startsWith("image/");
    }

    public boolean isVideo(String fileName) {
        return getMimeType(fileName).startsWith("video/");
    }

    public String formatSize(long bytes) {
        return Formatter.formatShortFileSize(mContext, bytes);
    }
}
