// Stand-in for ObjectBox's DebugFlags (in-memory replacement).
package io.objectbox;

public final class DebugFlags {
    public static final int LOG_QUERIES = 1;
    public static final int LOG_QUERY_PARAMETERS = 2;

    private DebugFlags() {
    }
}
