/*
 * Registers SleepBackupActivity for dagger-android injection via a subcomponent whose factory the
 * dispatching injector finds by the activity's class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.photobackup.ui.SleepBackupActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.class)
public abstract class ActivityBindingModule_SleepBackupActivity {

    /**
     * Scoped with ActivityScoped, so bindings carrying that scope are created once per
     * subcomponent, which means once per injected activity.
     */
    @ActivityScoped
    @Subcomponent
    public interface SleepBackupActivitySubcomponent extends AndroidInjector<SleepBackupActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SleepBackupActivity> {
        }
    }

    private ActivityBindingModule_SleepBackupActivity() {
    }

    /**
     * The key must be the activity's exact class; subclasses need their own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SleepBackupActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SleepBackupActivitySubcomponent.Factory builder);

}
