/*
 * Lets BackupCheckJobService be injected: its subcomponent factory goes into the class-keyed
 * injector map, and each injection creates a subcomponent bound to the service instance passed in.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_BackupCheckJobService.BackupCheckJobServiceSubcomponent.class)
public abstract class ServiceModule_BackupCheckJobService {

    /**
     * Unscoped, so it cannot declare scoped bindings of its own; the service instance itself is
     * available to its bindings.
     */
    @Subcomponent
    public interface BackupCheckJobServiceSubcomponent extends AndroidInjector<BackupCheckJobService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BackupCheckJobService> {
        }
    }

    private ServiceModule_BackupCheckJobService() {
    }

    @Binds
    @IntoMap
    @ClassKey(BackupCheckJobService.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BackupCheckJobServiceSubcomponent.Factory builder);

}
