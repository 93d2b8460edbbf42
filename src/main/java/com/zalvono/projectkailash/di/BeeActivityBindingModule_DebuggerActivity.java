/*
 * Lets dagger.android inject DebuggerActivity. The nested subcomponent's factory is bound into the
 * map of injector factories under the DebuggerActivity class key. The subcomponents attribute
 * attaches that subcomponent to whichever component installs the module.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.DebuggerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BeeActivityBindingModule_DebuggerActivity
        .DebuggerActivitySubcomponent.class)
public abstract class BeeActivityBindingModule_DebuggerActivity {

    @ActivityScoped
    @Subcomponent
    public interface DebuggerActivitySubcomponent extends AndroidInjector<DebuggerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DebuggerActivity> {
        }
    }

    private BeeActivityBindingModule_DebuggerActivity() {
    }

    /**
     * Binds aliases the subcomponent factory as the map value, so no provider method body is
     * needed.
     */
    @Binds
    @IntoMap
    @ClassKey(DebuggerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DebuggerActivitySubcomponent.Factory builder);

}
