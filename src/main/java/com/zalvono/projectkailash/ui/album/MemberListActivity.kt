/*
 * Shows the members of an album in a RecyclerView whose InviteeListAdapter reads its data from
 * MemberListViewModel. onCreate sets up the toolbar, list, empty view and loading view, then
 * subscribes to the view model's busy, list and error LiveData. Only after that does it start the
 * load, with the album id and passphrase from the intent built by getIntent.
 */
package com.zalvono.projectkailash.ui.album

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.network.exception.ExceptionInterpreter
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.publicshare.InviteeListAdapter
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.toVisibility

/**
 * Lists who has access to an album shared with the user. Nothing can be changed here.
 */
class MemberListActivity : BaseActivity() {

    private lateinit var mViewModel: MemberListViewModel
    private lateinit var mAdapter: InviteeListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_list)

        val toolbar = findViewById<Toolbar>(R.id.member_list_toolbar)
        setSupportActionBar(toolbar)
        setTitle(R.string.beephotos_shared_users_title)
        toolbar.setNavigationIcon(R.drawable.bt_back)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        mViewModel = ViewModelProvider(this, viewModelFactory)[MemberListViewModel::class.java]
        // The adapter is given the view model, not a list; the list observer below only calls
        // notifyDataSetChanged.
        mAdapter = InviteeListAdapter(this, mViewModel)

        val recyclerView = findViewById<RecyclerView>(R.id.member_list)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = mAdapter
        val emptyView = findViewById<TextView>(R.id.member_list_empty)
        val loadingView = findViewById<View>(R.id.member_list_loading)

        mViewModel.isBusyLiveData.observe(this) { loadingView.visibility = it.toVisibility() }
        // An empty list hides the RecyclerView and shows the empty text; a non-empty one does the
        // opposite.
        mViewModel.memberListLiveData.observe(this) { list ->
            mAdapter.notifyDataSetChanged()
            recyclerView.visibility = list.isNotEmpty().toVisibility()
            emptyView.visibility = list.isEmpty().toVisibility()
        }
        // A failed load leaves nothing to show, so the screen closes with the reason.
        mViewModel.errorLiveData.observe(this) {
            SnackbarHelper.showSticky(ExceptionInterpreter.interpret(this, it))
            finish()
        }

        // -1 stands for a missing id extra, in which case the activity closes without calling
        // load.
        val albumId = intent.getLongExtra(KEY_ALBUM_ID, -1L)
        if (albumId == -1L) {
            finish()
            return
        }
        mViewModel.load(albumId, intent.getStringExtra(KEY_PASSPHRASE))
    }

    companion object {
        private const val KEY_ALBUM_ID = "album_id"
        private const val KEY_PASSPHRASE = "passphrase"

        /**
         * A null passphrase is stored as a null extra, and getStringExtra reads it back as null.
         */
        fun getIntent(context: Context, albumId: Long, passphrase: String?): Intent =
            Intent(context, MemberListActivity::class.java).apply {
                putExtra(KEY_ALBUM_ID, albumId)
                putExtra(KEY_PASSPHRASE, passphrase)
            }
    }
}
