/*
 * Lets dagger.android inject InviteUsersActivity. A subcomponent is declared for the activity, and
 * its factory goes into the class-keyed factory map, where a lookup by the activity's class finds
 * it.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.publicshare.InviteUsersActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_InviteUsersActivity.InviteUsersActivitySubcomponent.class)
public abstract class ActivityBindingModule_InviteUsersActivity {

    /**
     * This scope gives each subcomponent its own copies of scoped bindings, so one activity
     * instance never reuses another's.
     */
    @ActivityScoped
    @Subcomponent
    public interface InviteUsersActivitySubcomponent extends AndroidInjector<InviteUsersActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InviteUsersActivity> {
        }
    }

    private ActivityBindingModule_InviteUsersActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(InviteUsersActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(InviteUsersActivitySubcomponent.Factory builder);

}
