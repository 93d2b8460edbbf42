/*
 * Registers seven entity metadata instances on a fresh ObjectBox store builder, so the store that
 * builder opens knows each table's model. Nothing else is configured here; callers add their own
 * options before building.
 */
package com.zalvono.projectkailash;

import com.zalvono.projectkailash.datasource.database.entity.AlbumTable_;
import com.zalvono.projectkailash.datasource.database.entity.BSUserTable_;
import com.zalvono.projectkailash.datasource.database.entity.FolderTable_;
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_;
import com.zalvono.projectkailash.datasource.database.entity.PersonTable_;
import com.zalvono.projectkailash.datasource.device.DownloadRecordTable_;
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable_;

import io.objectbox.BoxStoreBuilder;

/**
 * Model of the app's ObjectBox store. Every entity with a metadata class is registered here.
 */
public final class MyObjectBox {

  /**
   * Only the static builder is used, so no instance is ever made.
   */
  private MyObjectBox() {
  }

  /**
   * Returns a new, unbuilt builder on each call, with entities registered in the order listed.
   */
  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder();
    builder.entity(AlbumTable_.__INSTANCE);
    builder.entity(BSUserTable_.__INSTANCE);
    builder.entity(FolderTable_.__INSTANCE);
    builder.entity(ImageTable_.__INSTANCE);
    builder.entity(PersonTable_.__INSTANCE);
    builder.entity(UploadQueueTable_.__INSTANCE);
    builder.entity(DownloadRecordTable_.__INSTANCE);
    return builder;
  }
}
