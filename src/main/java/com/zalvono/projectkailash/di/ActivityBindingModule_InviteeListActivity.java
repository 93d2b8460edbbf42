/*
 * Provides InviteeListActivity's injector for dagger.android. The subcomponent declared below does
 * the injection, and its factory is bound into the injector-factory map keyed by
 * InviteeListActivity.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.publicshare.InviteeListActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_InviteeListActivity.InviteeListActivitySubcomponent.class)
public abstract class ActivityBindingModule_InviteeListActivity {

    @ActivityScoped
    @Subcomponent
    public interface InviteeListActivitySubcomponent extends AndroidInjector<InviteeListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InviteeListActivity> {
        }
    }

    private ActivityBindingModule_InviteeListActivity() {
    }

    /**
     * The factory becomes a map entry keyed by the class, and it is resolved when an instance of
     * exactly that class is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(InviteeListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(InviteeListActivitySubcomponent.Factory builder);

}
