package com.zalvono.sylib.utilities.contextprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Keeps the application context for code that has no context of its own. The system creates
 * this provider, from its manifest entry, before Application.onCreate runs.
 */
public class SynoContextProvider extends ContentProvider {

    private static volatile Context sContext;

    /**
     * Before the provider is created (a process that starts no providers), the running
     * application is used.
     *
     * @throws IllegalStateException when there is neither
     */
    public static Context get() {
        Context context = sContext;
        if (context == null) {
            context = currentApplication();
            sContext = context;
        }
        if (context == null) {
            throw new IllegalStateException("SynoContextProvider is not created; is it declared in the manifest?");
        }
        return context;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            Context app = context.getApplicationContext();
            sContext = app != null ? app : context;
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
