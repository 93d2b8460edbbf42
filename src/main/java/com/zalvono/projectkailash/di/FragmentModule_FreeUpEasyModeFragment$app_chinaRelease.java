/*
 * Supplies the dagger.android injector for FreeUpEasyModeFragment, with a fragment-scoped
 * subcomponent doing the injection and its factory placed in the class-keyed factory map.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.freeupspace.FreeUpEasyModeFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FreeUpEasyModeFragment$app_chinaRelease.FreeUpEasyModeFragmentSubcomponent.class)
public abstract class FragmentModule_FreeUpEasyModeFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface FreeUpEasyModeFragmentSubcomponent extends AndroidInjector<FreeUpEasyModeFragment> {
        /**
         * Each create call takes the fragment instance and yields a new subcomponent, so scoped
         * objects are not carried from one fragment instance to the next.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FreeUpEasyModeFragment> {
        }
    }

    private FragmentModule_FreeUpEasyModeFragment$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(FreeUpEasyModeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FreeUpEasyModeFragmentSubcomponent.Factory builder);

}
