/*
 * Makes MoreTabFragment injectable: a fragment-scoped subcomponent performs the injection, and its
 * factory is added under the fragment's class key to dagger.android's factory map.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.more.MoreTabFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MoreTabFragment$app_chinaRelease.MoreTabFragmentSubcomponent.class)
public abstract class FragmentModule_MoreTabFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface MoreTabFragmentSubcomponent extends AndroidInjector<MoreTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoreTabFragment> {
        }
    }

    private FragmentModule_MoreTabFragment$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(MoreTabFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MoreTabFragmentSubcomponent.Factory builder);

}
