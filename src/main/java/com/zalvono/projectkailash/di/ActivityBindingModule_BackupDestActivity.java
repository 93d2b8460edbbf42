/*
 * Gives BackupDestActivity a dagger.android injector. This is a subcomponent whose factory is
 * added to the class-keyed factory map under BackupDestActivity.class, so injecting such an
 * instance goes through it.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.photobackup.ui.BackupDestActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BackupDestActivity.BackupDestActivitySubcomponent.class)
public abstract class ActivityBindingModule_BackupDestActivity {

    @ActivityScoped
    @Subcomponent
    public interface BackupDestActivitySubcomponent extends AndroidInjector<BackupDestActivity> {
        /**
         * create receives the activity itself and binds it into the subcomponent, so the
         * subcomponent's bindings can depend on that activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BackupDestActivity> {
        }
    }

    private ActivityBindingModule_BackupDestActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(BackupDestActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BackupDestActivitySubcomponent.Factory builder);

}
