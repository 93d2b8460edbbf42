/*
 * Lets dagger.android inject PrefCacheFragment through a fragment-scoped subcomponent whose
 * factory is bound into the map keyed by fragment class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.settings.PrefCacheFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PrefCacheFragment$app_chinaRelease.PrefCacheFragmentSubcomponent.class)
public abstract class FragmentModule_PrefCacheFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface PrefCacheFragmentSubcomponent extends AndroidInjector<PrefCacheFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrefCacheFragment> {
        }
    }

    private FragmentModule_PrefCacheFragment$app_chinaRelease() {
    }

    /**
     * With no entry here, injecting PrefCacheFragment fails at runtime because no factory is
     * found; the wildcard return type lets this entry share the map with other fragments.
     */
    @Binds
    @IntoMap
    @ClassKey(PrefCacheFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PrefCacheFragmentSubcomponent.Factory builder);

}
