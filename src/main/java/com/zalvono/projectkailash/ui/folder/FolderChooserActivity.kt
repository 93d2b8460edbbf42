/*
 * Lets the user pick a destination folder and either returns that choice to the caller or copies
 * or moves items into it, depending on the "mode" extra that the companion intent builders write.
 * FolderViewModel holds the browsing state. The activity follows it through an RxJava stream of
 * the current folder, LiveData for list position, loading and busy state, and
 * selectionModeManager's request status. The proceed button either finishes at once with the
 * chosen folder in the result Intent, or starts copyMoveItems and finishes when the request status
 * later reports completion. Callers decode the result with the companion readers, which use the
 * same key constants as the writers. Both Rx subscriptions and the layout manager handed to the
 * view model are released in onDestroy.
 */
package com.zalvono.projectkailash.ui.folder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ActivityFolderChooserBinding
import com.zalvono.projectkailash.datasource.RequestStatus
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.database.entity.FolderTable
import com.zalvono.projectkailash.datasource.item.AccessPermission
import com.zalvono.projectkailash.datasource.item.FolderShortcut
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.util.SchedulerProvider
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.Utils
import com.zalvono.projectkailash.util.toInt
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.projectkailash.widget.MySwipeRefreshLayout
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import com.zalvono.projectkailash.widget.fastscroll.BaseOnFastScrollListenerImpl
import com.zalvono.projectkailash.widget.fastscroll.FastScrollRecyclerView
import com.zalvono.sylibx.ui.style.InsetsHelper
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The activity is passed as the IRefreshable to BaseOnFastScrollListenerImpl in setupRecyclerView.
 */
class FolderChooserActivity : BaseActivity(), BaseOnFastScrollListenerImpl.IRefreshable {
  /**
   * Injected adapter that gets the view model through initProvider before it is attached to the
   * list, so it reads folder content from there.
   */
  @Inject
  lateinit var mAdapter: FolderChooserAdapter
  private lateinit var mViewModel: FolderViewModel
  private lateinit var mSwipeRefreshLayout: MySwipeRefreshLayout
  private lateinit var folderRecyclerView: FastScrollRecyclerView
  /**
   * Both disposables are kept so onDestroy can end the subscriptions, which would otherwise keep
   * calling into a destroyed activity.
   */
  private var mCurrentFolderDisposable: Disposable? = null
  private var mFolderErrorDisposable: Disposable? = null
  private lateinit var mLoadingPanel: View
  private lateinit var mProceedBtn: TextView
  private lateinit var mCancelBtn: TextView
  /**
   * One progress dialog for the whole activity, shown and dismissed by the copy/move status
   * observer under the DIALOG_BUSY_PROGRESS_DIALOG id.
   */
  private lateinit var mProgressDialog: SimpleAlertDialog
  private lateinit var binding: ActivityFolderChooserBinding

  /**
   * Views are bound before setupViewModel because it may call setupViews, which touches
   * mSwipeRefreshLayout and mProceedBtn. The view model is set up before the recycler, toolbar and
   * bottom panel because all three read it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityFolderChooserBinding.inflate(layoutInflater)
    setContentView(binding.root)

    folderRecyclerView = binding.folderRecyclerView
    mSwipeRefreshLayout = binding.refreshLayout
    mLoadingPanel = binding.loadingPanel.root
    mProceedBtn = binding.btnProceed
    mCancelBtn = binding.btnCancel
    mProgressDialog = SimpleAlertDialog.createProgressDialog(
      DIALOG_BUSY_PROGRESS_DIALOG,
      getString(R.string.processing)
    )
    setupViewModel()
    setupInset()
    setupRecyclerView()
    setupToolbar()
    setupBottomPanel()
    // Pull-to-refresh asks the view model to update with false. The spinner is then driven by
    // isBusyLiveData, not set here.
    mSwipeRefreshLayout.setOnRefreshListener { mViewModel.updateDB(false) }
    // Each emitted folder becomes the view model's current folder on the UI thread. The path
    // label, options menu and proceed state are then recomputed from it.
    mCurrentFolderDisposable =
      mViewModel.currentFolderObservable.subscribeOn(SchedulerProvider.io()).observeOn(
        SchedulerProvider.ui()
      ).subscribe { folder: FolderTable? ->
        mViewModel.setCurrentFolder(folder)
        // Outside the choose-source page, back is intercepted while there is a parent folder or a
        // choose-source page to return to. Otherwise the default back handling closes the activity.
        interceptBackPressed = !mViewModel.inChooseSourcePage &&
          (mViewModel.canBackToParent() || mViewModel.isDisplayChooseSourcePage())
        refreshFolderPath()
        invalidateOptionsMenu()
        // Proceed is enabled only if the new folder's permission allows upload. With no folder, a
        // default AccessPermission() decides.
        setEnabledStatus(mProceedBtn, currentAccessPermission.upload)
      }
    // After any content change the whole adapter is redrawn and the saved scroll position is
    // restored. Position 0 scrolls to the top. A position inside subfolderList uses the saved
    // offset only if the orientation is unchanged: saved position 5 with offset 120 in portrait,
    // now in landscape, becomes scrollToPositionWithOffset(5, 0). Any other position leaves the
    // scroll where it is.
    mViewModel.contentPositionLiveData
      .observe(
        this,
        Observer { folderContentPosition: FolderViewModel.FolderContentPositionItem ->
          val positionRecord = folderContentPosition.positionRecord
          mAdapter.notifyDataSetChanged()
          refreshLoadingPanelVisibility()
          if (positionRecord.position == 0) {
            folderRecyclerView.scrollToPosition(0)
          } else if (positionRecord.position > 0 && positionRecord.position < mViewModel.folderContent.subfolderList.size) {
            val offset = if (positionRecord.orientation == resources.configuration.orientation)
              positionRecord.offset
            else
              0
            (folderRecyclerView.layoutManager as GridLayoutManager?)!!.scrollToPositionWithOffset(positionRecord.position, offset)
          }
        }
      )
    // The emitted value is ignored. Each change only triggers a recompute of the panels from the
    // view model.
    mViewModel.combinedLoadingPanelLiveData
      .observe(
        this,
        Observer { combineLoadingPanel: Boolean? -> refreshLoadingPanelVisibility() }
      )
    // The swipe spinner shows only while the busy status is 1 and stops for any other status.
    mViewModel.isBusyLiveData()
      .observe(this, Observer { requestStatus: RequestStatus ->
        mSwipeRefreshLayout.isRefreshing = requestStatus.stat == 1
      })

    // Copy/move status. 1 shows the progress dialog. 2 records the processed count as the result,
    // shows a message and finishes. 3 hides the dialog and leaves the user on the chooser. Any
    // other value is ignored.
    selectionModeManager.reqStatLiveData.observe(
      this,
      Observer { requestStatus: RequestStatus ->
        when (requestStatus.stat) {
          1 -> {
            mProgressDialog.showIfNotShowing(supportFragmentManager)
          }
          2 -> {
            mProgressDialog.dismissIfShowing(supportFragmentManager)
            setCopyMoveResult(requestStatus.itemCount)
            // Resetting to idle stops LiveData from handing the finished status to a later
            // observer, which would finish that screen at once.
            selectionModeManager.reqStatLiveData.postValue(RequestStatus.idle)
            EventBus.getDefault().unregister(this)
            showResultMsg(requestStatus.itemCount)
            finish()
          }
          3 ->{
            mProgressDialog.dismissIfShowing(supportFragmentManager)
            selectionModeManager.reqStatLiveData.postValue(RequestStatus.idle)
          }
        }
      })

    // Folder errors that are not ApiException, or that carry any other code, are ignored. 802 and
    // 1001 both open the password prompt, with the needs-password and incorrect-password messages.
    // 803 returns to the parent folder.
    mFolderErrorDisposable = mViewModel.isNeedPasswordObservable().subscribe {
      if (it is ApiException) {
        when (it.errorCode) {
          802 -> {
            DialogHelper.showInputPasswordDialog(
              this@FolderChooserActivity, DIALOG_FOLDER_PASSWORD,
              getString(R.string.str_password_required),
              getString(R.string.str_need_folder_password)
            )
          }
          1001 -> {
            DialogHelper.showInputPasswordDialog(
              this@FolderChooserActivity, DIALOG_FOLDER_PASSWORD,
              getString(R.string.str_password_required),
              getString(R.string.str_incorrect_password)
            )
          }
          803 -> {
            mViewModel.backToParent()
          }
        }
      }
    }
  }

  /**
   * Disabled views are dimmed to half alpha so the state is visible as well as enforced.
   */
  private fun setEnabledStatus(view: View, enable: Boolean) {
    view.isEnabled = enable
    view.alpha = if (enable) ENABLED_ALPHA else DISABLED_ALPHA
  }

  /**
   * initFolderChooserValues reads the launch Intent first, and every later check depends on it. If
   * a choose-source page can be shown or a current folder already exists, the page that
   * inChooseSourcePage selects is shown. Otherwise the folder chooser opens directly and forces a
   * browse refresh.
   */
  private fun setupViewModel() {
    mViewModel = ViewModelProvider(this, viewModelFactory).get(FolderViewModel::class.java)
    mViewModel.initFolderChooserValues(intent)
    if (mViewModel.isDisplayChooseSourcePage() || mViewModel.currentFolder != null) {
      if (mViewModel.inChooseSourcePage) {
        gotoChooseSource()
      } else {
        setupViews()
      }
    } else {
      gotoFolderChooser()
    }
  }

  /**
   * A one-column GridLayoutManager lays the folders out as a list. Its cast in the position
   * observer depends on this type. It is also handed to the view model, and onDestroy clears it
   * again.
   */
  private fun setupRecyclerView() {
    mAdapter.initProvider(mViewModel)
    folderRecyclerView.adapter = mAdapter
    val layoutManager = GridLayoutManager(this, 1)
    folderRecyclerView.layoutManager = layoutManager
    mViewModel.setCurrentLayoutManager(layoutManager)
    folderRecyclerView
      .fastScrollDelegate
      .setOnFastScrollListener(BaseOnFastScrollListenerImpl(this))
    // Run once here so the loading panel shows before any content arrives.
    refreshLoadingPanelVisibility()
  }

  private fun setupToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    binding.toolbar.setNavigationIcon(R.drawable.bt_back_dark)
    // The navigation icon goes through the back dispatcher, so it follows the same
    // handleOnBackPressed path as the system back key when back is intercepted.
    binding.toolbar.setNavigationOnClickListener { view: View? -> onBackPressedDispatcher.onBackPressed() }
    // Modes are tested in order. Photo request and share extension share one title, and any mode
    // not matched is titled as a move.
    binding.toolbarTitle.text = getString(
      when {
        mViewModel.isCopy() -> R.string.str_copy_to
        mViewModel.isBackupTo() -> R.string.str_backup_to
        mViewModel.isPhotoRequest() -> R.string.str_choose_dest
        mViewModel.isShareExt() -> R.string.str_choose_dest
        else -> R.string.str_move_to
      }
    )
    refreshFolderPath()
  }

  /**
   * A missing folder or a blank path is shown as "/".
   */
  private fun refreshFolderPath() {
    var folderPath = mViewModel.currentFolder?.folderPath ?: "/"
    folderPath = if (folderPath.isNotBlank()) folderPath else "/"
    binding.tvToolbarFolderPath.text = folderPath

    val titleContainerLayout = binding.toolbarTitleContainer
    // Uses the theme's action bar height, or 56 dp if the theme does not define one.
    val typedArr = this.theme.obtainStyledAttributes(
      intArrayOf(
        android.R.attr.actionBarSize
      )
    )
    val minHeight = typedArr.getDimensionPixelSize(
      0,
      Utils.dp2px(56F, titleContainerLayout.context)
    )
    typedArr.recycle()

    // Height is taken from the last layout pass, so before the first layout it is 0 and no extra
    // bottom padding is added. The padding is OVER_HEIGHT_BOTTOM_MARGIN scaled by
    // isOverHeight.toInt().
    val isOverHeight = titleContainerLayout.height > minHeight
    titleContainerLayout.setPadding(
      titleContainerLayout.paddingLeft,
      titleContainerLayout.paddingTop,
      titleContainerLayout.paddingRight,
      Utils.dp2px(OVER_HEIGHT_BOTTOM_MARGIN * isOverHeight.toInt(), titleContainerLayout.context)
    )
  }

  /**
   * Button labels do not follow the title mapping: backup and photo request read "select item",
   * while share extension reads "upload".
   */
  private fun setupBottomPanel() {
    //set proceed button
    mProceedBtn.text = getString(
      when {
        mViewModel.isCopy() -> R.string.str_copy_to
        mViewModel.isBackupTo() -> R.string.str_select_item
        mViewModel.isShareExt() -> R.string.str_upload
        mViewModel.isPhotoRequest() -> R.string.str_select_item
        else -> R.string.str_move_to //isMove
      }
    )
    setEnabledStatus(mProceedBtn, currentAccessPermission.upload)

    // A path conflict blocks proceeding with a snackbar. With no current folder the click does
    // nothing. Backup returns only the path. Photo request and share extension return id, path and
    // team-library flag. Copy and move start the request, and the activity finishes later from the
    // status observer.
    mProceedBtn.setOnClickListener {
      if (mViewModel.checkConflict()) {
        SnackbarHelper.show(getString(R.string.error_conflict_path))
        return@setOnClickListener
      }

      val currentFolder = mViewModel.currentFolder
      currentFolder?.let {
        if (mViewModel.isBackupTo()) {
          val resultData = Intent()
          resultData.putExtra(KEY_CHOSEN_PATH, currentFolder.folderPath)
          setResult(RESULT_OK, resultData)
          finish()
          return@setOnClickListener
        }

        if (mViewModel.isPhotoRequest() || mViewModel.isShareExt()) {
          val resultData = Intent()
          resultData.putExtra(KEY_CHOSEN_FOLDER_ID, currentFolder.id)
          resultData.putExtra(KEY_CHOSEN_PATH, currentFolder.folderPath)
          resultData.putExtra(KEY_CHOSEN_TEAM_LIB, mViewModel.inTeamLib)
          setResult(RESULT_OK, resultData)
          finish()
          return@setOnClickListener
        }

        mViewModel.copyMoveItems(currentFolder)
      }
    }

    // Cancel returns RESULT_CANCELED with no data, so every companion reader gives its default.
    mCancelBtn.setOnClickListener {
      setResult(RESULT_CANCELED)
      finish()
    }
  }

  /**
   * Sets the result but does not finish; the status observer calls finish after the message.
   */
  private fun setCopyMoveResult(processedItemCount: Int) {
    val resultIntent = Intent()
    resultIntent.putExtra(KEY_PROCESSED_ITEM_COUNT, processedItemCount)
    resultIntent.putExtra(KEY_CHOSEN_TEAM_LIB, mViewModel.inTeamLib)
    setResult(RESULT_OK, resultIntent)
  }

  /**
   * Copy: 0 items shows no message, 1 uses the singular string and more use the plural with the
   * count. Move follows the same rule. Other modes show nothing.
   */
  private fun showResultMsg(processedItemCount: Int) {
    var msg: String? = null

    if (mViewModel.isCopy()) {
      msg = when (processedItemCount) {
        0 -> {
          null
        }
        1 -> {
          String.format(getString(R.string.str_item_copied), 1)
        }
        else -> {
          String.format(
            getString(R.string.str_item_copied_plurals),
            processedItemCount
          )
        }
      }
    } else if (mViewModel.isMove() && processedItemCount != 0) {
      msg = when (processedItemCount) {
        0 -> {
          null
        }
        1 -> {
          String.format(getString(R.string.str_item_moved), 1)
        }
        else -> {
          String.format(
            getString(R.string.str_item_moved_plurals),
            processedItemCount
          )
        }
      }
    }

    if (msg != null) {
      SnackbarHelper.showSticky(msg)
    }
  }

  /**
   * With no current folder, the permissions come from a freshly constructed AccessPermission.
   */
  private val currentAccessPermission: AccessPermission
    get() = mViewModel.currentFolder?.accessPermission ?: AccessPermission()

  /**
   * Re-run by every invalidateOptionsMenu call in this class. Create-folder is hidden on the
   * choose-source page and disabled without upload permission.
   */
  override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
    menu?.let {
      val menuItem = menu.findItem(R.id.action_create_folder)
      menuItem?.apply {
        isVisible = !mViewModel.inChooseSourcePage
        isEnabled = currentAccessPermission.upload
      }
    }
    return super.onPrepareOptionsMenu(menu)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.activity_folder_chooser, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_create_folder -> {
        askNewFolderName()
        return true
      }
      else -> return super.onOptionsItemSelected(item)
    }
  }

  /**
   * Public entry to the folder list. The library flag defaults to the view model's current choice.
   * The loading panel stays up until the forced refresh marks the view as initialised.
   */
  fun gotoFolderChooser(inTeamLib: Boolean = mViewModel.isChooserInTeamLib()) {
    mViewModel.setChooserInTeamLib(inTeamLib)
    mViewModel.inChooseSourcePage = false
    setupViews()
    invalidateOptionsMenu()
    mViewModel.forceRefreshFolderBrowsing()
    refreshLoadingPanelVisibility()
  }

  /**
   * With no choose-source page to return to, this closes the activity. That is how back from the
   * root folder exits. Clearing interceptBackPressed hands the next back press to default
   * handling.
   */
  private fun gotoChooseSource() {
    if (mViewModel.isDisplayChooseSourcePage()) {
      mViewModel.inChooseSourcePage = true
      interceptBackPressed = false
      setupViews()
      invalidateOptionsMenu()
    } else {
      finish()
    }
  }

  /**
   * Exactly one of the folder list and the choose-source panel is visible. Proceed only makes
   * sense in the list.
   */
  private fun setupViews() {
    if (mViewModel.inChooseSourcePage) {
      mSwipeRefreshLayout.visibility = View.GONE
      binding.chooseSource.visibility = View.VISIBLE
      mProceedBtn.visibility = View.GONE
    } else {
      mSwipeRefreshLayout.visibility = View.VISIBLE
      binding.chooseSource.visibility = View.GONE
      mProceedBtn.visibility = View.VISIBLE
    }
  }

  override val snackbarParent: View get() {
    return binding.snackbarParent
  }

  /**
   * Can run before onCreate binds the views. folderRecyclerView and mSwipeRefreshLayout are
   * assigned one after the other, so checking one guards both.
   */
  override fun setEnableRefreshing(enable: Boolean) {
    if (this::folderRecyclerView.isInitialized) {
      mSwipeRefreshLayout.isEnabled = enable
    }
  }

  /**
   * True when the chooser is in the team library but team space is not displayed, or in the
   * personal library when that is not supported.
   */
  private val isOutSidePermission: Boolean
    get() = (!mViewModel.teamSpacePermission.isDisplayed && mViewModel.isChooserInTeamLib()) ||
      (!mViewModel.isSupportPersonalLib() && !mViewModel.isChooserInTeamLib())

  /**
   * Until the view model reports the view as initialised, only the loading panel shows. After
   * that, exactly one of the empty view and the list shows. The swipe spinner is always stopped.
   */
  private fun refreshLoadingPanelVisibility() {
    if (mViewModel.isViewInited()) {
      val folderContent = mViewModel.folderContent
      binding.emptyView.root.visibility = folderContent.isEmpty().toVisibility()
      folderRecyclerView.visibility = folderContent.isNotEmpty().toVisibility()
      mLoadingPanel.visibility = View.GONE
    } else {
      binding.emptyView.root.visibility = View.GONE
      folderRecyclerView.visibility = View.GONE
      mLoadingPanel.visibility = View.VISIBLE
    }
    mSwipeRefreshLayout.isRefreshing = false
  }

  private fun askNewFolderName() {
    DialogHelper.showFolderInputDialog(
      this,
      DIALOG_CREATE_FOLDER,
      mViewModel.generateDefaultFolderName(
        getString(R.string.str_default_folder_name)
      )
    )
  }

  /**
   * Confirmed dialogs pass the "extra_input" text on, and a null or empty value is ignored.
   * Cancelling the password dialog returns to the parent folder. Any other cancelled dialog is
   * dropped without reaching super.
   */
  override fun onDialogResult(dialogID: Int, result: Int, extra: Bundle?) {
    if (result == RESULT_OK) {
      when (dialogID) {
        DIALOG_CREATE_FOLDER -> {
          val folderName = extra?.getString("extra_input")
          if (!folderName.isNullOrEmpty()) {
            mViewModel.createFolder(folderName)
          }
        }
        DIALOG_FOLDER_PASSWORD -> {
          val password = extra?.getString("extra_input")
          if (!password.isNullOrEmpty()) {
            mViewModel.tryFolderPassword(password)
          }
        }
        else -> super.onDialogResult(dialogID, result, extra)
      }
    } else if (dialogID == DIALOG_FOLDER_PASSWORD) {
      mViewModel.backToParent()
    }
  }

  /**
   * If the current library is no longer allowed, the caller gets RESULT_CANCELED with the
   * permission-changed flag. The base handler still runs afterwards.
   */
  override fun onUserSettingsPermissionChanged() {
    if (isOutSidePermission) {
      val resultIntent = Intent()
      resultIntent.putExtra(KEY_PERMISSION_CHANGED, true)
      setResult(RESULT_CANCELED, resultIntent)
      finish()
    }
    super.onUserSettingsPermissionChanged()
  }

  /**
   * backToParent returns false when there is no parent. The choose-source page, or finishing,
   * takes over then.
   */
  override fun handleOnBackPressed() {
    if (!mViewModel.backToParent()) {
      gotoChooseSource()
    }
  }

  /**
   * Clearing the layout manager stops the view model from keeping this activity's RecyclerView
   * after destruction.
   */
  override fun onDestroy() {
    if (mCurrentFolderDisposable != null) {
      mCurrentFolderDisposable!!.dispose()
    }
    if (mFolderErrorDisposable != null) {
      mFolderErrorDisposable!!.dispose()
    }
    mViewModel.setCurrentLayoutManager(null)
    super.onDestroy()
  }

  /**
   * Bottom and horizontal window insets go to the button panel and the snackbar host, so neither
   * sits under system bars.
   */
  private fun setupInset() {
    val enableDirections = InsetsHelper.Direction.BOTTOM or InsetsHelper.Direction.HORIZONTAL
    listOf<ViewGroup>(
      binding.bottomPanel,
      binding.snackbarParent
    ).forEach { viewGroup ->
      InsetsHelper.applyWindowInsets(viewGroup, enableDirections)
    }
  }

  /**
   * Builders store the FolderMode ordinal under "mode", which initFolderChooserValues reads. The
   * reader functions share the result keys with the writers above.
   */
  companion object {
    private const val DIALOG_CREATE_FOLDER = 0
    private const val DIALOG_FOLDER_PASSWORD = 1
    private const val DIALOG_BUSY_PROGRESS_DIALOG = 2
    private const val KEY_CHOSEN_PATH = "chosen_path"
    private const val KEY_CHOSEN_FOLDER_ID = "chosen_folder_id"
    private const val KEY_CHOSEN_TEAM_LIB = "choose_team_lib"
    private const val KEY_PROCESSED_ITEM_COUNT = "processed_item_count"
    private const val KEY_PERMISSION_CHANGED = "permission_changed"
    private const val ENABLED_ALPHA = 1F
    private const val DISABLED_ALPHA = 0.5F
    private const val OVER_HEIGHT_BOTTOM_MARGIN = 16F
    fun getShareExtensionIntent(context: Context): Intent {
      val intent = Intent(context, FolderChooserActivity::class.java)
      intent.putExtra("mode", FolderViewModel.FolderMode.SHARE_EXT.ordinal)
      return intent
    }

    fun getPhotoRequestIntent(context: Context): Intent {
      val intent = Intent(context, FolderChooserActivity::class.java)
      intent.putExtra("mode", FolderViewModel.FolderMode.PHOTO_REQUEST.ordinal)
      return intent
    }

    /**
     * Move also records whether the selection comes from the team library and the selection-mode
     * ordinal.
     */
    fun getMoveIntent(context: Context, fromTeamLib: Boolean, key: SelectionModeManager.Mode): Intent {
      val intent = Intent(context, FolderChooserActivity::class.java)
      intent.putExtra("mode", FolderViewModel.FolderMode.MOVE.ordinal)
      intent.putExtra("move_from_team", fromTeamLib)
      intent.putExtra("selection_mode_key", key.ordinal)
      return intent
    }

    fun getCopyIntent(context: Context, key: SelectionModeManager.Mode): Intent {
      val intent = Intent(context, FolderChooserActivity::class.java)
      intent.putExtra("mode", FolderViewModel.FolderMode.COPY.ordinal)
      intent.putExtra("selection_mode_key", key.ordinal)
      return intent
    }

    fun getBackupToIntent(context: Context, toTeamLib: Boolean): Intent {
      val intent = Intent(context, FolderChooserActivity::class.java)
      intent.putExtra("mode", FolderViewModel.FolderMode.BACKUP_TO.ordinal)
      intent.putExtra("to_team_lib", toTeamLib)
      return intent
    }

    /**
     * A null intent or a missing extra both give 0.
     */
    fun getProcessedItemCountFromIntent(intent: Intent?): Int {
      return intent?.getIntExtra(KEY_PROCESSED_ITEM_COUNT, 0) ?: 0
    }

    fun getChosenFolderPathFromIntent(intent: Intent?): String? {
      return intent?.getStringExtra(KEY_CHOSEN_PATH)
    }

    /**
     * Null only when the intent itself is null. A missing extra gives false.
     */
    fun getIsTeamLibChosenFromIntent(intent: Intent?): Boolean? {
      return intent?.getBooleanExtra(KEY_CHOSEN_TEAM_LIB, false)
    }

    /**
     * A destination needs both a path and an id. No path gives null, and an id left at its -1
     * default also gives null, so a backup result that carries only a path yields null here.
     */
    fun getIsChosenShareExtensionDestFromIntent(intent: Intent?): FolderShortcut? {
      var chosenDest: FolderShortcut? = null

      intent?.getStringExtra(KEY_CHOSEN_PATH)?.let {
        val isInTeamLib = intent.getBooleanExtra(KEY_CHOSEN_TEAM_LIB, false)
        val folderId = intent.getLongExtra(KEY_CHOSEN_FOLDER_ID, -1)
        if (folderId == -1L) {
          return null
        }
        chosenDest = FolderShortcut(folderId, it, isInTeamLib)
      }

      return chosenDest
    }

    fun isPermissionChanged(intent: Intent?): Boolean {
      return intent?.getBooleanExtra(KEY_PERMISSION_CHANGED, false) ?: false
    }
  }
}
