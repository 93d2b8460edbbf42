/*
 * Wires AlbumOwnerChangedDialog into dagger.android: the dialog's injector is a fragment-scoped
 * subcomponent, reached through a factory that this module contributes to the map keyed by
 * fragment class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.main.AlbumOwnerChangedDialog;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease.AlbumOwnerChangedDialogSubcomponent.class)
public abstract class FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface AlbumOwnerChangedDialogSubcomponent extends AndroidInjector<AlbumOwnerChangedDialog> {
        /**
         * Each create(instance) call builds a fresh subcomponent for the dialog being injected and
         * binds that instance so its dependencies can receive it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumOwnerChangedDialog> {
        }
    }

    private FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumOwnerChangedDialog.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AlbumOwnerChangedDialogSubcomponent.Factory builder);

}
