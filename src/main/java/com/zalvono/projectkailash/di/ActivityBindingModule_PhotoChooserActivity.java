/*
 * Registers PhotoChooserActivity for dagger-android member injection through a dedicated
 * subcomponent whose factory goes into the class-keyed injector map.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.photochooser.PhotoChooserActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PhotoChooserActivity.PhotoChooserActivitySubcomponent.class)
public abstract class ActivityBindingModule_PhotoChooserActivity {

    @ActivityScoped
    @Subcomponent
    public interface PhotoChooserActivitySubcomponent extends AndroidInjector<PhotoChooserActivity> {
        /**
         * Extending AndroidInjector.Factory lets the multibinding below treat this factory as a
         * generic entry typed Factory<?>.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotoChooserActivity> {
        }
    }

    /**
     * Never instantiated; Dagger calls no constructor for modules with only abstract bindings.
     */
    private ActivityBindingModule_PhotoChooserActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PhotoChooserActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PhotoChooserActivitySubcomponent.Factory builder);

}
