/*
 * Lets dagger.android inject HomeFragment through a fragment-scoped subcomponent whose factory is
 * registered under the HomeFragment class key.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.main.HomeFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_HomeFragment$app_chinaRelease.HomeFragmentSubcomponent.class)
public abstract class FragmentModule_HomeFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeFragment> {
        }
    }

    /**
     * Never instantiated: the class holds only abstract declarations that Dagger processes at
     * compile time.
     */
    private FragmentModule_HomeFragment$app_chinaRelease() {
    }

    /**
     * Exact-class lookup means subclasses of HomeFragment are not covered by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

}
