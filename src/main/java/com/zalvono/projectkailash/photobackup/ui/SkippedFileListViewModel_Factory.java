package com.zalvono.projectkailash.photobackup.ui;

import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for SkippedFileListViewModel: each get() builds a new instance from the providers.
 */
public final class SkippedFileListViewModel_Factory implements Factory<SkippedFileListViewModel> {
  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

  private final Provider<UploadIconStateMediator> uploadIconStateMediatorProvider;

  private SkippedFileListViewModel_Factory(Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider, Provider<UploadIconStateMediator> uploadIconStateMediatorProvider) {
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.uploadObjectBoxHelperProvider = uploadObjectBoxHelperProvider;
    this.uploadIconStateMediatorProvider = uploadIconStateMediatorProvider;
  }

  @Override
  public SkippedFileListViewModel get() {
    return newInstance(objectBoxHelperProvider.get(), uploadTaskManagerProvider.get(), uploadObjectBoxHelperProvider.get(), uploadIconStateMediatorProvider.get());
  }

  public static SkippedFileListViewModel_Factory create(Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider, Provider<UploadIconStateMediator> uploadIconStateMediatorProvider) {
    return new SkippedFileListViewModel_Factory(objectBoxHelperProvider, uploadTaskManagerProvider, uploadObjectBoxHelperProvider, uploadIconStateMediatorProvider);
  }

  public static SkippedFileListViewModel newInstance(ObjectBoxHelper objectBoxHelper, UploadTaskManager uploadTaskManager, UploadObjectBoxHelper uploadObjectBoxHelper, UploadIconStateMediator uploadIconStateMediator) {
    return new SkippedFileListViewModel(objectBoxHelper, uploadTaskManager, uploadObjectBoxHelper, uploadIconStateMediator);
  }
}
