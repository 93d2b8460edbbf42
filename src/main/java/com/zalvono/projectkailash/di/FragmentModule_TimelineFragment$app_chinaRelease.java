/*
 * Lets TimelineFragment be injected the same way: a FragmentScoped child subcomponent, with its
 * factory added to the injector map under TimelineFragment.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.timeline.TimelineFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_TimelineFragment$app_chinaRelease.TimelineFragmentSubcomponent.class)
public abstract class FragmentModule_TimelineFragment$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface TimelineFragmentSubcomponent extends AndroidInjector<TimelineFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TimelineFragment> {
        }
    }

    /**
     * Never instantiated; the module holds only an abstract binding, so Dagger needs no instance
     * of it.
     */
    private FragmentModule_TimelineFragment$app_chinaRelease() {
    }

    /**
     * A second binding into the same map under TimelineFragment.class would fail the Dagger build
     * as a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(TimelineFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TimelineFragmentSubcomponent.Factory builder);

}
