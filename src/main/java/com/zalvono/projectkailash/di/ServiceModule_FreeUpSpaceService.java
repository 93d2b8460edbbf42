/*
 * Lets FreeUpSpaceService be injected through the dispatching injector: a child subcomponent is
 * declared here and its factory is mapped to FreeUpSpaceService.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.freeupspace.FreeUpSpaceService;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_FreeUpSpaceService.FreeUpSpaceServiceSubcomponent.class)
public abstract class ServiceModule_FreeUpSpaceService {

    /**
     * Each inject call creates a fresh subcomponent from this factory with the service instance
     * bound into it.
     */
    @Subcomponent
    public interface FreeUpSpaceServiceSubcomponent extends AndroidInjector<FreeUpSpaceService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FreeUpSpaceService> {
        }
    }

    private ServiceModule_FreeUpSpaceService() {
    }

    @Binds
    @IntoMap
    @ClassKey(FreeUpSpaceService.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FreeUpSpaceServiceSubcomponent.Factory builder);

}
