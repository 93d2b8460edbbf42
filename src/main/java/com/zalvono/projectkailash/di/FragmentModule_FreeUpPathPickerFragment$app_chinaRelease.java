/*
 * Wires FreeUpPathPickerFragment into dagger.android: a child subcomponent scoped to the fragment
 * injects it, and this module binds the subcomponent's factory under the fragment's class key.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.freeupspace.FreeUpPathPickerFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute attaches the subcomponent to whichever component includes this
 * module, giving it access to the parent's bindings.
 */
@dagger.Module(subcomponents = FragmentModule_FreeUpPathPickerFragment$app_chinaRelease.FreeUpPathPickerFragmentSubcomponent.class)
public abstract class FragmentModule_FreeUpPathPickerFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface FreeUpPathPickerFragmentSubcomponent extends AndroidInjector<FreeUpPathPickerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FreeUpPathPickerFragment> {
        }
    }

    private FragmentModule_FreeUpPathPickerFragment$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(FreeUpPathPickerFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FreeUpPathPickerFragmentSubcomponent.Factory builder);

}
