/*
 * Keeps, as one shared instance, the onboarding wizards and tips the server asked to show, after
 * filtering them by the user's settings. parseWizardData keeps the server entries flagged to show
 * that match a known WizardName. It then drops facial, concept and similar entries the settings do
 * not allow and replaces the pending set. After that it updates tip and info state and posts
 * sticky EventBus events so the UI can open the wizard, or a push wizard when nothing is pending.
 * Callers read the pending state through isNeedShow and showWizardList and clear it with
 * setAllShown.
 */
package com.zalvono.projectkailash.ui.wizard

import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.item.WizardItem
import com.zalvono.projectkailash.datasource.network.vo.WizardVo
import com.zalvono.projectkailash.photobackup.event.PromoteSimilarEvent
import com.zalvono.projectkailash.ui.wizard.WizardHelper.CheckingTime.Companion.isAppStart
import com.zalvono.projectkailash.ui.wizard.WizardHelper.CheckingTime.Companion.isUserClickTimeline
import com.zalvono.projectkailash.util.event.ShowPushWizardEvent
import com.zalvono.projectkailash.util.event.ShowWizardEvent
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Singleton
class WizardHelper @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val userSettingsManager: UserSettingsManager
) {

    /**
     * Each parse rebuilds this set completely. Since it is a HashSet, showWizardList is not
     * guaranteed to follow server or enum order.
     */
    private val wizardSet = hashSetOf<WizardItem.WizardName>()
    /**
     * Stays a default instance until the first parse; each parse then replaces it with data.info.
     */
    var wizardInfo = WizardVo.WizardAdditionalInfo()

    /**
     * Backed directly by PreferenceManager, with no in-memory copy, so every read and write goes
     * through preferences.
     */
    var showPhotoBackupPage: Boolean
        get() = preferenceManager.wizardShowPhotoBackupPage
        set(value) {
            preferenceManager.wizardShowPhotoBackupPage = value
        }

    /**
     * Changes only when the data has an ALBUM_OWNER_CHANGE tip; without one, the previous value
     * stays.
     */
    var albumOwnerChanged: Boolean = false

    /**
     * Comes from the last parsed server info, unlike isShowPersonFacial, which reads
     * enableHomeService from user settings.
     */
    val enableHomeService: Boolean
        get() = wizardInfo.enableHomeService

    //--- facial ---
    fun isShowPersonFacial(): Boolean {
        return userSettingsManager.enableHomeService && userSettingsManager.allowUserTurnOnPerson
    }

    /**
     * The team variants all also require the user to be an admin.
     */
    fun isShowTeamFacial(): Boolean {
        return userSettingsManager.run {
            enableTeamSpace && allowUserTurnOnPerson && userIsAdmin
        }
    }

    //--- concept ---
    fun isShowPersonalConcept(): Boolean {
        return userSettingsManager.run {
            enableHomeService && allowUserTurnOnConcept
        }
    }

    fun isShowTeamConcept(): Boolean {
        return userSettingsManager.run {
            enableTeamSpace && allowUserTurnOnConcept && userIsAdmin
        }
    }

    //--- similar ---
    fun isShowPersonalSimilar(): Boolean {
        return userSettingsManager.run {
            enableHomeService && allowUserTurnOnSimilar
        }
    }

    fun isShowTeamSimilar(): Boolean {
        return userSettingsManager.run {
            enableTeamSpace && allowUserTurnOnSimilar && userIsAdmin
        }
    }

    /**
     * A pending backup page alone triggers the wizard, even when the set is empty.
     */
    private val hasWizardToShow: Boolean
        get() = wizardSet.isNotEmpty() || showPhotoBackupPage

    fun parseWizardData(data: WizardVo.WizardData, checkingTime: CheckingTime) {
        val wizardList = data.wizard.filter { it.show }
            .map { it.name }
        // Iterating enum entries collapses repeated server names into one entry and drops names
        // that match no WizardName.
        WizardItem.WizardName.entries.filter {
            wizardList.contains(it.serverName)
        }.filterNot {
            // Each filterNot removes only its own entry. For example, FACIAL is removed when
            // neither personal nor team facial is allowed.
            it == WizardItem.WizardName.FACIAL && !checkFacialCondition()
        }.filterNot {
            it == WizardItem.WizardName.CONCEPT && !checkConceptCondition()
        }.filterNot {
            it == WizardItem.WizardName.SIMILAR && !checkSimilarCondition()
        }.apply {
            wizardSet.clear()
            wizardSet.addAll(this)
        }

        //没有备份空间权限时, 告诉UI不需要显示备份准备页面
        if(userSettingsManager.noBackupSpacePermission){
            showPhotoBackupPage = false
        }

        // When several tips carry the owner-change name, the last one wins.
        data.tip.forEach { tip ->
            if (tip.name == WizardItem.TipName.ALBUM_OWNER_CHANGE.serverName) {
                albumOwnerChanged = tip.show
            }
        }

        wizardInfo = data.info

        userSettingsManager.supportHomeService = wizardInfo.supportHomeService

        // The similar promotion is posted on login or a timeline click, but not at app start. It
        // is sticky, so a subscriber that registers later still receives it.
        if (isNeedShow(WizardItem.WizardName.SIMILAR)) {
            if (checkingTime.isAppStart) {
                // do nothing
            } else {
                EventBus.getDefault().postSticky(PromoteSimilarEvent())
            }
        }

        //show wizard if it is needed
        if (hasWizardToShow) {
            EventBus.getDefault()
                .postSticky(ShowWizardEvent(withSlideUpAnimation = checkingTime.isUserClickTimeline))
        } else{
            // A push wizard is offered only when nothing else is pending; a null beePushData posts
            // nothing.
            if(SynologyCompat.Wizard.beePushData?.isSupportPush() == true){
                EventBus.getDefault().postSticky(ShowPushWizardEvent())
            }
        }
    }

    fun isNeedShow(name: WizardItem.WizardName): Boolean = wizardSet.contains(name)

    val showWizardList: List<WizardItem.WizardName>
        get() = wizardSet.toList()

    /**
     * 清除所有待顯示的wizard與提示
     */
    fun setAllShown() {
        wizardSet.clear()
        showPhotoBackupPage = false
        albumOwnerChanged = false
    }

    private fun checkFacialCondition(): Boolean {
        return isShowPersonFacial() || isShowTeamFacial()
    }

    private fun checkConceptCondition(): Boolean {
        // Without concept support the result is false, whatever the allowances say.
        return if (userSettingsManager.isSupportConcept) {
            isShowPersonalConcept() || isShowTeamConcept()
        } else false
    }

    private fun checkSimilarCondition(): Boolean {
        return if (userSettingsManager.isSupportSimilar) {
            isShowPersonalSimilar() || isShowTeamSimilar()
        } else false
    }

    /**
     * Tells when the check ran: APP_START suppresses the similar promotion, and
     * USER_CLICK_TIMELINE requests the slide-up animation.
     */
    enum class CheckingTime {
        APP_START, LOGIN, USER_CLICK_TIMELINE;

        companion object {
            val CheckingTime.isAppStart: Boolean
                get() = this == APP_START
            val CheckingTime.isLogin: Boolean
                get() = this == LOGIN
            val CheckingTime.isUserClickTimeline: Boolean
                get() = this == USER_CLICK_TIMELINE
        }
    }
}
