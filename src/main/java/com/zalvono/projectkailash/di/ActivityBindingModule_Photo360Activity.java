/*
 * Lets dagger-android inject Photo360Activity: this module's map entry leads the dispatching
 * injector to a factory that creates a fresh subcomponent per activity.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.lightbox.Photo360Activity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_Photo360Activity.Photo360ActivitySubcomponent.class)
public abstract class ActivityBindingModule_Photo360Activity {

    /**
     * Bindings marked ActivityScoped live in that subcomponent, so one Photo360Activity never
     * shares them with another.
     */
    @ActivityScoped
    @Subcomponent
    public interface Photo360ActivitySubcomponent extends AndroidInjector<Photo360Activity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Photo360Activity> {
        }
    }

    private ActivityBindingModule_Photo360Activity() {
    }

    @Binds
    @IntoMap
    @ClassKey(Photo360Activity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Photo360ActivitySubcomponent.Factory builder);

}
