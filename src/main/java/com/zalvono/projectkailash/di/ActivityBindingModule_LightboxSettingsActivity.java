/*
 * Sets up dagger.android injection for LightboxSettingsActivity. The module declares a
 * subcomponent and contributes that subcomponent's factory to the injector-factory map keyed by
 * class, so injecting a LightboxSettingsActivity goes through it.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.lightbox.settings.LightboxSettingsActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module makes it a child of the component including this
 * module, so its factory can be bound.
 */
@dagger.Module(subcomponents = ActivityBindingModule_LightboxSettingsActivity.LightboxSettingsActivitySubcomponent.class)
public abstract class ActivityBindingModule_LightboxSettingsActivity {

    @ActivityScoped
    @Subcomponent
    public interface LightboxSettingsActivitySubcomponent extends AndroidInjector<LightboxSettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LightboxSettingsActivity> {
        }
    }

    private ActivityBindingModule_LightboxSettingsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LightboxSettingsActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LightboxSettingsActivitySubcomponent.Factory builder);

}
