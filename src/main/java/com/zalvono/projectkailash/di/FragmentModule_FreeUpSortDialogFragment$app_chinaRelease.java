/*
 * Registers FreeUpSortDialogFragment for dagger.android injection, pairing a fragment-scoped child
 * subcomponent with a class-keyed map entry that points to its factory.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.freeupspace.FreeUpSortDialogFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FreeUpSortDialogFragment$app_chinaRelease.FreeUpSortDialogFragmentSubcomponent.class)
public abstract class FragmentModule_FreeUpSortDialogFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface FreeUpSortDialogFragmentSubcomponent extends AndroidInjector<FreeUpSortDialogFragment> {
        /**
         * Each create call binds the given dialog inside a newly built subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FreeUpSortDialogFragment> {
        }
    }

    private FragmentModule_FreeUpSortDialogFragment$app_chinaRelease() {
    }

    /**
     * A second key for this class in one graph is a compile-time duplicate error.
     */
    @Binds
    @IntoMap
    @ClassKey(FreeUpSortDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FreeUpSortDialogFragmentSubcomponent.Factory builder);

}
