/*
 * Registers PrefShareAnalyticsFragment with dagger.android: a child subcomponent in fragment scope
 * injects it, and this module maps the fragment class to that subcomponent's factory.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.settings.PrefShareAnalyticsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease.PrefShareAnalyticsFragmentSubcomponent.class)
public abstract class FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease {

    /**
     * Because each injection builds a new subcomponent, scoped objects are shared within one
     * fragment instance only.
     */
    @FragmentScoped
    @Subcomponent
    public interface PrefShareAnalyticsFragmentSubcomponent extends AndroidInjector<PrefShareAnalyticsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrefShareAnalyticsFragment> {
        }
    }

    private FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease() {
    }

    /**
     * Without this entry, injection of this fragment fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(PrefShareAnalyticsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PrefShareAnalyticsFragmentSubcomponent.Factory builder);

}
