/*
 * Hooks PrefGenerateThumbnailFragment into dagger.android by declaring a fragment-scoped
 * subcomponent and binding its factory into the class-keyed map used to dispatch injection.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.settings.PrefGenerateThumbnailFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease.PrefGenerateThumbnailFragmentSubcomponent.class)
public abstract class FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface PrefGenerateThumbnailFragmentSubcomponent extends AndroidInjector<PrefGenerateThumbnailFragment> {
        /**
         * Each create(instance) call builds a separate subcomponent with the fragment bound in it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrefGenerateThumbnailFragment> {
        }
    }

    private FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease() {
    }

    /**
     * Two entries with this key in one graph are rejected at compile time as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(PrefGenerateThumbnailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PrefGenerateThumbnailFragmentSubcomponent.Factory builder);

}
