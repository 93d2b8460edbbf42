/*
 * Provides MapViewFragment's dagger.android injector: a child subcomponent in fragment scope
 * injects it, and its factory is bound into the map keyed by fragment class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MapViewFragment$app_chinaRelease.MapViewFragmentSubcomponent.class)
public abstract class FragmentModule_MapViewFragment$app_chinaRelease {

    /**
     * Scoped bindings are shared within one injected MapViewFragment and rebuilt for the next
     * instance.
     */
    @FragmentScoped
    @Subcomponent
    public interface MapViewFragmentSubcomponent extends AndroidInjector<MapViewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapViewFragment> {
        }
    }

    private FragmentModule_MapViewFragment$app_chinaRelease() {
    }

    /**
     * Without this entry, injecting MapViewFragment fails at runtime with no factory bound.
     */
    @Binds
    @IntoMap
    @ClassKey(MapViewFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MapViewFragmentSubcomponent.Factory builder);

}
