/*
 * Shows the photos of one smart album, taken from a LightboxSmartAlbumItem in the intent; the
 * screen closes at once if the intent carries none. The item and a from-map flag go to
 * SmartAlbumContentViewModel, whose LiveData feed the grid adapter, the empty and progress views,
 * the options menu and the error snackbar. The adapter's click callbacks start either the lightbox
 * or an ordinary album screen. Renaming and face confirmation both run through one result
 * launcher, and an OK result updates the title and reloads the content. When the ViewModel reports
 * the album gone, the screen ends.
 */
package com.zalvono.projectkailash.ui.smartalbum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.appwidget.WidgetType
import com.zalvono.projectkailash.appwidget.common.WidgetError
import com.zalvono.projectkailash.appwidget.common.WidgetNavigateDispatcher
import com.zalvono.projectkailash.appwidget.common.WidgetNavigateDispatcher.tryWidgetNavigate
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.album.AlbumContentActivity
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxAlbumItem
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxSmartAlbumItem
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The photos of one smart album, or of the place picked on the map. A tap opens the lightbox. For
 * a person: rename, and confirm the faces the station is unsure of.
 */
class SmartAlbumContentActivity : BaseActivity() {

    @Inject
    lateinit var mAdapter: SmartAlbumContentAdapter

    @Inject
    lateinit var personSelectionModeManager: PersonSelectionModeManager

    private lateinit var mViewModel: SmartAlbumContentViewModel
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screens_activity_list)
        // Reading the item comes first: without it there is nothing to load, so the screen
        // finishes before the toolbar or the ViewModel are touched.
        val item = getSmartAlbumItem()
        if (item == null) {
            finish()
            return
        }
        toolbar = findViewById(R.id.screens_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.bt_back)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        mViewModel = ViewModelProvider(this, viewModelFactory)[SmartAlbumContentViewModel::class.java]
        // The from-map flag defaults to false, so intents built by getIntent alone load from the
        // repository.
        mViewModel.init(item, intent.getBooleanExtra(KEY_FROM_MAP, false))
        // The title is read once here. After a rename, the launcher callback sets the toolbar
        // title directly.
        title = mViewModel.title

        setupList()
        observeData()

        // A widget tap continues to the lightbox, once; a recreated screen stays here.
        if (savedInstanceState == null && intent.hasExtra(WidgetNavigateDispatcher.KEY_WIDGET_TYPE)) {
            tryWidgetNavigate()
        }
    }

    private fun setupList() {
        val list = findViewById<RecyclerView>(R.id.screens_list)
        // The column count comes from resources, so it can differ by screen configuration.
        val spanCount = resources.getInteger(R.integer.screens_image_span_count)
        list.layoutManager = GridLayoutManager(this, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The existing-albums row, when present, sits at position 0 and takes the whole
                // width; every image takes one cell.
                override fun getSpanSize(position: Int): Int = if (mAdapter.isFullSpan(position)) spanCount else 1
            }
        }
        list.adapter = mAdapter
        // The adapter reports an index into the image list that excludes the header row, so it
        // matches the image order the ViewModel loaded for this item.
        mAdapter.onImageClickListener = SmartAlbumContentAdapter.OnImageClickListener { position, _ ->
            val item = mViewModel.albumItem ?: return@OnImageClickListener
            startActivity(LightboxActivity.getStartSmartAlbumIntent(this, position, item))
        }
        // An album with an empty passphrase is opened with null in its place.
        mAdapter.existingAlbumsAdapter.onAlbumClickListener = ExistingAlbumsAdapter.OnAlbumClickListener { album ->
            startActivity(AlbumContentActivity.getIntent(this, LightboxAlbumItem(album.id, album.passphrase.ifEmpty { null }, album.name)))
        }
    }

    private fun observeData() {
        val empty = findViewById<TextView>(R.id.screens_empty)
        val progress = findViewById<ProgressBar>(R.id.screens_progress)
        empty.setText(R.string.str_smart_album_no_photos)
        // The empty label is computed by both this observer and the busy observer, each reading
        // the other's current value. It therefore shows only when loading has finished with no
        // images, whichever update arrives last.
        mViewModel.imagesLiveData.observe(this) { images ->
            mAdapter.setImages(images)
            empty.visibility = (images.isEmpty() && mViewModel.isBusyLiveData.value != true).toVisibility()
        }
        // The outer adapter is notified as well, because its header row exists only while this
        // album list is non-empty, and that changes its item count and positions.
        mViewModel.existingAlbumsLiveData.observe(this) { albums ->
            mAdapter.existingAlbumsAdapter.setAlbums(albums)
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.isBusyLiveData.observe(this) { busy ->
            progress.visibility = busy.toVisibility()
            empty.visibility = (!busy && mViewModel.imageList.isEmpty()).toVisibility()
        }
        // The confirm item's visibility is decided when the menu is built, so the menu is rebuilt
        // whenever this flag changes.
        mViewModel.hasUnconfirmedFacesLiveData.observe(this) { invalidateOptionsMenu() }
        // A null error value shows nothing.
        mViewModel.errorLiveData.observe(this) { error -> error?.let { SnackbarHelper.showError(it) } }
        // A missing album ends the screen with a lasting message instead of leaving an empty list.
        mViewModel.albumGoneLiveData.observe(this) { gone ->
            if (gone) {
                EventBus.getDefault().unregister(this)
                SnackbarHelper.showSticky(getString(R.string.str_person_not_found))
                finish()
            }
        }
    }

    /**
     * Registered as a property initializer, so the registration exists before the activity is
     * started, as registerForActivityResult requires. Cancelled results change nothing.
     */
    private val personChangeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        // If the result carries no new name, the title stays as it is, but the reload still runs,
        // for example after faces were confirmed.
        RenamePersonActivity.getNewNameFromIntent(result.data)?.let { toolbar.title = it }
        mViewModel.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // isPerson is false for map content, so a person opened from the map gets no person items.
        if (mViewModel.isPerson) {
            menu.add(Menu.NONE, MENU_RENAME, Menu.NONE, R.string.str_rename_person)
            // This item is hidden unless the ViewModel has reported unconfirmed faces at the time
            // the menu is built.
            menu.add(Menu.NONE, MENU_CONFIRM_FACES, Menu.NONE, R.string.str_confirm_faces)
                .setVisible(mViewModel.hasUnconfirmedFacesLiveData.value == true)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Before an item is known, every selection falls through to the default handling.
        val albumItem = mViewModel.albumItem ?: return super.onOptionsItemSelected(item)
        when (item.itemId) {
            // The current toolbar title is passed as the person's name, or an empty string when
            // there is no title.
            MENU_RENAME -> personChangeLauncher.launch(RenamePersonActivity.getIntent(this, albumItem.itemId, albumItem.inTeamLib, toolbar.title?.toString().orEmpty()))
            MENU_CONFIRM_FACES -> personChangeLauncher.launch(ConfirmFaceActivity.getIntent(this, albumItem.itemId, albumItem.inTeamLib, toolbar.title?.toString().orEmpty()))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * API 33 and later use the type-checked overload; older versions use the deprecated untyped
     * one.
     */
    @Suppress("DEPRECATION")
    private fun getSmartAlbumItem(): LightboxSmartAlbumItem? =
        if (SdkChecker.isSdk33()) {
            intent.getParcelableExtra(KEY_SMART_ALBUM_ITEM, LightboxSmartAlbumItem::class.java)
        } else {
            intent.getParcelableExtra(KEY_SMART_ALBUM_ITEM)
        }

    companion object {
        // Read back by WidgetNavigateDispatcher under this name.
        private const val KEY_SMART_ALBUM_ITEM = "smart_album_item"
        private const val KEY_FROM_MAP = "from_map"
        private const val MENU_RENAME = 1
        private const val MENU_CONFIRM_FACES = 2

        /**
         * The item is the only required extra; onCreate closes the screen when it is absent.
         */
        fun getIntent(context: Context, item: LightboxSmartAlbumItem): Intent =
            Intent(context, SmartAlbumContentActivity::class.java).putExtra(KEY_SMART_ALBUM_ITEM, item)

        /**
         * The photos MapViewContentHelper holds, under the given place album.
         */
        fun getMapContentIntent(context: Context, item: LightboxSmartAlbumItem): Intent =
            getIntent(context, item).putExtra(KEY_FROM_MAP, true)

        /**
         * Keeps the widget extras so this screen hands the tap on to the lightbox. A widget error
         * is passed by id; no error writes none.
         */
        fun getStartFromWidgetIntent(context: Context, item: LightboxSmartAlbumItem, widgetError: WidgetError?): Intent =
            getIntent(context, item).apply {
                // The widget type written here is always the people album, whatever the item is.
                putExtra(WidgetNavigateDispatcher.KEY_WIDGET_TYPE, WidgetType.PEOPLE_ALBUM)
                widgetError?.let { putExtra(WidgetError.WIDGET_ERROR_KEY, it.id) }
            }
    }
}
