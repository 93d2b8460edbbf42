/*
 * Assigns PeopleAdapter to PhotoInfoActivity; without it, the lateinit field throws when onCreate
 * calls initProvider.
 */
package com.zalvono.projectkailash.ui.lightbox;



/**
 * Sets the injected fields of PhotoInfoActivity.
 */
public final class PhotoInfoActivity_MembersInjector {
  private PhotoInfoActivity_MembersInjector() {
  }

  public static void injectMPeopleAdapter(PhotoInfoActivity instance, PeopleAdapter mPeopleAdapter) {
    instance.mPeopleAdapter = mPeopleAdapter;
  }
}
