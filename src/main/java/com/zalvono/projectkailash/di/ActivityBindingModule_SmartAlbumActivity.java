/*
 * Makes SmartAlbumActivity injectable through dagger-android, which looks up the activity's class
 * in the factory map and builds this subcomponent for it.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_SmartAlbumActivity.SmartAlbumActivitySubcomponent.class)
public abstract class ActivityBindingModule_SmartAlbumActivity {

    /**
     * ActivityScoped bindings are created once per subcomponent, so each SmartAlbumActivity
     * receives its own scoped instances.
     */
    @ActivityScoped
    @Subcomponent
    public interface SmartAlbumActivitySubcomponent extends AndroidInjector<SmartAlbumActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmartAlbumActivity> {
        }
    }

    private ActivityBindingModule_SmartAlbumActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SmartAlbumActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SmartAlbumActivitySubcomponent.Factory builder);

}
