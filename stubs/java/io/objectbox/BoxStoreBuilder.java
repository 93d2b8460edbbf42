// Stand-in for ObjectBox's BoxStoreBuilder (in-memory replacement).
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    private final List<EntityInfo<?>> entities = new ArrayList<>();
    private File directory;
    private String name = BoxStore.DEFAULT_NAME;
    private Context context;

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
        return this;
    }

    public BoxStoreBuilder directory(File directory) {
        this.directory = directory;
        return this;
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    public BoxStoreBuilder androidContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * This method and maxSizeInKByte ignore their argument; in ObjectBox they turn on debug
     * logging and set the database size limit.
     */
    public BoxStoreBuilder debugFlags(int debugFlags) {
        return this;
    }

    public BoxStoreBuilder maxSizeInKByte(long maxSizeInKByte) {
        return this;
    }

    public BoxStore build() {
        if (directory != null) {
            return new BoxStore(directory, entities);
        }
        if (context == null) {
            throw new IllegalStateException("Neither a directory nor an Android context was given");
        }
        return new BoxStore(BoxStore.directoryFor(context, name), entities);
    }
}
