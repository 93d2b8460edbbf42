package com.zalvono.projectkailash.upload.queue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ActivityUploadQueueBinding
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.photobackup.event.PhotoBackupOnOffEvent
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService
import com.zalvono.projectkailash.photobackup.ui.PBStatusActivity
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.upload.queue.adapter.SkippedFilesAdapter
import com.zalvono.projectkailash.upload.queue.adapter.SleepBackupAdapter
import com.zalvono.projectkailash.upload.queue.adapter.UploadHeaderAdapter
import com.zalvono.projectkailash.upload.queue.adapter.UploadProgressAdapter
import com.zalvono.projectkailash.upload.queue.adapter.UploadQueueAdapter
import com.zalvono.projectkailash.util.SchedulerProvider
import com.zalvono.projectkailash.util.event.StartUploadEvent
import com.zalvono.projectkailash.util.protectedSubList
import com.zalvono.sylibx.symediauploader.core.util.ServiceStatus
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UploadQueueActivity : BaseActivity() {
    companion object {
        fun getIntent(context: Context) = Intent(context, UploadQueueActivity::class.java)

        private const val KEY_FINISH_WHEN_COMPLETE = "finish_when_complete"
        fun getIntentForShareExt(context: Context) =
            getIntent(context).apply { putExtra(KEY_FINISH_WHEN_COMPLETE, true) }
        const val ACTION_VIEW_UPLOAD_PROGRESS = "action_view_upload_progress"
        fun getIntentForNotification(context: Context) =
            getIntent(context).apply { action = ACTION_VIEW_UPLOAD_PROGRESS }
    }

    private val finishWhenComplete
        get() = intent.getBooleanExtra(KEY_FINISH_WHEN_COMPLETE, false)
    private val isWatcherEnabled
        get() = mViewModel.watcherSettings.isWatcherEnabled()

    private lateinit var binding: ActivityUploadQueueBinding

    private lateinit var mToolbar: Toolbar
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mEmptyView: View
    private val mProgressAdapter = UploadProgressAdapter()
    private val mSleepTimeBackupAdapter = SleepBackupAdapter()
    private val mSkippedItemsAdapter = SkippedFilesAdapter()
    private val mHeaderAdapter = UploadHeaderAdapter()

    @Inject
    lateinit var mAdapter: UploadQueueAdapter

    private lateinit var mViewModel: UploadQueueViewModel

    private var uploadQueueListDisposable: Disposable? = null
    private var uploadProgressDisposable: Disposable? = null

    override fun handleOnBackPressed() {
        startActivity(MainActivity.getClearTopIntent(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is intercepted only when opened from the notification. handleOnBackPressed then
        // returns to MainActivity with a clear-top intent instead of finishing.
        interceptBackPressed = intent.action == ACTION_VIEW_UPLOAD_PROGRESS
        initView()
        initViewModel()
        setupViews()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        setupBackupEnableStatus()
        mViewModel.listAllUploadTasks()
    }

    override fun onDestroy() {
        // Pairs with the registration at the end of observeData.
        mViewModel.unregisterOnSharedPreferenceChangeListener(backupActivatedStateListener)
        if (finishWhenComplete) {
            // Only the share-extension launch clears the sticky StartUploadEvent, so other
            // launches leave it for later subscribers.
            EventBus.getDefault().removeStickyEvent(StartUploadEvent::class.java)
        }
        // Disposing stops both subscriptions from touching views after the activity is gone.
        uploadQueueListDisposable?.dispose()
        uploadQueueListDisposable = null
        uploadProgressDisposable?.dispose()
        uploadProgressDisposable = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_upload_queue, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.action_settings)?.isVisible = isWatcherEnabled
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            startActivity(PBStatusActivity.getIntent(this))
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initView() {
        binding = ActivityUploadQueueBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this, viewModelFactory)[UploadQueueViewModel::class]
    }

    private fun setupViews() {
        mToolbar = binding.uploadQueueToolbar
        setSupportActionBar(mToolbar)
        mToolbar.setNavigationIcon(R.drawable.bt_back)
        mToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mEmptyView = binding.emptyView
        setupBackupEnableStatus()

        mRecyclerView = binding.uploadQueueRecyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val drawable = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val d = ContextCompat.getDrawable(this, R.drawable.divider)
        d?.let { drawable.setDrawable(it) }
        mRecyclerView.addItemDecoration(drawable)
        // The queue adapter gets its provider before it is attached to the recycler.
        mAdapter.initProvider(mViewModel)
        // The order of the adapters fixes the section order: progress, sleep backup, skipped
        // files, header, then queue rows.
        mRecyclerView.adapter = ConcatAdapter(
            mProgressAdapter,
            mSleepTimeBackupAdapter,
            mSkippedItemsAdapter,
            mHeaderAdapter,
            mAdapter
        )
    }

    private fun setupBackupEnableStatus() {
        // Invalidating the menu makes onPrepareOptionsMenu re-check whether settings should show.
        invalidateOptionsMenu()
        supportActionBar?.title = getString(if (isWatcherEnabled) R.string.str_photo_backup_queue_title else R.string.str_upload_queue)
        binding.emptyIcon.setImageResource(if (isWatcherEnabled) R.drawable.empty_backup_done else R.drawable.empty_no_items)
        binding.emptyText.setText(if (isWatcherEnabled) R.string.str_photo_backup_empty_desc else R.string.str_no_items)
    }

    private fun observeData() {
        // observe upload status
        mViewModel.uploaderStatus.observe(this, object : Observer<ServiceStatus> {
            private var currentValue: ServiceStatus? = null
            override fun onChanged(value: ServiceStatus) {
                // Reloads only on a real, non-preparing status change where the error or
                // dissatisfied flag flipped. The first non-preparing value always reloads because
                // currentValue starts null.
                if (value != currentValue
                    && !value.isPreparing
                    && (currentValue == null || value.isError != currentValue!!.isError || value.isDissatisfied != currentValue!!.isDissatisfied)
                ) {
                    mViewModel.listAllUploadTasks()
                }
                currentValue = value
            }
        })

        // observe upload changes
        uploadQueueListDisposable = mViewModel.uploadQueueListSubject
            .debounce(100, TimeUnit.MILLISECONDS, SchedulerProvider.io())
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe { list ->
                val firstFastlaneIndex = list.indexOfLast { it.providerType.isFastlane }
                // indexOfLast gives the position of the last fastlane task. When that is beyond
                // 15, only the tasks before it are sorted and the first 15 are shown. For example,
                // with 40 tasks and the last fastlane at 20, items 0 to 19 are sorted and 15 kept.
                // The dissatisfied filter below is not applied on this branch.
                val sublist = if (firstFastlaneIndex > 15) {
                    val fastlaneList = list.protectedSubList(0, firstFastlaneIndex)
                        .sortedWith(UploadQueueComparator::compareByProviderAndStatus)
                    fastlaneList.protectedSubList(0, 15)
                } else {
                    val listSubList = list.protectedSubList(0, 15).run {
                        // Backup tasks are dropped after taking the first 15, so fewer than 15
                        // rows may be shown.
                        if (!mViewModel.uploaderIsDissatisfied) {
                            this
                        } else {
                            // hide backup tasks while the uploader is dissatisfied
                            this.filterNot { it.providerType.isBackup }
                        }
                    }
                    listSubList.sortedWith(UploadQueueComparator::compareByProviderAndStatus)
                }

                val skippedFiles = mViewModel.skippedFileCount()
                val backupCheckTaskCount = BackupCheckJobService.backupCheckTaskCount.value ?: 0
                // A null backup-check count counts as zero, and pending checks alone keep the list
                // visible.
                val hasQueueItems = list.isNotEmpty() || backupCheckTaskCount > 0
                val showErrorBadge = (mViewModel.uploaderIsError || mViewModel.uploaderIsDissatisfied) && isWatcherEnabled
                val hasFooter = hasQueueItems || skippedFiles > 0 || showErrorBadge
                // The recycler and the empty view are always shown exclusively.
                mRecyclerView.isVisible = hasFooter
                mEmptyView.isVisible = !hasFooter

                mProgressAdapter.setVisibility(hasQueueItems || showErrorBadge)
                mSleepTimeBackupAdapter.setVisibility(isWatcherEnabled, sublist.size, backupCheckTaskCount)
                mSkippedItemsAdapter.setCount(skippedFiles)
                mHeaderAdapter.setVisibility(sublist.isNotEmpty())
                // Diffs from the list the adapter currently shows, so queueList must still hold
                // the previous list here. Passing true lets the result report moves.
                val diffResult = DiffUtil.calculateDiff(DiffCallBack(mViewModel.queueList, sublist), true)
                diffResult.dispatchUpdatesTo(mAdapter)
                // Stored after dispatching so queueList matches the adapter's rows. The progress
                // and backup-check observers read positions and sizes from it.
                mViewModel.queueList = sublist

                // Opened from the share extension, the screen closes once no uncompleted tasks
                // remain.
                if (finishWhenComplete && mViewModel.uploadTaskManager.getUnCompleteTaskNum() == 0) finish()
            }

        // observer upload progress
        uploadProgressDisposable = mViewModel.uploadProgressObservable
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe { uploadProgressChangeBean ->
                val idx = mViewModel.queueList.indexOf(uploadProgressChangeBean.task)
                // idx is -1 when the task is not among the displayed rows. The position is local
                // to mAdapter, and ConcatAdapter offsets it past the sections before it.
                mAdapter.notifyItemChanged(idx, UploadQueueAdapter.Companion.PayloadType.PROGRESS_BAR)
            }

        // observe backup check remain
        BackupCheckJobService.backupCheckTaskCount.observe(this) {
            // Uses the count of displayed rows, matching the sublist size passed on each list
            // update.
            val itemCount = mViewModel.queueList.size
            mSleepTimeBackupAdapter.setVisibility(isWatcherEnabled, itemCount, it)
        }

        mViewModel.registerOnSharedPreferenceChangeListener(backupActivatedStateListener)
    }

    private val backupActivatedStateListener = object : PhotoBackupConfig.Listener {
        override fun backupActivatedChanged(newValue: Boolean) {
            setupBackupEnableStatus()
            mViewModel.listAllUploadTasks()
        }

        override fun photoOnlyChanged(newValue: Boolean) {
            mViewModel.listAllUploadTasks()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPhotoBackupOnOffEvent(e: PhotoBackupOnOffEvent) {
        // Turning photo backup off closes this screen.
        if (!e.enabled) {
            finish()
        }
    }

    private inner class DiffCallBack(
        private val oldData: List<UploadQueueTable>,
        private val newData: List<UploadQueueTable>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldData.size
        }

        override fun getNewListSize(): Int {
            return newData.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match by id and count as unchanged while the status is equal. Every change
            // yields an ITEM_STATUS payload for a partial rebind.
            return oldData[oldItemPosition].id == newData[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldData[oldItemPosition].status == newData[newItemPosition].status
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            return UploadQueueAdapter.Companion.PayloadType.ITEM_STATUS
        }
    }

    object UploadQueueComparator {
        fun compareByProviderAndStatus(o1: UploadQueueTable, o2: UploadQueueTable): Int {
            return if (o1.providerType != o2.providerType) {
                o1.providerType.compareTo(o2.providerType)
            } else {
                // Within one provider type, fastlane tasks sort by descending id and all others by
                // ascending id.
                o1.id.compareTo(o2.id) * if (o1.providerType.isFastlane) -1 else 1
            }
        }
    }
}
