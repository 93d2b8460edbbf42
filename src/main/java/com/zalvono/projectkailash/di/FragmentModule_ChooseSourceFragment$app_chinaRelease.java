/*
 * Provides ChooseSourceFragment's injector through dagger.android, pairing a fragment-scoped
 * subcomponent with a map entry that routes injection requests for that class to the
 * subcomponent's factory.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.photochooser.ChooseSourceFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChooseSourceFragment$app_chinaRelease.ChooseSourceFragmentSubcomponent.class)
public abstract class FragmentModule_ChooseSourceFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface ChooseSourceFragmentSubcomponent extends AndroidInjector<ChooseSourceFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChooseSourceFragment> {
        }
    }

    private FragmentModule_ChooseSourceFragment$app_chinaRelease() {
    }

    /**
     * Lookup goes by the exact class of the injected instance, so a subclass of
     * ChooseSourceFragment would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ChooseSourceFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChooseSourceFragmentSubcomponent.Factory builder);

}
