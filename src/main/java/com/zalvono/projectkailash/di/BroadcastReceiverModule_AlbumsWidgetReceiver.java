/*
 * Lets dagger-android inject AlbumsWidgetReceiver by adding its subcomponent factory to the
 * class-keyed map of injector factories.
 */
package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.appwidget.albums.AlbumsWidgetReceiver;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BroadcastReceiverModule_AlbumsWidgetReceiver.AlbumsWidgetReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule_AlbumsWidgetReceiver {

    /**
     * This subcomponent carries no scope annotation, so it cannot hold scoped bindings, and each
     * unscoped dependency is created anew per request.
     */
    @Subcomponent
    public interface AlbumsWidgetReceiverSubcomponent extends AndroidInjector<AlbumsWidgetReceiver> {
        /**
         * Dagger implements this; create takes the receiver instance to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumsWidgetReceiver> {
        }
    }

    private BroadcastReceiverModule_AlbumsWidgetReceiver() {
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumsWidgetReceiver.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AlbumsWidgetReceiverSubcomponent.Factory builder);

}
