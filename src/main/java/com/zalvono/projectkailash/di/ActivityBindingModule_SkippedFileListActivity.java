/*
 * Lets dagger-android inject SkippedFileListActivity by adding a factory for its own subcomponent
 * to the map keyed by class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.photobackup.ui.SkippedFileListActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_SkippedFileListActivity.SkippedFileListActivitySubcomponent.class)
public abstract class ActivityBindingModule_SkippedFileListActivity {

    @ActivityScoped
    @Subcomponent
    public interface SkippedFileListActivitySubcomponent extends AndroidInjector<SkippedFileListActivity> {
        /**
         * Dagger implements this factory; the dispatching injector calls its create method with
         * the activity and then injects through the returned subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkippedFileListActivity> {
        }
    }

    /**
     * Not instantiable; the module declares only abstract binding methods.
     */
    private ActivityBindingModule_SkippedFileListActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SkippedFileListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SkippedFileListActivitySubcomponent.Factory builder);

}
