package com.zalvono.projectkailash.ui.lightbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity.Companion.parcelable
import javax.inject.Inject

/**
 * The info page of one lightbox item.
 */
class PhotoInfoActivity : BaseActivity() {

    @Inject
    lateinit var mPeopleAdapter: PeopleAdapter

    private lateinit var mViewModel: PhotoInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.parcelable(KEY_ITEM, TimelineImage::class.java)
        if (item == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_photo_info)
        val toolbar = findViewById<Toolbar>(R.id.photo_info_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        mViewModel = ViewModelProvider(this, viewModelFactory)[PhotoInfoViewModel::class.java]
        val stored = objectBoxHelper.imageTableBox
            .query(ImageTable_.itemId.equal(item.itemId)).build().find()
            .firstOrNull { it.inTeamLib == item.inTeamLib }
        mViewModel.init(item, stored, emptyList())

        val people = findViewById<RecyclerView>(R.id.photo_info_people)
        people.layoutManager = GridLayoutManager(this, PEOPLE_COLUMNS)
        mPeopleAdapter.initProvider(mViewModel, PEOPLE_COLUMNS)
        people.adapter = mPeopleAdapter
        people.visibility = if (mViewModel.peopleTableList.isEmpty()) View.GONE else View.VISIBLE

        val container = findViewById<LinearLayout>(R.id.photo_info_rows)
        mViewModel.rowsLiveData.observe(this) { rows ->
            container.removeAllViews()
            val inflater = LayoutInflater.from(this)
            rows.forEach { row ->
                val view = inflater.inflate(R.layout.item_photo_info_row, container, false)
                view.findViewById<TextView>(R.id.photo_info_label).setText(row.label)
                view.findViewById<TextView>(R.id.photo_info_value).text = row.value
                container.addView(view)
            }
        }
    }

    companion object {
        private const val KEY_ITEM = "item"
        private const val PEOPLE_COLUMNS = 5

        fun getIntent(context: Context, item: TimelineImage): Intent =
            Intent(context, PhotoInfoActivity::class.java).putExtra(KEY_ITEM, item)
    }
}
