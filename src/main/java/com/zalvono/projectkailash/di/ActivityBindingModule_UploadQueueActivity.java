/*
 * Supplies dagger-android's injector for UploadQueueActivity through a dedicated subcomponent
 * whose factory is entered in the class-keyed injector map.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.upload.queue.UploadQueueActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_UploadQueueActivity.UploadQueueActivitySubcomponent.class)
public abstract class ActivityBindingModule_UploadQueueActivity {

    /**
     * A new subcomponent is built for each UploadQueueActivity injected, and ActivityScoped
     * bindings inside are single per subcomponent.
     */
    @ActivityScoped
    @Subcomponent
    public interface UploadQueueActivitySubcomponent extends AndroidInjector<UploadQueueActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UploadQueueActivity> {
        }
    }

    private ActivityBindingModule_UploadQueueActivity() {
    }

    /**
     * Duplicate keys for one class in a component are rejected by Dagger.
     */
    @Binds
    @IntoMap
    @ClassKey(UploadQueueActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UploadQueueActivitySubcomponent.Factory builder);

}
