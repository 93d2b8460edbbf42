/*
 * Registers AppWidgetGreetingDialog for dagger.android injection. A fragment-scoped subcomponent
 * injects the dialog, and its factory is contributed to the injector map keyed by
 * AppWidgetGreetingDialog.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.main.AppWidgetGreetingDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = FragmentModule_AppWidgetGreetingDialog$app_chinaRelease
        .AppWidgetGreetingDialogSubcomponent.class)
public abstract class FragmentModule_AppWidgetGreetingDialog$app_chinaRelease {

    /**
     * FragmentScoped bindings inside this subcomponent are created once per subcomponent instance.
     * Since each injection builds a new subcomponent, that means once per injected dialog.
     */
    @FragmentScoped
    @Subcomponent
    public interface AppWidgetGreetingDialogSubcomponent extends AndroidInjector<AppWidgetGreetingDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppWidgetGreetingDialog> {
        }
    }

    private FragmentModule_AppWidgetGreetingDialog$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(AppWidgetGreetingDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AppWidgetGreetingDialogSubcomponent.Factory builder);

}
