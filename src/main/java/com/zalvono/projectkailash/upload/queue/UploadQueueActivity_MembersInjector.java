/*
 * Places an UploadQueueAdapter into an UploadQueueActivity's mAdapter field through one static
 * call; no instance can be made from outside.
 */
package com.zalvono.projectkailash.upload.queue;

import com.zalvono.projectkailash.upload.queue.adapter.UploadQueueAdapter;

/**
 * Sets the injected fields of UploadQueueActivity.
 */
public final class UploadQueueActivity_MembersInjector {
  private UploadQueueActivity_MembersInjector() {
  }

  public static void injectMAdapter(UploadQueueActivity instance, UploadQueueAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
