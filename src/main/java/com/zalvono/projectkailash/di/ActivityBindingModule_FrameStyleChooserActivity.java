/*
 * Registers the injector for FrameStyleChooserActivity with dagger.android. The module declares a
 * subcomponent and binds that subcomponent's factory into the class-keyed factory map, so asking
 * to inject such an instance builds this subcomponent and fills its members.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.appwidget.common.FrameStyleChooserActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_FrameStyleChooserActivity.FrameStyleChooserActivitySubcomponent.class)
public abstract class ActivityBindingModule_FrameStyleChooserActivity {

    @ActivityScoped
    @Subcomponent
    public interface FrameStyleChooserActivitySubcomponent extends AndroidInjector<FrameStyleChooserActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FrameStyleChooserActivity> {
        }
    }

    /**
     * Dagger reads only this module's annotations and abstract method, so the class is never
     * constructed.
     */
    private ActivityBindingModule_FrameStyleChooserActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(FrameStyleChooserActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FrameStyleChooserActivitySubcomponent.Factory builder);

}
