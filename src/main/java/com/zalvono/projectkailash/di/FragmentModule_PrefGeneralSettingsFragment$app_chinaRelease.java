/*
 * Provides the dagger.android injector for PrefGeneralSettingsFragment: the multibound factory map
 * gains an entry keyed by that class, pointing to the factory of a fragment-scoped child
 * subcomponent.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.settings.PrefGeneralSettingsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes the subcomponent a child of the including component, so the
 * Factory exists and parent bindings are visible inside it.
 */
@dagger.Module(subcomponents = FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease.PrefGeneralSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface PrefGeneralSettingsFragmentSubcomponent extends AndroidInjector<PrefGeneralSettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrefGeneralSettingsFragment> {
        }
    }

    private FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(PrefGeneralSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PrefGeneralSettingsFragmentSubcomponent.Factory builder);

}
