/*
 * Wires PrefSettingsActivity into dagger-android so the dispatching injector can find its
 * subcomponent factory by class and inject the activity's fields.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.settings.PrefSettingsActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PrefSettingsActivity.PrefSettingsActivitySubcomponent.class)
public abstract class ActivityBindingModule_PrefSettingsActivity {

    @ActivityScoped
    @Subcomponent
    public interface PrefSettingsActivitySubcomponent extends AndroidInjector<PrefSettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrefSettingsActivity> {
        }
    }

    private ActivityBindingModule_PrefSettingsActivity() {
    }

    /**
     * Binds the concrete factory to the wildcard Factory type under the PrefSettingsActivity key;
     * the key must match the activity's exact runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(PrefSettingsActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PrefSettingsActivitySubcomponent.Factory builder);

}
