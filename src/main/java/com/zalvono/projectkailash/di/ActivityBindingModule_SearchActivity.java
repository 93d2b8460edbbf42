/*
 * Registers SearchActivity with dagger-android: its subcomponent factory is keyed by the activity
 * class so the dispatching injector can build the right injector.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.search.SearchActivity;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityBindingModule_SearchActivity {

    @ActivityScoped
    @Subcomponent
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        /**
         * Dagger supplies this factory; create takes the SearchActivity being injected and binds
         * it into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchActivity> {
        }
    }

    private ActivityBindingModule_SearchActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SearchActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SearchActivitySubcomponent.Factory builder);

}
