/*
 * Wires OutOfSyncChangesActivity into dagger-android injection by adding its subcomponent factory
 * to the map keyed by activity class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_OutOfSyncChangesActivity.OutOfSyncChangesActivitySubcomponent.class)
public abstract class ActivityBindingModule_OutOfSyncChangesActivity {

    @ActivityScoped
    @Subcomponent
    public interface OutOfSyncChangesActivitySubcomponent extends AndroidInjector<OutOfSyncChangesActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OutOfSyncChangesActivity> {
        }
    }

    /**
     * Private because the module holds only abstract binding methods, so Dagger never needs an
     * instance of it.
     */
    private ActivityBindingModule_OutOfSyncChangesActivity() {
    }

    /**
     * The key is the exact class; an instance of a subclass finds no entry here.
     */
    @Binds
    @IntoMap
    @ClassKey(OutOfSyncChangesActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OutOfSyncChangesActivitySubcomponent.Factory builder);

}
