package com.zalvono.projectkailash.ui.lightbox.similar.ui.grid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import javax.inject.Inject

/**
 * All photos of one similar group as a grid.
 */
class SimilarGridViewActivity : BaseActivity() {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var gridViewAdapter: GridViewAdapter

    private lateinit var mViewModel: GridViewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_similar_grid)
        val toolbar = findViewById<Toolbar>(R.id.similar_grid_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        mViewModel = ViewModelProvider(this, viewModelFactory)[GridViewViewModel::class.java]
        mViewModel.init(readImages(intent))

        val list = findViewById<RecyclerView>(R.id.similar_grid_list)
        list.layoutManager = GridLayoutManager(this, COLUMNS)
        list.adapter = gridViewAdapter
        gridViewAdapter.onItemClick = { position ->
            val images = mViewModel.imagesLiveData.value.orEmpty()
            if (position in images.indices) {
                startActivity(LightboxActivity.getStartImagesIntent(this, position, ArrayList(images)))
            }
        }
        mViewModel.imagesLiveData.observe(this) { images ->
            gridViewAdapter.setImages(images)
            title = resources.getQuantityString(R.plurals.viewer_similar_count, images.size, images.size)
            if (images.isEmpty()) finish()
        }
    }

    companion object {
        private const val KEY_IMAGES = "similar_images"
        private const val COLUMNS = 3

        fun getIntent(context: Context, images: ArrayList<TimelineImage>): Intent =
            Intent(context, SimilarGridViewActivity::class.java).putParcelableArrayListExtra(KEY_IMAGES, images)

        @Suppress("DEPRECATION")
        private fun readImages(intent: Intent): List<TimelineImage> =
            if (SdkChecker.isSdk33()) {
                intent.getParcelableArrayListExtra(KEY_IMAGES, TimelineImage::class.java)
            } else {
                intent.getParcelableArrayListExtra(KEY_IMAGES)
            }.orEmpty()
    }
}
