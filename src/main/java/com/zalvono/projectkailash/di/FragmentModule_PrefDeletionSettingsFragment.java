/*
 * Registers PrefDeletionSettingsFragment for dagger.android injection: a child subcomponent in
 * fragment scope does the work, and its factory is mapped under the fragment's class key.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.settings.PrefDeletionSettingsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PrefDeletionSettingsFragment.PrefDeletionSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_PrefDeletionSettingsFragment {

    @FragmentScoped
    @Subcomponent
    public interface PrefDeletionSettingsFragmentSubcomponent extends AndroidInjector<PrefDeletionSettingsFragment> {
        /**
         * The factory binds the fragment it receives inside a new subcomponent, so each fragment
         * instance gets its own scoped objects.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrefDeletionSettingsFragment> {
        }
    }

    /**
     * Private: the class serves only as a declaration holder.
     */
    private FragmentModule_PrefDeletionSettingsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PrefDeletionSettingsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PrefDeletionSettingsFragmentSubcomponent.Factory builder);

}
