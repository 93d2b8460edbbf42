/*
 * Wires EditPhotoRequestActivity into dagger.android. The module declares a subcomponent for the
 * activity and contributes that subcomponent's factory to the injector-factory map under
 * EditPhotoRequestActivity.class, which is where the dispatching injector looks for it.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.photorequest.EditPhotoRequestActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_EditPhotoRequestActivity.EditPhotoRequestActivitySubcomponent.class)
public abstract class ActivityBindingModule_EditPhotoRequestActivity {

    /**
     * Bindings in this scope are made once per subcomponent, and a fresh subcomponent is built for
     * every injected activity.
     */
    @ActivityScoped
    @Subcomponent
    public interface EditPhotoRequestActivitySubcomponent extends AndroidInjector<EditPhotoRequestActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditPhotoRequestActivity> {
        }
    }

    private ActivityBindingModule_EditPhotoRequestActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditPhotoRequestActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(EditPhotoRequestActivitySubcomponent.Factory builder);

}
