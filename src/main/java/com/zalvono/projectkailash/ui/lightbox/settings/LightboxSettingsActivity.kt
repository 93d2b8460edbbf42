/*
 * Binds four lightbox preferences to the screen's controls. onCreate first reads each value from
 * preferenceManager into its radio group or switch, and only then attaches a listener that writes
 * each later change straight back. Because of that order, showing the stored value never writes it
 * again. Slideshow speed is stored as an index into SPEED_IDS and video quality as the QualityBias
 * key of QUALITY_IDS, so both tables translate between stored values and view ids in both
 * directions.
 */
package com.zalvono.projectkailash.ui.lightbox.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.lightbox.VideoInfoHelper
import javax.inject.Inject

/**
 * Settings of the lightbox: slideshow speed and order, video quality, and whether date and place
 * are shown. Each change is stored at once.
 */
class LightboxSettingsActivity : BaseActivity() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lightbox_settings)
        val toolbar = findViewById<Toolbar>(R.id.lightbox_settings_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val speed = findViewById<RadioGroup>(R.id.lightbox_settings_speed)
        // getOrElse covers any stored index outside 0..2, negative or too large, by checking the
        // fast button.
        speed.check(SPEED_IDS.getOrElse(preferenceManager.slideshowSpeed) { SPEED_IDS[0] })
        // indexOf gives -1 for an id that is not in the list, as when the group is cleared, and
        // takeIf drops it. So only 0, 1 or 2 is ever stored; checking the normal button stores 1.
        speed.setOnCheckedChangeListener { _, checkedId ->
            SPEED_IDS.indexOf(checkedId).takeIf { it >= 0 }?.let { preferenceManager.slideshowSpeed = it }
        }

        val shuffle = findViewById<SwitchCompat>(R.id.lightbox_settings_shuffle)
        shuffle.isChecked = preferenceManager.slideshowIsShuffle
        shuffle.setOnCheckedChangeListener { _, checked -> preferenceManager.slideshowIsShuffle = checked }

        val quality = findViewById<RadioGroup>(R.id.lightbox_settings_quality)
        // A stored bias with no entry in the map checks the auto button.
        quality.check(QUALITY_IDS[preferenceManager.playQuality] ?: R.id.lightbox_settings_quality_auto)
        // Looks the key up by its value. The five ids differ, so at most one entry matches, and an
        // id outside the map stores nothing.
        quality.setOnCheckedChangeListener { _, checkedId ->
            QUALITY_IDS.entries.firstOrNull { it.value == checkedId }?.let { preferenceManager.playQuality = it.key }
        }

        val dateAndPlace = findViewById<SwitchCompat>(R.id.lightbox_settings_date_location)
        dateAndPlace.isChecked = preferenceManager.isDisplayDateAndLocationInfo
        dateAndPlace.setOnCheckedChangeListener { _, checked -> preferenceManager.isDisplayDateAndLocationInfo = checked }
    }

    companion object {
        /**
         * Each button's position in the list is its stored value: 0 fast, 1 normal, 2 slow.
         * Reordering the list changes what previously saved values mean.
         */
        private val SPEED_IDS = listOf(
            R.id.lightbox_settings_speed_fast,
            R.id.lightbox_settings_speed_normal,
            R.id.lightbox_settings_speed_slow,
        )

        private val QUALITY_IDS = mapOf(
            VideoInfoHelper.QualityBias.AUTO to R.id.lightbox_settings_quality_auto,
            VideoInfoHelper.QualityBias.HIGH to R.id.lightbox_settings_quality_high,
            VideoInfoHelper.QualityBias.MEDIUM to R.id.lightbox_settings_quality_medium,
            VideoInfoHelper.QualityBias.LOW to R.id.lightbox_settings_quality_low,
            VideoInfoHelper.QualityBias.ORIGINAL to R.id.lightbox_settings_quality_original,
        )

        fun getIntent(context: Context): Intent = Intent(context, LightboxSettingsActivity::class.java)
    }
}
