/*
 * Makes FreeUpCompleteFragment injectable by dagger.android: the module declares a fragment-scoped
 * subcomponent as a child of its installing component and maps the fragment class to that
 * subcomponent's factory.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.freeupspace.FreeUpCompleteFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FreeUpCompleteFragment$app_chinaRelease.FreeUpCompleteFragmentSubcomponent.class)
public abstract class FragmentModule_FreeUpCompleteFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface FreeUpCompleteFragmentSubcomponent extends AndroidInjector<FreeUpCompleteFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FreeUpCompleteFragment> {
        }
    }

    private FragmentModule_FreeUpCompleteFragment$app_chinaRelease() {
    }

    /**
     * Without this entry the dispatching injector finds no factory for FreeUpCompleteFragment and
     * injection fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(FreeUpCompleteFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FreeUpCompleteFragmentSubcomponent.Factory builder);

}
