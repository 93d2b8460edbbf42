/*
 * Exposes the image rows matched by a withNotSyncReason(REMOTE_DELETED) query, newest first, as a
 * LiveData list of TimelineImage, and serves that same list to a preview screen and to selection
 * mode. The LiveData holds the only cached copy of the list. items, getItemCount, getItem and the
 * selection methods all read its current value, so they see an empty list until some observer has
 * made it active and the first query result has been posted. Selection state itself lives in the
 * SelectionModeManager data source for the OUT_OF_SYNC_CHANGES key.
 */
package com.zalvono.projectkailash.ui.more.outofsyncchanges.datasource

import androidx.lifecycle.LiveData
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_
import com.zalvono.projectkailash.datasource.device.withNotSyncReason
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.selectionmode.SelectionModeDataSource
import com.zalvono.projectkailash.datasource.selectionmode.SelectionModeScope
import com.zalvono.projectkailash.ui.lightbox.preview.datasource.PreviewDataSource
import com.zalvono.projectkailash.ui.lightbox.preview.datasource.PreviewImage
import io.objectbox.query.Query
import io.objectbox.reactive.DataObserver
import io.objectbox.reactive.DataSubscription
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OutOfSyncChangesManager @Inject constructor(
    private val objectBoxHelper: ObjectBoxHelper,
    override val selectionModeManager: SelectionModeManager,
) : PreviewDataSource, SelectionModeScope {
    val outOfSyncChangesItemLiveData: LiveData<List<TimelineImage>> = CustomObjectBoxLiveData()

    /**
     * Subscribes to the out-of-sync query only while the LiveData is observed.
     */
    private inner class CustomObjectBoxLiveData : LiveData<List<TimelineImage>>() {
        // ObjectBox calls this with the full result each time the query's data changes, and
        // postValue is used because the call may arrive off the main thread.
        private val listener = DataObserver<List<ImageTable>> { images ->
            postValue(images.map { TimelineImage.fromImageTable(it) })
        }
        private var subscription: DataSubscription? = null

        override fun onActive() {
            // The null check keeps repeated activations from adding a second subscription.
            if (subscription == null) {
                subscription = getOutOfSyncItemQuery().subscribe().observer(listener)
            }
        }

        override fun onInactive() {
            // onInactive fires when no observer is active, but hasObservers also counts stopped
            // observers, so the subscription is kept until every observer is removed. Resetting
            // the field to null lets onActive subscribe again.
            if (!hasObservers()) {
                subscription?.cancel()
                subscription = null
            }
        }
    }
    /**
     * A new query is built on each call, and ties in time are broken by mediaStoreId so that the
     * order is stable.
     */
    private fun getOutOfSyncItemQuery(): Query<ImageTable> {
        return objectBoxHelper.imageTableBox.query(withNotSyncReason(ImageTable.NotSyncReason.REMOTE_DELETED))
            .orderDesc(ImageTable_.time)
            .orderDesc(ImageTable_.mediaStoreId)
            .build()
    }

    /**
     * Runs the query directly, so it works even when the LiveData has never been observed.
     */
    val hasNotSyncChanges: Boolean
        get() = getOutOfSyncItemQuery().findFirst() != null
    val items: List<TimelineImage>
        get() = outOfSyncChangesItemLiveData.value ?: listOf()

    fun clearData() {
        selectionModeManager.provideDataSource(key()).clear()
    }

    /* PreviewDataSource implementation */

    override val largePhotoViewPositionSubject: PublishSubject<Int> = PublishSubject.create()
    override fun getItemCount(): Int = items.size
    override fun getItem(position: Int): PreviewImage = items[position]

    /* SelectionModeScope implementation */

    private val selectionModeDataSource: SelectionModeDataSource
        get() = selectionModeManager.provideDataSource(key())

    override val selectedItemCountSubject: PublishSubject<Int>
        get() = selectionModeDataSource.selectedItemCountSubject

    val toggleItemSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Out-of-range positions are ignored, and the position is emitted only after the item has been
     * toggled.
     */
    override fun toggleSelectedItem(position: Int) {
        selectionModeDataSource.toggleSelectedItem(items.getOrNull(position) ?: return)
        toggleItemSubject.onNext(position)
    }

    override fun isItemSelected(position: Int): Boolean {
        return selectionModeDataSource.contains(items.getOrNull(position) ?: return false)
    }

    override val isSelecting: Boolean
        get() = selectionModeDataSource.isSelecting

    override val selectedItemCount: Int
        get() = selectionModeDataSource.selectedItemCount

    override fun key(): SelectionModeManager.Mode = SelectionModeManager.Mode.OUT_OF_SYNC_CHANGES

}
