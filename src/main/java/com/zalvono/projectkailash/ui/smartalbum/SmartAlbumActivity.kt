/*
 * Shows one kind of smart album as either a grid fragment or a map fragment; the kind is chosen by
 * the enum name passed in the launching intent. onCreate parses the type, sets up the toolbar and
 * hands the type to SmartAlbumViewModel. After that, two LiveData flags (team library and map
 * view) drive showContent, which swaps in the matching fragment and rebuilds the options menu.
 * Menu items only ask the ViewModel to flip one of those flags, and the change reaches the screen
 * through the observers.
 */
package com.zalvono.projectkailash.ui.smartalbum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.AlbumRepository.SmartAlbumType
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewFragment
import javax.inject.Inject

/**
 * The albums of one smart album type (subjects, places, tags, …). Places can be shown on the
 * map; a user with both libraries can switch between them.
 */
class SmartAlbumActivity : BaseActivity() {

    @Inject
    lateinit var mAdapter: SmartAlbumGridAdapter

    private lateinit var mViewModel: SmartAlbumViewModel
    private lateinit var type: SmartAlbumType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screens_activity_container)
        // The type travels as its enum name. A missing extra, or a name that matches no constant,
        // yields null.
        val parsed = intent.getStringExtra(KEY_TYPE)?.let { name ->
            SmartAlbumType.values().firstOrNull { it.name == name }
        }
        // Without a valid type the screen closes before any ViewModel work, so the code after this
        // point can rely on type being set.
        if (parsed == null) {
            finish()
            return
        }
        type = parsed
        val toolbar = findViewById<Toolbar>(R.id.screens_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.bt_back)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        title = getString(getTitleRes(type))

        // ViewModelProvider keeps the same ViewModel across a configuration change, so init is
        // handed the type again on every recreation.
        mViewModel = ViewModelProvider(this, viewModelFactory)[SmartAlbumViewModel::class.java]
        mViewModel.init(type)
        // Both observers call showContent, which reads both flag values itself, so a change in
        // either flag is combined with the current value of the other.
        mViewModel.inTeamLibLiveData.observe(this) { showContent() }
        mViewModel.isMapViewLiveData.observe(this) { showContent() }
    }

    private fun showContent() {
        val inTeamLib = mViewModel.inTeamLibLiveData.value == true
        val mapView = mViewModel.isMapViewLiveData.value == true
        // The tag encodes all three inputs: the type's string form, then the library flag, then
        // the map flag. For example, a team-library grid ends in "/true/false". If a fragment is
        // already present under that tag, the wanted view is showing and nothing is replaced.
        val tag = "$type/$inTeamLib/$mapView"
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        val fragment = if (mapView) {
            MapViewFragment.newInstance(inTeamLib)
        } else {
            SmartAlbumGridFragment.newInstance(type, inTeamLib)
        }
        // Replacing the container leaves only one content fragment at a time.
        supportFragmentManager.beginTransaction()
            .replace(R.id.screens_container, fragment, tag)
            .commit()
        // The map item's title depends on the map flag, so the menu is rebuilt after each swap.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The switch item is always added but is visible only when the ViewModel reports that
        // switching is possible.
        menu.add(Menu.NONE, MENU_SWITCH_LIBRARY, Menu.NONE, R.string.str_switch_library)
            .setVisible(mViewModel.canSwitchLibrary)
        // Only places get the map toggle; its title names the view a tap switches to.
        if (mViewModel.isPlace) {
            val title = if (mViewModel.isMapViewLiveData.value == true) R.string.str_show_as_grid else R.string.str_show_on_map
            menu.add(Menu.NONE, MENU_TOGGLE_MAP, Menu.NONE, title)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // These calls only change ViewModel state; the fragment swap follows through the observers
        // set up in onCreate.
        when (item.itemId) {
            MENU_SWITCH_LIBRARY -> mViewModel.switchLibrary()
            MENU_TOGGLE_MAP -> mViewModel.toggleMapView()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        private const val KEY_TYPE = "smart_album_type"
        private const val MENU_SWITCH_LIBRARY = 1
        private const val MENU_TOGGLE_MAP = 2

        /**
         * The type is written by name, which is the form onCreate matches against.
         */
        fun getIntent(context: Context, type: SmartAlbumType): Intent =
            Intent(context, SmartAlbumActivity::class.java).putExtra(KEY_TYPE, type.name)

        /**
         * Any type not listed here gets the unnamed title.
         */
        fun getTitleRes(type: SmartAlbumType): Int = when (type) {
            SmartAlbumType.PERSON -> R.string.str_smart_album_people
            SmartAlbumType.CONCEPT -> R.string.str_smart_album_subjects
            SmartAlbumType.PLACE -> R.string.str_smart_album_places
            SmartAlbumType.TAG -> R.string.str_smart_album_tags
            SmartAlbumType.VIDEO -> R.string.str_smart_album_videos
            SmartAlbumType.MY_FAVORITE -> R.string.str_smart_album_favorites
            SmartAlbumType.RECENTLY_ADDED -> R.string.str_smart_album_recently_added
            SmartAlbumType.SIMILAR -> R.string.str_smart_album_similar
            else -> R.string.str_smart_album_unnamed
        }
    }
}
