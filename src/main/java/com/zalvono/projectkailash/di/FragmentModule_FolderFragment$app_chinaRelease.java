/*
 * Registers FolderFragment with dagger.android by declaring a child subcomponent in fragment scope
 * and binding its factory into the map keyed by fragment class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.folder.FolderFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FolderFragment$app_chinaRelease.FolderFragmentSubcomponent.class)
public abstract class FragmentModule_FolderFragment$app_chinaRelease {

    /**
     * Anything bound with this scope is created once per subcomponent, which here means once per
     * injected FolderFragment.
     */
    @FragmentScoped
    @Subcomponent
    public interface FolderFragmentSubcomponent extends AndroidInjector<FolderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FolderFragment> {
        }
    }

    private FragmentModule_FolderFragment$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(FolderFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FolderFragmentSubcomponent.Factory builder);

}
