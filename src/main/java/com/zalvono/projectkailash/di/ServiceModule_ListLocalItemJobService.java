/*
 * Lets ListLocalItemJobService be injected: the module declares its subcomponent and enters the
 * factory into the class-keyed injector map, where lookup uses the service's exact runtime class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.datasource.device.ListLocalItemJobService;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_ListLocalItemJobService.ListLocalItemJobServiceSubcomponent.class)
public abstract class ServiceModule_ListLocalItemJobService {

    @Subcomponent
    public interface ListLocalItemJobServiceSubcomponent extends AndroidInjector<ListLocalItemJobService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListLocalItemJobService> {
        }
    }

    private ServiceModule_ListLocalItemJobService() {
    }

    /**
     * A second entry under ListLocalItemJobService.class in the same map would fail the Dagger
     * build as a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(ListLocalItemJobService.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ListLocalItemJobServiceSubcomponent.Factory builder);

}
