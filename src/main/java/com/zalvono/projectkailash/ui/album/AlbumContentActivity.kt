/*
 * Shows one album's images in a grid whose first row is the album banner, driven by
 * AlbumContentViewModel. onCreate reads the LightboxAlbumItem from the intent, hands it to the
 * view model, wires the adapter, then observes the view model's live data. The adapter reads
 * everything it draws back through the provider properties below, and each of them reads the view
 * model at the moment it is called. Selection state is kept in the shared SelectionModeManager
 * under the ALBUM mode. Click streams from the adapter are held in one CompositeDisposable until
 * onDestroy.
 */
package com.zalvono.projectkailash.ui.album

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.appwidget.WidgetType
import com.zalvono.projectkailash.appwidget.common.WidgetError
import com.zalvono.projectkailash.appwidget.common.WidgetNavigateDispatcher
import com.zalvono.projectkailash.appwidget.common.WidgetNavigateDispatcher.tryWidgetNavigate
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.item.AccessPermission
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.exception.ExceptionInterpreter
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxAlbumItem
import com.zalvono.projectkailash.ui.photochooser.PhotoChooserActivity
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.widget.MyDragSelectListener
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The images of one album under its banner (title, dates, sharing and invitees). A tap opens the
 * lightbox; a long press starts a drag selection. A conditional album's menu opens its conditions.
 */
class AlbumContentActivity : BaseActivity(),
    AlbumContentAdapter.AlbumContentProvider,
    MyDragSelectListener.Processor,
    SelectionModeManager.Callback {

    /**
     * Filled by AlbumContentActivity_MembersInjector.injectMAdapter, so it cannot be private; it
     * receives this activity as its providers in setupRecyclerView.
     */
    @Inject
    lateinit var mAdapter: AlbumContentAdapter

    private lateinit var mViewModel: AlbumContentViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var toolbar: Toolbar
    /**
     * Holds the adapter's click and long-click subscriptions, which are disposed together in
     * onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Every provider property reads the view model on each call, so it reflects the latest posted
     * album and images; none may be read before onCreate has set mViewModel.
     */
    override val normalAlbumContentList: List<TimelineImage>
        get() = mViewModel.imageList
    override val currentAlbumId: Long
        get() = mViewModel.albumItem.albumId
    override val lightboxAlbumItem: LightboxAlbumItem
        get() = mViewModel.albumItem
    override val accessPermission: AccessPermission
        get() = mViewModel.accessPermission
    override val providerMap: Map<Long, String?>
        get() = mViewModel.providerMap
    override val albumInfo: AlbumTable?
        get() = mViewModel.albumInfo

    override fun isNeedShowProviderInfo(): Boolean = mViewModel.isNeedShowProviderInfo()

    override fun isFromSharingTab(): Boolean = mViewModel.isFromSharingTab

    override fun isLoadingComplete(): Boolean = mViewModel.isLoadingComplete

    /**
     * The same mode is left by the view model's onCleared, so selections made here end with the
     * screen.
     */
    override fun key(): SelectionModeManager.Mode = SelectionModeManager.Mode.ALBUM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album_content)
        toolbar = findViewById(R.id.album_content_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.bt_back)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // A missing album extra closes the screen before any view model exists, which is why
        // onPrepareOptionsMenu checks that mViewModel is initialized.
        val albumItem = getAlbumItem()
        if (albumItem == null) {
            finish()
            return
        }
        // The provider returns the same view model after a recreation; its init ignores an album
        // id it already holds, so a rotation does not reload the album.
        mViewModel = ViewModelProvider(this, viewModelFactory)[AlbumContentViewModel::class.java]
        // An intent without the sharing-tab extra counts as not opened from the sharing tab.
        mViewModel.init(albumItem, intent.getBooleanExtra(KEY_FROM_SHARING_TAB, false))

        // The adapter is attached before the observers are registered, so every notify call from
        // an observer reaches a wired list.
        setupRecyclerView()
        observeData()

        // A widget tap continues to the lightbox, once; a recreated screen stays here.
        if (savedInstanceState == null && intent.hasExtra(WidgetNavigateDispatcher.KEY_WIDGET_TYPE)) {
            tryWidgetNavigate()
        }
    }

    private fun setupRecyclerView() {
        recyclerView = findViewById(R.id.album_content_list)
        // One listener serves two roles: it is added to the list as a touch listener and given to
        // the adapter, and it calls back into isSelected and setSelected here.
        val dragSelectListener = MyDragSelectListener(this)
        mAdapter.initProviders(this, this, dragSelectListener, object : AlbumEmptyViewHolder.OnAddButtonCallback {
            // An empty album the user may upload into offers to pick photos from the phone.
            override fun onAddButtonClicked() {
                // Without album info yet, the chooser receives an empty album name.
                startActivity(PhotoChooserActivity.getAlbumIntent(this@AlbumContentActivity, currentAlbumId, false, albumInfo?.name.orEmpty()))
            }
        })
        // Example with a span count of 4: a full-span row such as the banner takes all 4 columns,
        // and each image takes 1.
        val spanCount = resources.getInteger(R.integer.album_content_span_count)
        recyclerView.layoutManager = GridLayoutManager(this, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = if (mAdapter.isFullSpan(position)) spanCount else 1
                // The adapter computes the column itself, because full-span rows change which
                // column the next image starts in.
                override fun getSpanIndex(position: Int, spanCount: Int): Int = mAdapter.getSpanIndex(position, spanCount)
            }
        }
        recyclerView.adapter = mAdapter
        recyclerView.addOnItemTouchListener(dragSelectListener)
        // The subscriptions stay live until onDestroy disposes them.
        disposables.add(mAdapter.subscribeClick(this))
        disposables.add(mAdapter.subscribeLongClick(this))
    }

    private fun observeData() {
        // An album update renames the screen, prepares the menu again so the condition item can
        // appear, and redraws only the banner part of row 0 through the payload.
        mViewModel.albumInfoLiveData.observe(this) { album ->
            title = album.name
            invalidateOptionsMenu()
            mAdapter.notifyItemChanged(0, AlbumContentAdapter.PAYLOAD_BANNER)
        }
        mViewModel.imageListLiveData.observe(this) {
            // The list is replaced as a whole, so the whole grid is redrawn.
            mAdapter.notifyDataSetChanged()
        }
        // refresh marks loading complete before it posts the error, so this redraw already sees
        // loading as done.
        mViewModel.errorLiveData.observe(this) {
            SnackbarHelper.showError(it)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_album_content, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * A conditional album offers its conditions.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // If onCreate finished early, mViewModel was never set, and reading it here would throw.
        val album = if (::mViewModel.isInitialized) mViewModel.albumInfo else null
        // The item stays hidden until album info arrives; the album observer's
        // invalidateOptionsMenu shows it then for a conditional album.
        menu?.findItem(R.id.action_condition_info)?.isVisible = album?.realType?.isCondition() == true
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_condition_info) {
            // With no album info yet the tap opens nothing, but it is still consumed.
            mViewModel.albumInfo?.let { album ->
                startActivity(ConditionInfoActivity.getIntent(this, album.id, album.passphrase, album.isSharedWithMe()))
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun isSelected(position: Int): Boolean {
        // Position 0 is the banner, so it maps to index -1 and counts as not selected, as does any
        // position past the last image.
        val image = normalAlbumContentList.getOrNull(position - 1) ?: return false
        return selectionModeManager.provideDataSource(key()).contains(image)
    }

    override fun setSelected(start: Int, end: Int, selected: Boolean) {
        // Adapter positions start with the banner, so image i sits at position i + 1.
        val images = (start..end).mapNotNull { normalAlbumContentList.getOrNull(it - 1) }
        // A range holding only the banner changes no selection and redraws nothing.
        if (images.isEmpty()) return
        selectionModeManager.provideDataSource(key()).setSelected(images, selected)
        // Example: start 1 and end 3 redraw 3 rows from position 1, and the payload limits the
        // redraw to their checkboxes.
        mAdapter.notifyItemRangeChanged(start, end - start + 1, AlbumContentAdapter.PAYLOAD_ITEM_CHECKBOX)
    }

    /**
     * From API 33 the typed getter is used; older systems fall back to the untyped one, whose
     * deprecation warning is suppressed.
     */
    @Suppress("DEPRECATION")
    private fun getAlbumItem(): LightboxAlbumItem? =
        if (SdkChecker.isSdk33()) {
            intent.getParcelableExtra(KEY_ALBUM_ITEM, LightboxAlbumItem::class.java)
        } else {
            intent.getParcelableExtra(KEY_ALBUM_ITEM)
        }

    companion object {
        private const val KEY_ALBUM_ITEM = "album_item"
        private const val KEY_FROM_SHARING_TAB = "from_sharing_tab"

        /**
         * Callers that leave out fromSharingTab open the album as not coming from the sharing tab.
         */
        fun getIntent(context: Context, albumItem: LightboxAlbumItem, fromSharingTab: Boolean = false): Intent =
            Intent(context, AlbumContentActivity::class.java).apply {
                putExtra(KEY_ALBUM_ITEM, albumItem)
                putExtra(KEY_FROM_SHARING_TAB, fromSharingTab)
            }

        /**
         * An album of the share tab or of a share link. The passphrase goes along for an album
         * shared with the user, and for one not stored here (id 0), which only it can name.
         */
        fun getNormalAlbumIntentFromSharingTab(context: Context, albumId: Long, isSharedWithMe: Boolean, passphrase: String): Intent {
            // Example: album 0 with passphrase "abc" keeps it, album 42 not shared with the user
            // drops it, and an empty passphrase is dropped in every case.
            val albumPassphrase = passphrase.takeIf { it.isNotEmpty() && (isSharedWithMe || albumId == 0L) }
            return getIntent(context, LightboxAlbumItem(albumId, albumPassphrase), fromSharingTab = true)
        }

        /**
         * Keeps the widget extras so this screen hands the tap on to the lightbox. A widget error is
         * passed by id; no error writes none.
         */
        fun getStartFromWidgetIntent(context: Context, albumItem: LightboxAlbumItem, widgetError: WidgetError?): Intent =
            getIntent(context, albumItem).apply {
                // The widget type marks this intent as started from an album widget, which
                // onCreate checks on a first start.
                putExtra(WidgetNavigateDispatcher.KEY_WIDGET_TYPE, WidgetType.ALBUM)
                widgetError?.let { putExtra(WidgetError.WIDGET_ERROR_KEY, it.id) }
            }
    }
}
