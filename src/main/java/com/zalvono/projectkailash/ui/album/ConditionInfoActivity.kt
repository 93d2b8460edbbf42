/*
 * Displays a read-only summary of the filter conditions behind an album, with every value read
 * from ConditionInfoViewModel. onCreate inflates the layout first, then builds the view model,
 * starts the people grid and observes albumConditionLiveData. Each non-null emission redraws every
 * section through onDataSetChanged, and a null one closes the screen. The injected PeopleAdapter
 * is handed the view model as its provider, so the grid is refreshed by notification and is never
 * given a new list. getIntent packs the item id, passphrase and shared flag under the companion's
 * keys.
 */
package com.zalvono.projectkailash.ui.album

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ActivityConditionInfoBinding
import com.zalvono.projectkailash.datasource.item.ConditionDurationFilter
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.lightbox.PeopleAdapter
import com.zalvono.projectkailash.util.DateUtil
import com.zalvono.projectkailash.util.Utils
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.projectkailash.widget.tagview.TagAdapter
import java.time.LocalDate
import javax.inject.Inject
import kotlin.math.min

class ConditionInfoActivity : BaseActivity() {
    /**
     * Field-injected; it has to be set before setupPeopleRecyclerView reads it during onCreate.
     */
    @Inject
    lateinit var mPeopleAdapter: PeopleAdapter

    private lateinit var binding: ActivityConditionInfoBinding
    private lateinit var mViewModel: ConditionInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initViewModel, because the recycler setup and the observer both go
        // through binding.
        initView()
        initViewModel(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.bt_close)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initView() {
        binding = ActivityConditionInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViewModel(savedInstanceState: Bundle?) {
        // The provider is scoped to this activity, so after a rotation it returns the same
        // instance with its state already loaded.
        mViewModel = ViewModelProvider(this, viewModelFactory)[ConditionInfoViewModel::class]
        // If the activity was launched without extras, the elvis branch finishes it.
        intent.extras?.let {
            // The view model is initialised only on a fresh start; after recreation it already
            // holds its data, and calling init again would reload it.
            if (savedInstanceState == null)
                mViewModel.init(it)
        } ?: finish()

        setupPeopleRecyclerView()

        // The observer is lifecycle-aware, and it redraws the whole screen on every non-null
        // value.
        mViewModel.albumConditionLiveData.observe(this) {
            if (it != null)
                onDataSetChanged()
            else finish()
        }
    }

    private fun setupPeopleRecyclerView() {
        Utils.calculateInfoPersonColumns(this).let {
            // The adapter is capped at six while the grid keeps the full count. For example, 8
            // columns gives the adapter 6 and GridLayoutManager 8.
            mPeopleAdapter.initProvider(mViewModel, min(it, 6))
            binding.peopleRecyclerview.adapter = mPeopleAdapter
            binding.peopleRecyclerview.layoutManager =
                GridLayoutManager(this@ConditionInfoActivity, it)
        }
    }

    private fun onDataSetChanged() {
        // The folder container is always hidden here, while tagSourceFolder gets its own
        // visibility from folderList.
        binding.sourceFoldersContainer.visibility = false.toVisibility()
        mViewModel.folderList.let {
            binding.tagSourceFolder.visibility = it.isNotEmpty().toVisibility()
            // Each tag section follows one rule: hidden when its list is empty, and given a fresh
            // TagAdapter only when it is non-empty. An empty list therefore leaves any earlier
            // adapter in place but out of view.
            if (it.isNotEmpty()) {
                TagAdapter(this, it, R.layout.tag_condition).let { adapter ->
                    binding.tagSourceFolder.adapter = adapter
                }
            }
        }
        binding.tvInTeamLib.text = getString(
            if (mViewModel.inTeamLib) R.string.team_space else R.string.personal_space
        )
        mViewModel.typeList.let {
            binding.fileTypeContainer.visibility = it.isNotEmpty().toVisibility()
            binding.tvTypeInfo.text = getTypeText(it)
        }
        mViewModel.takenTime.let {
            binding.takenTimeContainer.visibility = (it != null).toVisibility()
            it?.let { takenTime -> binding.tvTakenTimeInfo.text = getTakenTimeText(takenTime) }
        }
        mViewModel.keyword.let {
            binding.keywordContainer.visibility = it.isNotEmpty().toVisibility()
            if (it.isNotEmpty()) {
                TagAdapter(this, it, R.layout.tag_condition).let { adapter ->
                    binding.tagKeyword.adapter = adapter
                }
            }
        }
        // The policy labels are set even when their section is hidden, so each policy's stringId
        // is always resolved.
        binding.keywordPolicy.text = getString(mViewModel.keywordPolicy.stringId)
        mViewModel.peopleTableList.let {
            binding.peopleContainer.visibility = it.isNotEmpty().toVisibility()
            if (it.isNotEmpty()) {
                // No new adapter is built; the adapter reads through the view model provider given
                // in setupPeopleRecyclerView, so a notify is enough.
                mPeopleAdapter.notifyDataSetChanged()
            }
        }
        binding.peoplePolicy.text = getString(mViewModel.peoplePolicy.stringId)
        mViewModel.conceptList.let {
            binding.conceptContainer.visibility = it.isNotEmpty().toVisibility()
            if (it.isNotEmpty()) {
                TagAdapter(this, it, R.layout.tag_condition).let { adapter ->
                    binding.tagConcepts.adapter = adapter
                }
            }
        }
        binding.conceptsPolicy.text = getString(mViewModel.conceptPolicy.stringId)
        mViewModel.locationList.let {
            binding.locationContainer.visibility = it.isNotEmpty().toVisibility()
            if (it.isNotEmpty()) {
                TagAdapter(this, it, R.layout.tag_condition).let { adapter ->
                    binding.tagLocation.adapter = adapter
                }
            }
        }
        mViewModel.ratingList.let {
            binding.ratingContainer.visibility = it.isNotEmpty().toVisibility()
            if (it.isNotEmpty()) {
                TagAdapter(this, it, R.layout.tag_condition).let { adapter ->
                    binding.tagRating.adapter = adapter
                }
            }
        }
        mViewModel.tagList.let {
            binding.tagsContainer.visibility = it.isNotEmpty().toVisibility()
            if (it.isNotEmpty()) {
                TagAdapter(this, it, R.layout.tag_condition).let { adapter ->
                    binding.tagTags.adapter = adapter
                }
            }
        }
        binding.tagsPolicy.text = getString(mViewModel.tagPolicy.stringId)
        mViewModel.cameraList.let {
            binding.cameraContainer.visibility = it.isNotEmpty().toVisibility()
            if (it.isNotEmpty()) {
                TagAdapter(this, it, R.layout.tag_condition).let { adapter ->
                    binding.tagCamera.adapter = adapter
                }
            }
        }
        mViewModel.lensList.let {
            binding.lensContainer.visibility = it.isNotEmpty().toVisibility()
            if (it.isNotEmpty()) {
                TagAdapter(this, it, R.layout.tag_condition).let { adapter ->
                    binding.tagLens.adapter = adapter
                }
            }
        }
        mViewModel.exposureTimeList.let {
            binding.exposureTimeContainer.visibility = it.isNotEmpty().toVisibility()
            if (it.isNotEmpty()) {
                TagAdapter(this, it, R.layout.tag_condition).let { adapter ->
                    binding.tagExposureTime.adapter = adapter
                }
            }
        }
        mViewModel.focalLengthList.let {
            binding.focalLengthContainer.visibility = it.isNotEmpty().toVisibility()
            if (it.isNotEmpty()) {
                TagAdapter(this, it, R.layout.tag_condition).let { adapter ->
                    binding.tagFocalLength.adapter = adapter
                }
            }
        }
        mViewModel.apertureList.let {
            binding.apertureContainer.visibility = it.isNotEmpty().toVisibility()
            if (it.isNotEmpty()) {
                TagAdapter(this, it, R.layout.tag_condition).let { adapter ->
                    binding.tagAperture.adapter = adapter
                }
            }
        }
        mViewModel.isoList.let {
            binding.isoContainer.visibility = it.isNotEmpty().toVisibility()
            if (it.isNotEmpty()) {
                TagAdapter(this, it, R.layout.tag_condition).let { adapter ->
                    binding.tagIso.adapter = adapter
                }
            }
        }
    }

    /**
     * Builds the summary from the type list. "Photos" appears when ALL_PHOTO is present or when
     * all four photo subtypes are present, and "Video" appears when ALL_VIDEO is present or when
     * both video subtypes are. For example, [ALL_PHOTO, NORMAL_VIDEO, VIDEO360] gives str_photos +
     * ", " + str_video, while [NORMAL_PHOTO, BURST] gives an empty string even though the
     * container stays visible.
     */
    private fun getTypeText(typeList: List<ConditionInfoViewModel.ConditionItemType>): String {
        val stringBuilder = StringBuilder()
        if (typeList.contains(ConditionInfoViewModel.ConditionItemType.ALL_PHOTO)
            || (typeList.contains(ConditionInfoViewModel.ConditionItemType.NORMAL_PHOTO)
                    && typeList.contains(ConditionInfoViewModel.ConditionItemType.BURST)
                    && typeList.contains(ConditionInfoViewModel.ConditionItemType.PHOTO360)
                    && typeList.contains(ConditionInfoViewModel.ConditionItemType.LIVE))
        )
            stringBuilder.append(getString(R.string.str_photos))
        if (typeList.contains(ConditionInfoViewModel.ConditionItemType.ALL_VIDEO)
            || (typeList.contains(ConditionInfoViewModel.ConditionItemType.NORMAL_VIDEO)
                    && typeList.contains(ConditionInfoViewModel.ConditionItemType.VIDEO360))
        ) {
            // The separator is added only when photos were already written, so a video-only list
            // has no leading comma.
            if (stringBuilder.isNotEmpty())
                stringBuilder.append(", ")
            stringBuilder.append(getString(R.string.str_video))
        }
        return stringBuilder.toString()
    }

    private fun getTakenTimeText(takenTime: ConditionDurationFilter): String {
        // Times are in seconds; convert to epoch days
        val start = takenTime.startTime?.let {
            // Integer division by 86400 drops the time of day, which counts days from the UTC
            // epoch. For example, 1700000000 gives day 19675 with 80000 seconds discarded.
            LocalDate.ofEpochDay(it / 60 / 60 / 24).let { date ->
                DateUtil.getDateString(date, true)
            }
        } ?: ""

        val end = takenTime.endTime?.let {
            LocalDate.ofEpochDay(it / 60 / 60 / 24).let { date ->
                DateUtil.getDateString(date, true)
            }
        } ?: ""

        // When one bound is missing, trim removes the leftover space. A start-only filter gives
        // "start ~", an end-only filter gives "~ end", and no bounds at all gives "~".
        return "$start ~ $end".trim()
    }

    /**
     * The extras keys are shared between getIntent and the bundle that initViewModel passes to the
     * view model.
     */
    companion object {
        const val ID = "id"
        const val PASSPHRASE = "passphrase"
        const val IS_SHARED_WITH_ME = "is_shared_with_me"

        /**
         * The passphrase may be null, and Bundle.putString stores it as null under PASSPHRASE.
         */
        fun getIntent(
            context: Context,
            itemId: Long,
            passphrase: String?,
            isSharedWithMe: Boolean
        ): Intent {
            val bundle = Bundle()
            bundle.putLong(ID, itemId)
            bundle.putString(PASSPHRASE, passphrase)
            bundle.putBoolean(IS_SHARED_WITH_ME, isSharedWithMe)

            return Intent(context, ConditionInfoActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }
}
