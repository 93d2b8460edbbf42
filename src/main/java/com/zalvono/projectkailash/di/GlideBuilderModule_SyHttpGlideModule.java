/*
 * Lets an existing SyHttpGlideModule instance receive its fields: the module declares a child
 * subcomponent and enters its factory in the class-keyed injector map under
 * SyHttpGlideModule.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.datasource.network.SyHttpGlideModule;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GlideBuilderModule_SyHttpGlideModule.SyHttpGlideModuleSubcomponent.class)
public abstract class GlideBuilderModule_SyHttpGlideModule {

    /**
     * Carries no scope annotation, so it cannot declare scoped bindings of its own.
     */
    @Subcomponent
    public interface SyHttpGlideModuleSubcomponent extends AndroidInjector<SyHttpGlideModule> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SyHttpGlideModule> {
        }
    }

    private GlideBuilderModule_SyHttpGlideModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SyHttpGlideModule.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SyHttpGlideModuleSubcomponent.Factory builder);

}
