/*
 * Wires InviteBSMUserActivity into dagger.android injection. It declares an activity-scoped
 * subcomponent for that activity and contributes the subcomponent's factory to the class-keyed
 * injector map.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BeeActivityBindingModule_InviteBSMUserActivity
        .InviteBSMUserActivitySubcomponent.class)
public abstract class BeeActivityBindingModule_InviteBSMUserActivity {

    @ActivityScoped
    @Subcomponent
    public interface InviteBSMUserActivitySubcomponent extends AndroidInjector<InviteBSMUserActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InviteBSMUserActivity> {
        }
    }

    private BeeActivityBindingModule_InviteBSMUserActivity() {
    }

    /**
     * The ClassKey names the injected type. A second entry for the same class in one component
     * would be a duplicate map key error in the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(InviteBSMUserActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InviteBSMUserActivitySubcomponent.Factory builder);

}
