/*
 * Supplies SetRatingsFragment's dagger.android injector: a fragment-scoped subcomponent does the
 * injection and its factory enters the class-keyed factory map.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.settings.SetRatingsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it to the installing component and makes its Factory
 * available for the binding below.
 */
@dagger.Module(subcomponents = FragmentModule_SetRatingsFragment$app_chinaRelease.SetRatingsFragmentSubcomponent.class)
public abstract class FragmentModule_SetRatingsFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface SetRatingsFragmentSubcomponent extends AndroidInjector<SetRatingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SetRatingsFragment> {
        }
    }

    private FragmentModule_SetRatingsFragment$app_chinaRelease() {
    }

    /**
     * The wildcard return type lets this entry share one map with other fragment factories.
     */
    @Binds
    @IntoMap
    @ClassKey(SetRatingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SetRatingsFragmentSubcomponent.Factory builder);

}
