/*
 * Keeps the logged-in user's session and per-user preferences in the Hawk key-value store, and
 * every getter reads storage afresh. The stored UserBean is the hub: its id suffixes most
 * preference keys, and flag setters read it, change one field and write it back through saveUser.
 * Login state rests on the stored token alone. clearUserData must run while the user is still
 * stored, since the per-user keys it deletes are built from that user's id.
 */
package app

import bean.AssetBean
import bean.FilterTypeBean
import bean.OptionalsBean
import bean.UserBean
import com.orhanobut.hawk.Hawk
import event.PushIntentEvent
import utils.LogUtils

object UserSession {
    /**
     * userInfoKey, tokenKey, taskIdKey and pushIntentKey are used bare, one value per device;
     * accountKey and showAmountKey get the user id appended like the group below.
     */
    private const val userInfoKey = "USER_INFO"
    private const val tokenKey = "USER_TOKEN"
    private const val accountKey = "USER_ACCOUNT"
    private const val showAmountKey = "USER_SHOW_AMOUNT"
    private const val taskIdKey = "USER_TASK_ID"
    private const val pushIntentKey = "PUSH_INTENT"

    // Most of the keys below are suffixed with the current user id when stored
    private const val saveTradeIdKey = "isSaveTradeId"
    private const val tradeIdKey = "tradeId"
    private const val loginTradeAccountKey = "isLoginTradeAccount"
    /**
     * The two warrant filter keys and fastLoginKey are stored without the user id, so every user
     * on the device shares them.
     */
    private const val warrantFilterKey = "user_warrant_filter"
    private const val warrantFilterSwitchKey = "user_warrant_filter_switch"
    private const val optionShowFieldKey = "user_option_show_field"
    private const val optionShowStyleKey = "user_option_show_style"
    private const val optionSortFieldKey = "user_option_sort_field"
    private const val optionSortKey = "user_option_sort"
    private const val optionListKey = "user_option_list"
    private const val detailDwKey = "user_detail_dw"
    private const val detailQueueKey = "user_detail_queue"
    private const val detailKlineMinKey = "user_detail_kline_min"
    private const val detailKlineStyleKey = "user_detail_kline_style"
    private const val loginCounterTypeKey = "user_login_counter_type"
    private const val fingerPasswordKey = "user_finger_password"
    private const val fingerPasswordWrongCountKey = "user_finger_password_wrong_count"
    private const val counterPasswordKey = "user_counter_password"
    private const val fastLoginKey = "use_counter_fast_login"

    private var currentUser: UserBean? = null
    private var openFlag = false
    private var saveTradeIdFlag = false
    /**
     * The getter ignores the backing field and reloads from storage on each read, so assigning
     * this property alone persists nothing; setOptionList writes both.
     */
    @get:JvmName("optionListOf") @set:JvmName("optionListOf") var optionList = mutableListOf<OptionalsBean>(); get() = getOptionList()

    /**
     * Null before any user is saved or after clearUserData; every user-based accessor below starts
     * with this read.
     */
    fun getUser(): UserBean? = Hawk.get(userInfoKey)

    /**
     * A user with a null or blank token leaves the stored token as it was, so isLoggedIn does not
     * change; the user itself is written either way.
     */
    fun saveUser(user: UserBean?) {
        currentUser = user
        if (user != null && !user.token.isNullOrBlank()) {
            saveToken(user.token)
        }
        Hawk.put(userInfoKey, user)
    }

    /**
     * Depends only on the token key, so a token saved through saveToken counts as logged in even
     * with no user stored.
     */
    fun isLoggedIn(): Boolean = getToken().isNotBlank()

    fun getToken(): String = Hawk.get(tokenKey, "")

    fun saveToken(token: String) {
        LogUtils.log("=============>:token update success")
        Hawk.put(tokenKey, token)
    }

    fun getDeviceToken(): String = Hawk.get("deviceToken", "")

    fun getPushIntent(): PushIntentEvent = Hawk.get(pushIntentKey, PushIntentEvent())

    /**
     * Ignored when no user is stored, in which case getPushIntent keeps returning a new default
     * PushIntentEvent or an earlier stored one.
     */
    fun setPushIntent(intent: PushIntentEvent) {
        if (getUser() != null) Hawk.put(pushIntentKey, intent)
    }

    /**
     * Defaults to true; with user id 42 the key is USER_SHOW_AMOUNT42, and with no user it is
     * USER_SHOW_AMOUNT0.
     */
    fun isShowAmount(): Boolean = Hawk.get("$showAmountKey${getUserId()}", true)

    fun setShowAmount(show: Boolean) {
        Hawk.put("$showAmountKey${getUserId()}", show)
    }

    fun isCheckTradePass(): Boolean = getUser()?.isCheckTradePass ?: false

    fun setCheckTradePass(check: Boolean) {
        // Does nothing when no user is stored; saveUser also re-stores the user's token if it has
        // one. setSetTradePass and setOpen work the same way.
        getUser()?.let {
            it.isCheckTradePass = check
            saveUser(it)
        }
    }

    fun isSetTradePass(): Boolean = getUser()?.isSetTradePass ?: false

    fun setSetTradePass(set: Boolean) {
        getUser()?.let {
            it.isSetTradePass = set
            saveUser(it)
        }
    }

    fun isOpen(): Boolean = getUser()?.isOpen ?: false

    fun setOpen(value: Boolean) {
        openFlag = value
        getUser()?.let {
            it.isOpen = value
            saveUser(it)
        }
    }

    fun getAccount(): String = getUser()?.account ?: ""

    fun getCountryCode(): String = getUser()?.countryCode ?: ""

    /**
     * 0 without a stored user, so per-user values written while logged out sit under the 0 suffix
     * and are not seen by a real user id.
     */
    fun getUserId(): Int = getUser()?.id ?: 0

    fun getUserInfoMap(): HashMap<String, String>? {
        // Null without a stored user; a missing nickname becomes unknown and a missing account an
        // empty tel.
        val user = getUser() ?: return null
        return hashMapOf(
            "name" to (user.nickname ?: "unknown"),
            "tel" to (user.account ?: "")
        )
    }

    /**
     * Hawk.get without a default gives null for a missing key, hence the empty-list fallback.
     */
    fun getUserAccounts(): MutableList<AssetBean> = Hawk.get(accountKey + getUserId()) ?: mutableListOf()

    fun setUserAccounts(accounts: MutableList<AssetBean>) {
        Hawk.put(accountKey + getUserId(), accounts)
    }

    fun getTaskId(): String = Hawk.get(taskIdKey, "")

    fun setTaskId(taskId: String) {
        if (getUser() != null) Hawk.put(taskIdKey, taskId)
    }

    /**
     * The suffixed deletes must come before userInfoKey goes: each calls getUserId, which reads
     * the stored user, so afterwards the suffix would be 0 and those keys would remain.
     * loginTradeAccountKey is removed both suffixed and bare. Per-user keys not listed, such as
     * trade id, option list or finger password, stay and apply again when the same user id logs
     * back in.
     */
    fun clearUserData() {
        Hawk.delete(loginTradeAccountKey + getUserId())
        Hawk.delete(detailKlineMinKey + getUserId())
        Hawk.delete(detailQueueKey + getUserId())
        Hawk.delete(detailDwKey + getUserId())
        Hawk.delete(optionShowFieldKey + getUserId())
        Hawk.delete(showAmountKey + getUserId())
        Hawk.delete(accountKey + getUserId())
        Hawk.delete(taskIdKey)
        Hawk.delete(pushIntentKey)
        Hawk.delete(userInfoKey)
        Hawk.delete(loginTradeAccountKey)
        Hawk.delete(tokenKey)
    }

    fun isSaveTradeId(): Boolean = Hawk.get("$saveTradeIdKey${getUserId()}", false)

    fun setSaveTradeId(save: Boolean) {
        saveTradeIdFlag = save
        Hawk.put("$saveTradeIdKey${getUserId()}", save)
    }

    fun getTradeId(): String = Hawk.get("$tradeIdKey${getUserId()}", "")

    fun setTradeId(tradeId: String) {
        Hawk.put("$tradeIdKey${getUserId()}", tradeId)
    }

    fun isLoginTradeAccount(): Boolean = Hawk.get("$loginTradeAccountKey${getUserId()}", false)

    fun setLoginTradeAccount(login: Boolean) {
        Hawk.put("$loginTradeAccountKey${getUserId()}", login)
    }

    /**
     * Removes only the current user's flag, so isLoginTradeAccount falls back to false for that
     * user alone.
     */
    fun clearLoginTradeAccount() {
        Hawk.delete("$loginTradeAccountKey${getUserId()}")
    }

    fun getWarrantFilter(): MutableList<FilterTypeBean> = Hawk.get(warrantFilterKey, mutableListOf())

    fun setWarrantFilter(filters: MutableList<FilterTypeBean>) {
        Hawk.put(warrantFilterKey, filters)
    }

    fun isWarrantFilterSwitch(): Boolean = Hawk.get(warrantFilterSwitchKey, false)

    fun setWarrantFilterSwitch(isOpen: Boolean) {
        Hawk.put(warrantFilterSwitchKey, isOpen)
    }

    fun getOptionShowField(): String = Hawk.get(optionShowFieldKey + getUserId(), "gain")

    fun setOptionShowField(field: String) {
        Hawk.put(optionShowFieldKey + getUserId(), field)
    }

    fun getOptionShowStyle(): Int = Hawk.get(optionShowStyleKey + getUserId(), 0)

    fun setOptionShowStyle(style: Int) {
        Hawk.put(optionShowStyleKey + getUserId(), style)
    }

    fun getOptionSortField(): String = Hawk.get(optionSortFieldKey + getUserId(), "")

    fun setOptionSortField(field: String) {
        Hawk.put(optionSortFieldKey + getUserId(), field)
    }

    fun getOptionSort(): String = Hawk.get(optionSortKey + getUserId(), "")

    fun setOptionSort(sort: String) {
        Hawk.put(optionSortKey + getUserId(), sort)
    }

    fun getOptionList(): MutableList<OptionalsBean> = Hawk.get(optionListKey + getUserId(), mutableListOf())

    fun setOptionList(list: MutableList<OptionalsBean>) {
        optionList = list
        Hawk.put(optionListKey + getUserId(), list)
    }

    /**
     * Defaults when unset: 10 here and for the queue, 0 for the kline minute value, 1 for the
     * kline style.
     */
    fun getDetailDw(): Int = Hawk.get(detailDwKey + getUserId(), 10)

    fun setDetailDw(value: Int) {
        Hawk.put(detailDwKey + getUserId(), value)
    }

    fun getDetailQueue(): Int = Hawk.get(detailQueueKey + getUserId(), 10)

    fun setDetailQueue(value: Int) {
        Hawk.put(detailQueueKey + getUserId(), value)
    }

    fun getDetailKlineMin(): Int = Hawk.get(detailKlineMinKey + getUserId(), 0)

    fun setDetailKlineMin(value: Int) {
        Hawk.put(detailKlineMinKey + getUserId(), value)
    }

    @JvmStatic fun getDetailKlineStyle(): Int = Hawk.get(detailKlineStyleKey + getUserId(), 1)

    fun setDetailKlineStyle(value: Int) {
        Hawk.put(detailKlineStyleKey + getUserId(), value)
    }

    fun getLoginCounterType(): Int = Hawk.get(loginCounterTypeKey + getUserId(), 0)

    fun setLoginCounterType(type: Int) {
        Hawk.put(loginCounterTypeKey + getUserId(), type)
    }

    fun getFingerPassword(): String = Hawk.get(fingerPasswordKey + getUserId(), "")

    fun setFingerPassword(password: String) {
        Hawk.put(fingerPasswordKey + getUserId(), password)
    }

    /**
     * Starts at 5 for a user with no stored count; nothing here changes it except
     * setFingerPasswordWrongCount.
     */
    fun getFingerPasswordWrongCount(): Int = Hawk.get(fingerPasswordWrongCountKey + getUserId(), 5)

    fun setFingerPasswordWrongCount(count: Int) {
        Hawk.put(fingerPasswordWrongCountKey + getUserId(), count)
    }

    fun getCounterPassword(): String = Hawk.get(counterPasswordKey + getUserId(), "")

    fun setCounterPassword(password: String) {
        Hawk.put(counterPasswordKey + getUserId(), password)
    }

    fun getFastLoginCounter(): Int = Hawk.get(fastLoginKey, 0)

    fun setFastLoginCounter(value: Int) {
        Hawk.put(fastLoginKey, value)
    }

    /**
     * Missing user or level data gives 1 for CN but -1 for US and HK, so MarketLevelResolver
     * returns 1 for SSE and -1 for HKEX in that case.
     */
    fun getCnLevel(): Int = getUser()?.level?.getCN()?.level ?: 1

    fun getUsLevel(): Int = getUser()?.level?.getUS()?.level ?: -1

    fun getHkLevel(): Int = getUser()?.level?.getHK()?.level ?: -1

    // Other names callers use: the property forms of the getters and setters above
    @get:JvmName("tokenOf") val token: String get() = getToken()
    /**
     * Each getter is renamed with JvmName because its default JVM name, such as getDeviceToken,
     * would clash with the function of the same signature above.
     */
    @get:JvmName("deviceTokenOf") val deviceToken: String get() = getDeviceToken()
    @get:JvmName("tradeIdOf") val tradeId: String get() = getTradeId()
    @get:JvmName("cnLevelOf") val cnLevel: Int get() = getCnLevel()
    @get:JvmName("usLevelOf") val usLevel: Int get() = getUsLevel()
    @get:JvmName("hkLevelOf") val hkLevel: Int get() = getHkLevel()
    @get:JvmName("optionSortOf") val optionSort: String get() = getOptionSort()
    @get:JvmName("optionSortFieldOf") val optionSortField: String get() = getOptionSortField()
    @get:JvmName("counterPasswordOf") val counterPassword: String get() = getCounterPassword()
    /**
     * These setters write straight through to storage under the current user's key, unlike
     * assigning optionList.
     */
    @get:JvmName("optionShowFieldOf") @set:JvmName("optionShowFieldOf") var optionShowField: String get() = getOptionShowField(); set(value) = setOptionShowField(value)
    @get:JvmName("optionShowStyleOf") @set:JvmName("optionShowStyleOf") var optionShowStyle: Int get() = getOptionShowStyle(); set(value) = setOptionShowStyle(value)
    @get:JvmName("detailKlineMinOf") @set:JvmName("detailKlineMinOf") var detailKlineMin: Int get() = getDetailKlineMin(); set(value) = setDetailKlineMin(value)
    @get:JvmName("warrantFilterOf") @set:JvmName("warrantFilterOf") var warrantFilter: MutableList<FilterTypeBean> get() = getWarrantFilter(); set(value) = setWarrantFilter(value)
    /**
     * Kotlin allows this property and the function of the same name; the JvmName keeps their JVM
     * methods apart.
     */
    @get:JvmName("warrantFilterSwitchOf") @set:JvmName("warrantFilterSwitchOf") var isWarrantFilterSwitch: Boolean get() = isWarrantFilterSwitch(); set(value) = setWarrantFilterSwitch(value)
    @get:JvmName("fingerPasswordOf") @set:JvmName("fingerPasswordOf") var fingerPassword: String get() = getFingerPassword(); set(value) = setFingerPassword(value)
    @get:JvmName("fingerPasswordWrongCountOf") @set:JvmName("fingerPasswordWrongCountOf") var fingerPasswordWrongCount: Int get() = getFingerPasswordWrongCount(); set(value) = setFingerPasswordWrongCount(value)
    @get:JvmName("loginCounterTypeOf") @set:JvmName("loginCounterTypeOf") var loginCounterType: Int get() = getLoginCounterType(); set(value) = setLoginCounterType(value)
    @get:JvmName("isOpenOf") val isOpen: Boolean get() = isOpen()
    @get:JvmName("isLoginTradeAccountOf") @set:JvmName("isLoginTradeAccountOf") var isLoginTradeAccount: Boolean get() = isLoginTradeAccount(); set(value) = setLoginTradeAccount(value)
}
