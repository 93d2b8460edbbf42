/*
 * Makes SharingProvider injectable through dagger-android by mapping its class to this module's
 * subcomponent factory.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.util.sharing.SharingProvider;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ContentProviderModule_SharingProvider.SharingProviderSubcomponent.class)
public abstract class ContentProviderModule_SharingProvider {

    /**
     * Has no scope annotation, so unscoped bindings requested by the provider are created per
     * request.
     */
    @Subcomponent
    public interface SharingProviderSubcomponent extends AndroidInjector<SharingProvider> {
        /**
         * create receives the SharingProvider instance and returns its injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SharingProvider> {
        }
    }

    private ContentProviderModule_SharingProvider() {
    }

    @Binds
    @IntoMap
    @ClassKey(SharingProvider.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SharingProviderSubcomponent.Factory builder);

}
