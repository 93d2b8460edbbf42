/*
 * Registers dagger-android injection for DestinationShortcutFragment; the map key and subcomponent
 * both name that fragment, so lookup depends on them rather than on this module's name.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.shareext.DestinationShortcutFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AddToDefaultFolderFragment$app_chinaRelease.DestinationShortcutFragmentSubcomponent.class)
public abstract class FragmentModule_AddToDefaultFolderFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface DestinationShortcutFragmentSubcomponent extends AndroidInjector<DestinationShortcutFragment> {
        /**
         * Dagger implements this factory; create receives the fragment being injected and returns
         * a fresh subcomponent for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DestinationShortcutFragment> {
        }
    }

    private FragmentModule_AddToDefaultFolderFragment$app_chinaRelease() {
    }

    /**
     * The key must equal the fragment's exact runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(DestinationShortcutFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DestinationShortcutFragmentSubcomponent.Factory builder);

}
