/*
 * Shows out-of-sync TimelineImage items as thumbnails and lets the user select them, either by
 * tapping or by dragging. initProviders must run before the RecyclerView asks for a count or binds
 * anything, because the item list and the selection key both come from the lateinit provider.
 * Tapping a thumbnail opens the lightbox. A long press goes through a PublishSubject to
 * startDragSelection, which flips that item and hands a shifted position to the drag listener.
 * Selection state is held in SelectionModeManager under the provider's key, and checkbox changes
 * are redrawn through the PAYLOAD_ITEM_CHECKBOX partial rebind.
 */
package com.zalvono.projectkailash.ui.more.outofsyncchanges

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.databinding.ItemTimelineImageBinding
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.selectionmode.SelectionModeScope
import com.zalvono.projectkailash.datasource.selectionmode.SelectionModeScopeProvider
import com.zalvono.projectkailash.ui.lightbox.preview.ui.PreviewLightboxActivity
import com.zalvono.projectkailash.ui.timeline.ItemViewHolder
import com.zalvono.projectkailash.util.ThumbBindingHelper
import com.zalvono.projectkailash.widget.IConcatableDragSelection
import com.zalvono.projectkailash.widget.MyDragSelectListener
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class OutOfSyncChangesAdapter @Inject constructor(
    private val thumbBindingHelper: ThumbBindingHelper,
    override val selectionModeManager: SelectionModeManager
) : RecyclerView.Adapter<ItemViewHolder>(), IConcatableDragSelection, SelectionModeScope {

    /**
     * Selection data is looked up under this key, so it depends on the provider being set.
     */
    override fun key() = provider.key()

    /**
     * A PublishSubject does not replay, so a long press made before subscribeLongClick is called
     * is lost.
     */
    private val onLongClickSubject: PublishSubject<Int> = PublishSubject.create()

    private lateinit var provider: OutOfSyncChangesProvider

    private lateinit var dragSelectListener: MyDragSelectListener

    /**
     * The offset turns this adapter's local position into the position used by the shared drag
     * listener, for example when this adapter sits after other adapters in a concatenation. The
     * caller owns the returned Disposable and must dispose it.
     */
    fun subscribeLongClick(offset: Int): Disposable {
        return onLongClickSubject.subscribe { localPosition ->
            startDragSelection(localPosition, offset)
        }
    }

    fun initProviders(
        provider: OutOfSyncChangesProvider,
        listener: MyDragSelectListener
    ) {
        this.provider = provider
        this.dragSelectListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemTimelineImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return provider.getOutOfSyncChangesItemList().size
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the whole item is bound. Payloads other than the checkbox one cause no
        // rebind at all.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if (payloads.contains(PAYLOAD_ITEM_CHECKBOX)) {
                bindItemCheckBox(holder, provider.getOutOfSyncChangesItemList()[position])
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val image = provider.getOutOfSyncChangesItemList()[position]
        holder.thumbImage.also {
            thumbBindingHelper.bindItem(
                it,
                holder.errorIndicator,
                image
            )

            // The position is read when the click happens, not captured at bind time, so it still
            // matches after items shift.
            it.setOnClickListener { view ->
                val intent =
                    PreviewLightboxActivity.getOutOfSyncPageIntent(
                        view.context,
                        holder.bindingAdapterPosition
                    )
                view.context.startActivity(intent)
            }

            // Returning true consumes the long press, so no click follows it.
            it.setOnLongClickListener {
                onLongClickSubject.onNext(holder.bindingAdapterPosition)
                true
            }
        }

        // Taps on the check area do nothing unless selection mode is active for this adapter's
        // key.
        holder.checkTouchPanel?.setOnClickListener {
            if (selectionModeManager.isSelecting(key())) {
                toggleImageItem(holder.bindingAdapterPosition)
            }
        }

        bindItemCheckBox(holder, image)
    }

    /**
     * Only selection and the type/duration overlay are touched here, so the thumbnail is not
     * reloaded.
     */
    private fun bindItemCheckBox(holder: ItemViewHolder, item: TimelineImage) {
        val dataSource = selectionModeManager.provideDataSource(key())
        holder.setIsSelecting(dataSource.isSelecting)
        holder.isChecked = dataSource.contains(item)
        holder.setImageInfo(item.type, item.duration)
    }

    private fun toggleImageItem(position: Int) {
        selectionModeManager.provideDataSource(key())
            .apply { toggleSelectedItem(provider.getOutOfSyncChangesItemList()[position]) }
        // The payload limits the rebind to bindItemCheckBox.
        notifyItemChanged(position, PAYLOAD_ITEM_CHECKBOX)
    }

    /**
     * The item's selection is flipped, and its state before the flip is passed to the listener.
     * For example, an unchecked item at localPosition 3 with offset 10 becomes selected, and the
     * listener gets position 13 with false.
     */
    override fun startDragSelection(localPosition: Int, offset: Int) {
        val selectedDataSource = selectionModeManager.provideDataSource(
            key()
        )

        val image = provider.getOutOfSyncChangesItemList()[localPosition]
        val isChecked = selectedDataSource.contains(image)
        selectedDataSource.setSelected(listOf(image), !isChecked)

        // This call has no payload, so the whole item is bound again, thumbnail included.
        notifyItemChanged(localPosition)

        dragSelectListener.startDragSelection(
            localPosition + offset,
            isChecked
        )
    }

    /**
     * Supplies the items to show and, through SelectionModeScopeProvider, the key used for
     * selection.
     */
    interface OutOfSyncChangesProvider : SelectionModeScopeProvider {
        fun getOutOfSyncChangesItemList(): List<TimelineImage>
    }

    companion object {
        const val PAYLOAD_ITEM_CHECKBOX = "payload_item_checkbox"
    }
}
