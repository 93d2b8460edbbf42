/*
 * Connects FolderContentActivity to dagger.android injection. A subcomponent is declared for the
 * activity, and the binding below places that subcomponent's factory in the map of injector
 * factories keyed by class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.folder.FolderContentActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_FolderContentActivity.FolderContentActivitySubcomponent.class)
public abstract class ActivityBindingModule_FolderContentActivity {

    /**
     * Scoped bindings belong to one subcomponent, and therefore to one injected activity instance;
     * a new one is made on each injection.
     */
    @ActivityScoped
    @Subcomponent
    public interface FolderContentActivitySubcomponent extends AndroidInjector<FolderContentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FolderContentActivity> {
        }
    }

    private ActivityBindingModule_FolderContentActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(FolderContentActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FolderContentActivitySubcomponent.Factory builder);

}
