/*
 * Adds PhotoInfoActivity to dagger-android injection: the dispatching injector looks up its class
 * in the factory map and builds this subcomponent to inject it.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.lightbox.PhotoInfoActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PhotoInfoActivity.PhotoInfoActivitySubcomponent.class)
public abstract class ActivityBindingModule_PhotoInfoActivity {

    /**
     * Each created subcomponent serves one activity, and ActivityScoped bindings inside it are
     * created once for that activity.
     */
    @ActivityScoped
    @Subcomponent
    public interface PhotoInfoActivitySubcomponent extends AndroidInjector<PhotoInfoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotoInfoActivity> {
        }
    }

    private ActivityBindingModule_PhotoInfoActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PhotoInfoActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PhotoInfoActivitySubcomponent.Factory builder);

}
