/*
 * Wires BSPushWizardDialog into dagger.android injection. Both the class key and the nested
 * fragment-scoped subcomponent name that type, whatever the module's own name says. The
 * subcomponent's factory enters the injector map under BSPushWizardDialog.class.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.main.BSPushWizardDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = FragmentModule_PushNotificationDialog$app_chinaRelease
        .BSPushWizardDialogSubcomponent.class)
public abstract class FragmentModule_PushNotificationDialog$app_chinaRelease {

    @FragmentScoped
    @Subcomponent
    public interface BSPushWizardDialogSubcomponent extends AndroidInjector<BSPushWizardDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BSPushWizardDialog> {
        }
    }

    private FragmentModule_PushNotificationDialog$app_chinaRelease() {
    }

    /**
     * A lookup by BSPushWizardDialog.class returns this factory, which creates the subcomponent
     * that injects the dialog.
     */
    @Binds
    @IntoMap
    @ClassKey(BSPushWizardDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BSPushWizardDialogSubcomponent.Factory builder);

}
