package com.zalvono.projectkailash.photobackup.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.util.Utils
import com.zalvono.sylibx.symediauploader.core.UploadFailReason

/**
 * The files the uploads left out, each with the reason; they can be uploaded again or dropped.
 */
class SkippedFileListActivity : BaseActivity() {

    private lateinit var mViewModel: SkippedFileListViewModel
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mEmptyView: TextView
    private val mAdapter = SkippedFileAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this, viewModelFactory)[SkippedFileListViewModel::class.java]
        initView()
        mViewModel.skippedFilesLiveData.observe(this) { tasks ->
            mAdapter.setTasks(tasks)
            mEmptyView.isVisible = tasks.isEmpty()
            mRecyclerView.isVisible = tasks.isNotEmpty()
            invalidateOptionsMenu()
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadSkippedFiles()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_RETRY_ALL, Menu.NONE, R.string.str_skipped_files_retry_all)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        menu.add(Menu.NONE, MENU_REMOVE_ALL, Menu.NONE, R.string.str_skipped_files_remove_all)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val tasks = mViewModel.skippedFilesLiveData.value.orEmpty()
        menu?.findItem(MENU_RETRY_ALL)?.isVisible = tasks.any { mViewModel.canRetry(it) }
        menu?.findItem(MENU_REMOVE_ALL)?.isVisible = tasks.isNotEmpty()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }

            MENU_RETRY_ALL -> {
                mViewModel.retryAll()
                return true
            }

            MENU_REMOVE_ALL -> {
                mViewModel.removeAll()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initView() {
        val padding = Utils.dp2px(24f, this)
        val toolbar = Toolbar(this).apply { setTitle(R.string.str_skipped_files_title) }
        mRecyclerView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@SkippedFileListActivity)
            addItemDecoration(DividerItemDecoration(this@SkippedFileListActivity, DividerItemDecoration.VERTICAL))
            adapter = mAdapter
        }
        mEmptyView = TextView(this).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setText(R.string.str_skipped_files_empty)
            isVisible = false
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(mEmptyView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(mRecyclerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Why the task was left out, as the user reads it.
     */
    private fun getReasonText(task: UploadQueueTable): String {
        val reason = task.getFailReasonEnum()
        return when (reason) {
            UploadFailReason.FILE_NOT_FOUND -> getString(R.string.str_skipped_reason_file_not_found)
            UploadFailReason.FORMAT_NOT_SUPPORTED -> getString(R.string.str_skipped_reason_format_not_supported)
            UploadFailReason.NO_NETWORK, UploadFailReason.CONNECTION_FAILED, UploadFailReason.TIMEOUT ->
                getString(R.string.error_connection_failed)
            UploadFailReason.STORAGE_FULL -> getString(R.string.error_space_not_enough)
            UploadFailReason.ACCOUNT_DISABLED -> getString(R.string.error_account_disabled)
            UploadFailReason.NO_BACKUP_PERMISSION -> getString(R.string.error_no_backup_space_permission)
            UploadFailReason.NO_STORAGE_PERMISSION -> getString(R.string.str_skipped_reason_no_storage_permission)
            UploadFailReason.API_ERROR -> getString(R.string.str_skipped_reason_api_error, task.errorCode)
            else -> getString(R.string.error_unknown)
        }
    }

    private inner class SkippedFileAdapter : RecyclerView.Adapter<SkippedFileAdapter.ViewHolder>() {
        private var tasks: List<UploadQueueTable> = emptyList()

        inner class ViewHolder(
            root: LinearLayout,
            val thumb: ImageView,
            val name: TextView,
            val reason: TextView,
            val retry: Button,
            val remove: Button
        ) : RecyclerView.ViewHolder(root)

        fun setTasks(tasks: List<UploadQueueTable>) {
            this.tasks = tasks
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = tasks.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            val padding = Utils.dp2px(12f, context)
            val thumbSize = Utils.dp2px(48f, context)
            val thumb = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(thumbSize, thumbSize)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            val name = TextView(context).apply { maxLines = 1 }
            val reason = TextView(context)
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                setPadding(padding, 0, padding, 0)
                addView(name)
                addView(reason)
            }
            val retry = Button(context).apply { setText(R.string.str_skipped_files_retry) }
            val remove = Button(context).apply { setText(R.string.str_remove) }
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding / 2, padding, padding / 2)
                addView(thumb)
                addView(texts)
                addView(retry)
                addView(remove)
            }
            val holder = ViewHolder(root, thumb, name, reason, retry, remove)
            retry.setOnClickListener { taskAt(holder)?.let { mViewModel.retry(listOf(it)) } }
            remove.setOnClickListener { taskAt(holder)?.let { mViewModel.remove(listOf(it)) } }
            return holder
        }

        private fun taskAt(holder: ViewHolder): UploadQueueTable? =
            tasks.getOrNull(holder.bindingAdapterPosition)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val task = tasks[position]
            holder.name.text = task.fileName
            holder.reason.text = getReasonText(task)
            if (task.srcUri.isNotEmpty() && task.getFailReasonEnum() != UploadFailReason.FILE_NOT_FOUND) {
                Glide.with(holder.thumb).load(task.srcUri).centerCrop().into(holder.thumb)
            } else {
                // The source is gone; no load is tried.
                Glide.with(holder.thumb).clear(holder.thumb)
                holder.thumb.setImageDrawable(null)
            }
            holder.retry.isVisible = mViewModel.canRetry(task)
        }
    }

    companion object {
        private const val MENU_RETRY_ALL = Menu.FIRST + 1
        private const val MENU_REMOVE_ALL = Menu.FIRST + 2

        fun getIntent(context: Context): Intent = Intent(context, SkippedFileListActivity::class.java)
    }
}
