/*
 * Supplies the dagger-android injector for SimilarGridViewActivity through a subcomponent whose
 * factory is entered in the class-keyed injector factory map.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.SimilarGridViewActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_SimilarGridViewActivity.SimilarGridViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_SimilarGridViewActivity {

    /**
     * Each subcomponent is built for one activity at injection time, so ActivityScoped bindings
     * inside it are not shared between two SimilarGridViewActivity instances.
     */
    @ActivityScoped
    @Subcomponent
    public interface SimilarGridViewActivitySubcomponent extends AndroidInjector<SimilarGridViewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SimilarGridViewActivity> {
        }
    }

    private ActivityBindingModule_SimilarGridViewActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SimilarGridViewActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SimilarGridViewActivitySubcomponent.Factory builder);

}
