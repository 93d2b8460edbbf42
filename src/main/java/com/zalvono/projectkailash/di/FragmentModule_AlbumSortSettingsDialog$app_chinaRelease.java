/*
 * Supplies the injector for AlbumSortSettingsFragment by declaring a fragment-scoped subcomponent
 * and binding its factory into the class-keyed multibound map used by dagger.android.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.settings.AlbumSortSettingsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AlbumSortSettingsDialog$app_chinaRelease.AlbumSortSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_AlbumSortSettingsDialog$app_chinaRelease {

    /**
     * Scoped bindings live as long as one subcomponent, so each injected AlbumSortSettingsFragment
     * gets its own instances rather than sharing them across fragments.
     */
    @FragmentScoped
    @Subcomponent
    public interface AlbumSortSettingsFragmentSubcomponent extends AndroidInjector<AlbumSortSettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumSortSettingsFragment> {
        }
    }

    private FragmentModule_AlbumSortSettingsDialog$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumSortSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AlbumSortSettingsFragmentSubcomponent.Factory builder);

}
