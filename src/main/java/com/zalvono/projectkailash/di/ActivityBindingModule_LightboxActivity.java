/*
 * Hooks LightboxActivity into dagger.android. A subcomponent injects the activity, and its factory
 * is added to the class-keyed injector-factory map under LightboxActivity.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.lightbox.LightboxActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_LightboxActivity.LightboxActivitySubcomponent.class)
public abstract class ActivityBindingModule_LightboxActivity {

    @ActivityScoped
    @Subcomponent
    public interface LightboxActivitySubcomponent extends AndroidInjector<LightboxActivity> {
        /**
         * The inherited create binds the LightboxActivity instance into a new subcomponent that
         * injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LightboxActivity> {
        }
    }

    private ActivityBindingModule_LightboxActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LightboxActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LightboxActivitySubcomponent.Factory builder);

}
