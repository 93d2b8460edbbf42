/*
 * Lets ConnectivityService get its fields through the class-keyed injector map, which holds this
 * module's subcomponent factory under ConnectivityService.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.datasource.network.relay.ConnectivityService;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_ConnectivityService.ConnectivityServiceSubcomponent.class)
public abstract class ServiceModule_ConnectivityService {

    @Subcomponent
    public interface ConnectivityServiceSubcomponent extends AndroidInjector<ConnectivityService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnectivityService> {
        }
    }

    private ServiceModule_ConnectivityService() {
    }

    /**
     * The Factory parameter is bound, not called; Dagger supplies the subcomponent factory as the
     * map value of type AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ConnectivityService.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ConnectivityServiceSubcomponent.Factory builder);

}
