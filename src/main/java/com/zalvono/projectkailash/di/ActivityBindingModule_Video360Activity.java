/*
 * Lets dagger-android inject Video360Activity: the entry below maps its class to a factory that
 * builds one subcomponent per activity passed in.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.lightbox.Video360Activity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_Video360Activity.Video360ActivitySubcomponent.class)
public abstract class ActivityBindingModule_Video360Activity {

    /**
     * ActivityScoped bindings resolved here are single within that subcomponent, not across
     * activities.
     */
    @ActivityScoped
    @Subcomponent
    public interface Video360ActivitySubcomponent extends AndroidInjector<Video360Activity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Video360Activity> {
        }
    }

    /**
     * Private; this module only declares abstract bindings.
     */
    private ActivityBindingModule_Video360Activity() {
    }

    @Binds
    @IntoMap
    @ClassKey(Video360Activity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(Video360ActivitySubcomponent.Factory builder);

}
