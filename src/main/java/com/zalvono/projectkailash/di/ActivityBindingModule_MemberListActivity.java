/*
 * Registers how dagger-android injects a MemberListActivity: the class-keyed map entry points the
 * dispatching injector to this subcomponent's factory, which builds one subcomponent per activity
 * passed in.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.album.MemberListActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MemberListActivity.MemberListActivitySubcomponent.class)
public abstract class ActivityBindingModule_MemberListActivity {

    /**
     * Bindings marked ActivityScoped resolve to one instance within each such subcomponent, so
     * each activity gets its own.
     */
    @ActivityScoped
    @Subcomponent
    public interface MemberListActivitySubcomponent extends AndroidInjector<MemberListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MemberListActivity> {
        }
    }

    private ActivityBindingModule_MemberListActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MemberListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MemberListActivitySubcomponent.Factory builder);

}
