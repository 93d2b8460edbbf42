/*
 * Sets up how dagger.android injects EditorActivity. A subcomponent performs the injection, and
 * its factory is added to the class-keyed injector-factory map under EditorActivity.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.editor.EditorActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_EditorActivity.EditorActivitySubcomponent.class)
public abstract class ActivityBindingModule_EditorActivity {

    @ActivityScoped
    @Subcomponent
    public interface EditorActivitySubcomponent extends AndroidInjector<EditorActivity> {
        /**
         * create is inherited and binds the given activity instance into the subcomponent it
         * builds.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditorActivity> {
        }
    }

    private ActivityBindingModule_EditorActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditorActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(EditorActivitySubcomponent.Factory builder);

}
