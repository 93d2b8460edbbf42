/*
 * Makes UploadPhotoPickerActivity injectable through dagger-android by placing its subcomponent
 * factory in the map the dispatching injector consults by class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.upload.picker.UploadPhotoPickerActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_UploadPhotoPickerActivity.UploadPhotoPickerActivitySubcomponent.class)
public abstract class ActivityBindingModule_UploadPhotoPickerActivity {

    @ActivityScoped
    @Subcomponent
    public interface UploadPhotoPickerActivitySubcomponent extends AndroidInjector<UploadPhotoPickerActivity> {
        /**
         * Dagger implements this; create is called once per injection with the activity and
         * returns the injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UploadPhotoPickerActivity> {
        }
    }

    private ActivityBindingModule_UploadPhotoPickerActivity() {
    }

    /**
     * Keyed on the exact class, so subclasses are not covered.
     */
    @Binds
    @IntoMap
    @ClassKey(UploadPhotoPickerActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UploadPhotoPickerActivitySubcomponent.Factory builder);

}
