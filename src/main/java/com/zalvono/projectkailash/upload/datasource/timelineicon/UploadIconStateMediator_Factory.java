package com.zalvono.projectkailash.upload.datasource.timelineicon;

import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for UploadIconStateMediator: each get() builds a new instance from the providers.
 */
public final class UploadIconStateMediator_Factory implements Factory<UploadIconStateMediator> {
  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private UploadIconStateMediator_Factory(Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider, Provider<UploadTaskManager> uploadTaskManagerProvider) {
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.uploadObjectBoxHelperProvider = uploadObjectBoxHelperProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
  }

  @Override
  public UploadIconStateMediator get() {
    return newInstance(objectBoxHelperProvider.get(), uploadObjectBoxHelperProvider.get(), uploadTaskManagerProvider.get());
  }

  public static UploadIconStateMediator_Factory create(Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider, Provider<UploadTaskManager> uploadTaskManagerProvider) {
    return new UploadIconStateMediator_Factory(objectBoxHelperProvider, uploadObjectBoxHelperProvider, uploadTaskManagerProvider);
  }

  public static UploadIconStateMediator newInstance(ObjectBoxHelper objectBoxHelper, UploadObjectBoxHelper uploadObjectBoxHelper, UploadTaskManager uploadTaskManager) {
    return new UploadIconStateMediator(objectBoxHelper, uploadObjectBoxHelper, uploadTaskManager);
  }
}
