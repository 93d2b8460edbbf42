/*
 * Contributes the injector for DeletionSettingsDialog: a child subcomponent in fragment scope does
 * the injection, and @Binds exposes its factory in the class-keyed map dagger.android dispatches
 * on.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.main.DeletionSettingsDialog;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_DeletionSettingsDialog$app_chinaRelease.DeletionSettingsDialogSubcomponent.class)
public abstract class FragmentModule_DeletionSettingsDialog$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface DeletionSettingsDialogSubcomponent extends AndroidInjector<DeletionSettingsDialog> {
        /**
         * The factory receives the dialog being injected and binds it inside a new subcomponent,
         * one subcomponent per create call.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeletionSettingsDialog> {
        }
    }

    private FragmentModule_DeletionSettingsDialog$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(DeletionSettingsDialog.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(DeletionSettingsDialogSubcomponent.Factory builder);

}
