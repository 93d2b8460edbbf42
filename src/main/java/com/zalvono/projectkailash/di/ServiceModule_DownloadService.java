/*
 * Lets DownloadService be injected: the module declares its subcomponent and enters the
 * subcomponent factory into the injector map under DownloadService.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.download.DownloadService;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_DownloadService.DownloadServiceSubcomponent.class)
public abstract class ServiceModule_DownloadService {

    @Subcomponent
    public interface DownloadServiceSubcomponent extends AndroidInjector<DownloadService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DownloadService> {
        }
    }

    /**
     * Never instantiated; with only an abstract binding Dagger needs no module instance.
     */
    private ServiceModule_DownloadService() {
    }

    /**
     * Without this entry, injecting a DownloadService would find no factory and fail at run time.
     */
    @Binds
    @IntoMap
    @ClassKey(DownloadService.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DownloadServiceSubcomponent.Factory builder);

}
