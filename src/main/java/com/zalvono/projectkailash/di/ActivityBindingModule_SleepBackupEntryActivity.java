/*
 * Wires SleepBackupEntryActivity into dagger-android: its class keys an entry in the injector
 * factory map that creates this subcomponent on demand.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.photobackup.ui.SleepBackupEntryActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.class)
public abstract class ActivityBindingModule_SleepBackupEntryActivity {

    @ActivityScoped
    @Subcomponent
    public interface SleepBackupEntryActivitySubcomponent extends AndroidInjector<SleepBackupEntryActivity> {
        /**
         * Implemented by Dagger; create receives the activity instance and returns an injector
         * that fills its injectable fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SleepBackupEntryActivity> {
        }
    }

    /**
     * Private since Dagger needs no instance of a module with only abstract bindings.
     */
    private ActivityBindingModule_SleepBackupEntryActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SleepBackupEntryActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SleepBackupEntryActivitySubcomponent.Factory builder);

}
