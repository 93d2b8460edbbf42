/*
 * Registers ThrowbacksConfigurationActivity with dagger-android so the dispatching injector can
 * find, by the activity's class, the factory for this subcomponent and inject the activity's
 * fields.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.appwidget.throwbacks.configuration.ThrowbacksConfigurationActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_ThrowbacksConfigurationActivity.ThrowbacksConfigurationActivitySubcomponent.class)
public abstract class ActivityBindingModule_ThrowbacksConfigurationActivity {

    @ActivityScoped
    @Subcomponent
    public interface ThrowbacksConfigurationActivitySubcomponent extends AndroidInjector<ThrowbacksConfigurationActivity> {
        /**
         * Dagger implements this factory; each create call takes one activity and returns a new
         * subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ThrowbacksConfigurationActivity> {
        }
    }

    private ActivityBindingModule_ThrowbacksConfigurationActivity() {
    }

    /**
     * The ClassKey must equal the activity's exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(ThrowbacksConfigurationActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ThrowbacksConfigurationActivitySubcomponent.Factory builder);

}
