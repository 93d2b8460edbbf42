/*
 * Supplies the dagger.android injector for PBProgressFragment: a fragment-scoped child
 * subcomponent injects it, and its factory is mapped under the PBProgressFragment class key.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.photobackup.ui.PBProgressFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PbProgressFragment$app_chinaRelease.PBProgressFragmentSubcomponent.class)
public abstract class FragmentModule_PbProgressFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface PBProgressFragmentSubcomponent extends AndroidInjector<PBProgressFragment> {
        /**
         * Each create call receives the fragment being injected, binds it in a new subcomponent,
         * and returns that subcomponent as the injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PBProgressFragment> {
        }
    }

    private FragmentModule_PbProgressFragment$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(PBProgressFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PBProgressFragmentSubcomponent.Factory builder);

}
