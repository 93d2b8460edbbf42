/*
 * Makes PrefDeveloperModeFragment injectable by dagger.android, pairing a fragment-scoped
 * subcomponent attached to the installing component with a class-keyed entry for its factory.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.settings.PrefDeveloperModeFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PrefDeveloperModeFragment$app_chinaRelease.PrefDeveloperModeFragmentSubcomponent.class)
public abstract class FragmentModule_PrefDeveloperModeFragment$app_chinaRelease {

    /**
     * Objects bound in this scope live exactly as long as the subcomponent built for one injected
     * fragment.
     */
    @FragmentScoped
    @Subcomponent
    public interface PrefDeveloperModeFragmentSubcomponent extends AndroidInjector<PrefDeveloperModeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrefDeveloperModeFragment> {
        }
    }

    private FragmentModule_PrefDeveloperModeFragment$app_chinaRelease() {
    }

    /**
     * Lookup uses the exact runtime class, so subclasses are not matched.
     */
    @Binds
    @IntoMap
    @ClassKey(PrefDeveloperModeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PrefDeveloperModeFragmentSubcomponent.Factory builder);

}
