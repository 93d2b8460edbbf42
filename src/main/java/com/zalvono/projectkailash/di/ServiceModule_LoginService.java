/*
 * Lets LoginService be injected: its subcomponent factory is entered into the class-keyed injector
 * map under LoginService.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.upload.LoginService;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceModule_LoginService.LoginServiceSubcomponent.class)
public abstract class ServiceModule_LoginService {

    /**
     * Unscoped, so it cannot declare scoped bindings; a new subcomponent is made for each
     * injection of a LoginService instance.
     */
    @Subcomponent
    public interface LoginServiceSubcomponent extends AndroidInjector<LoginService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginService> {
        }
    }

    private ServiceModule_LoginService() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoginService.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LoginServiceSubcomponent.Factory builder);

}
