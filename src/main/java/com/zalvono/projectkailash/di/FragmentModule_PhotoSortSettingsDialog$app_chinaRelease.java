/*
 * Wires PhotoSortSettingsFragment into dagger.android, declaring a fragment-scoped subcomponent
 * under the installing component and publishing its factory in the class-keyed injector map.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.settings.PhotoSortSettingsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PhotoSortSettingsDialog$app_chinaRelease.PhotoSortSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_PhotoSortSettingsDialog$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface PhotoSortSettingsFragmentSubcomponent extends AndroidInjector<PhotoSortSettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotoSortSettingsFragment> {
        }
    }

    private FragmentModule_PhotoSortSettingsDialog$app_chinaRelease() {
    }

    /**
     * A duplicate PhotoSortSettingsFragment key in the same graph fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(PhotoSortSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PhotoSortSettingsFragmentSubcomponent.Factory builder);

}
