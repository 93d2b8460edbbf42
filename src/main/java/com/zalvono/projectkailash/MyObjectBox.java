package com.zalvono.projectkailash;

import com.zalvono.projectkailash.datasource.database.entity.BSUserTable_;

import io.objectbox.BoxStoreBuilder;

/**
 * Model of the app's ObjectBox store. Every entity with a metadata class is registered here.
 */
public final class MyObjectBox {

  private MyObjectBox() {
  }

  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder();
    builder.entity(BSUserTable_.__INSTANCE);
    return builder;
  }
}
