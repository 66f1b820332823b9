/*
 * Loads the signed-in user's profile and edits its fields, reporting each outcome on its own
 * shared flow. Each action runs in viewModelScope: it enters a loading state, awaits the api
 * result, emits the outcome, then lets autoMoveTargetLoadingState settle the loading state from
 * that result. The sex, residence, nickname and birthday edits copy the last replayed UserEntity,
 * change one field and send the whole record through updateUserInfo. They refresh the replayed
 * entity only on success. requestUserInfo must have succeeded before any of them, since they read
 * the replay cache directly.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.IUserApi
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.marketdata.api.impl.UserApiImpl
import com.synora.marketdata.response.ProvinceEntity
import com.synora.marketdata.response.UserEntity
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UserInfoModel : BaseLoadingStateModel() {

    companion object {

        /**
         * Tags the profile load's loading state so isLoadUserInfo can tell it apart from the
         * untagged loading states the other actions start.
         */
        private const val SIGN_LOAD_USER_INFO = 100

    }

    private val commonApi: ICommonApi = CommonApiImpl()
    private val userApi: IUserApi = UserApiImpl()

    /**
     * Its single replayed value is the base record for every profile edit, so it must hold the
     * latest confirmed profile.
     */
    private val _userInfoResultFlow = MutableSharedFlow<UserEntity>(replay = 1)
    val userInfoResultFlow: SharedFlow<UserEntity> = _userInfoResultFlow.asSharedFlow()

    private val _updateUserHeadFlow = MutableSharedFlow<Pair<Boolean, String>>(replay = 1)
    val updateUserHeadFlow = _updateUserHeadFlow.asSharedFlow()

    private val _updateUserSexFlow = MutableSharedFlow<Pair<Boolean, Int>>(replay = 1)
    val updateUserSexFlow = _updateUserSexFlow.asSharedFlow()

    private val _areaTreeFlow = MutableSharedFlow<List<ProvinceEntity>>(replay = 1)
    val areaTreeFlow = _areaTreeFlow.asSharedFlow()

    private val _updateUserResidenceFlow = MutableSharedFlow<Pair<Boolean, ResidenceCodeEntity>>(replay = 1)
    val updateUserResidenceFlow = _updateUserResidenceFlow.asSharedFlow()


    private val _updateUserNicknameFlow = MutableSharedFlow<Pair<Boolean, String>>(replay = 1)
    val updateUserNicknameFlow = _updateUserNicknameFlow.asSharedFlow()


    /**
     * Has no replay, so a result emitted while nothing is collecting is lost rather than delivered
     * later.
     */
    private val _updateUserBirthdayFlow = MutableSharedFlow<Pair<Boolean, BirthdayEntity>>()
    val updateUserBirthdayFlow = _updateUserBirthdayFlow.asSharedFlow()

    /**
     * Has no replay, like the birthday flow, so only active collectors see the status.
     */
    private val _accountStatusFlow = MutableSharedFlow<Int>()
    val accountStatusFlow = _accountStatusFlow.asSharedFlow()


    private val _changeAccountNameResultFlow = MutableSharedFlow<Pair<Boolean, String>>(replay = 1)
    val changeAccountNameResultFlow = _changeAccountNameResultFlow.asSharedFlow()

    fun requestUserInfo() {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_USER_INFO)
            val result = userApi.getUserInfo()
            if (result.isSuccess) {
                // Emits only on success and assumes a successful result carries data, so a failed
                // load leaves the cached profile unchanged.
                _userInfoResultFlow.emit(result.successData!!)
            }
            autoMoveTargetLoadingState(result, SIGN_LOAD_USER_INFO)
        }
    }

    fun updateUserHead(realPath: String) {
        viewModelScope.launch {

            moveToLoading()

            // The upload must finish first because its returned url is what updateUserHead stores.
            val result = commonApi.pushFile(File(realPath))

            if (result.isSuccess) {
                val imgLinkUrl = result.successData?.url!!
                val updateResult = userApi.updateUserHead(imgLinkUrl)
                // The url is emitted even when the head update fails, so collectors must check the
                // Boolean before showing it.
                _updateUserHeadFlow.emit(Pair(updateResult.isSuccess, imgLinkUrl))
                // The loading state follows the second call, since the upload already succeeded at
                // this point.
                autoMoveTargetLoadingState(updateResult)
            } else {
                autoMoveTargetLoadingState(result)
            }

        }
    }


    fun updateUserSex(sexType: Int) {
        viewModelScope.launch {

            // Throws NoSuchElementException when no profile has been emitted yet, so
            // requestUserInfo must have succeeded first.
            val lastUserEntity = _userInfoResultFlow.replayCache.first()

            val userEntity = lastUserEntity.copy(
                gender = sexType
            )

            moveToLoading()

            // The api takes every editable field at once, so all values other than gender are
            // resent unchanged from the cached entity.
            val updateResult = userApi.updateUserInfo(
                userEntity.account,
                userEntity.nickName,
                userEntity.gender,
                userEntity.birthday,
                userEntity.mobile,
                userEntity.provinceCode,
                userEntity.cityCode,
                userEntity.areaCode
            )

            // Result first, then the cache refresh on success, so a failed change keeps the old
            // gender in userInfoResultFlow.
            _updateUserSexFlow.emit(Pair(updateResult.isSuccess, sexType))
            if (updateResult.isSuccess) {
                _userInfoResultFlow.emit(userEntity)
            }
            autoMoveTargetLoadingState(updateResult)

        }
    }


    fun getAreaTree() {
        viewModelScope.launch {

            moveToLoading()

            val result = commonApi.getAreaTree()

            if (result.isSuccess) {
                // A missing area list is reported as an empty list, so collectors always receive a
                // list on success.
                _areaTreeFlow.tryEmit(result.successData?.areaList ?: emptyList())
                autoMoveTargetLoadingState(result)
            } else {
                autoMoveTargetLoadingState(result)
            }
        }
    }

    /**
     * 用户修改常住地
     */
    fun updateUserResidence(province: Int, city: Int, county: Int) {

        viewModelScope.launch {

            // Same precondition as updateUserSex: a profile must already be cached.
            val lastUserEntity = _userInfoResultFlow.replayCache.first()

            val userEntity = lastUserEntity.copy(
                provinceCode = province,
                cityCode = city,
                areaCode = county
            )

            moveToLoading()

            val updateResult = userApi.updateUserInfo(
                userEntity.account,
                userEntity.nickName,
                userEntity.gender,
                userEntity.birthday,
                userEntity.mobile,
                userEntity.provinceCode,
                userEntity.cityCode,
                userEntity.areaCode
            )

            // Echoes the submitted codes, not the server's data, so the UI can show the chosen
            // region whether or not the save worked.
            _updateUserResidenceFlow.emit(
                Pair(
                    updateResult.isSuccess,
                    ResidenceCodeEntity(
                        province, city, county
                    )
                )
            )
            if (updateResult.isSuccess) {
                _userInfoResultFlow.emit(userEntity)
            }
            autoMoveTargetLoadingState(updateResult)
        }


    }

    /**
     * 用户更新昵称
     */
    fun updateUserNickname(nickName: String) {
        viewModelScope.launch {

            val lastUserEntity = _userInfoResultFlow.replayCache.first()

            // Only the nickname changes; gender, birthday, residence and the other fields come
            // from the cached profile.
            val userEntity = lastUserEntity.copy(nickName = nickName)

            moveToLoading()

            val updateResult = userApi.updateUserInfo(
                userEntity.account,
                userEntity.nickName,
                userEntity.gender,
                userEntity.birthday,
                userEntity.mobile,
                userEntity.provinceCode,
                userEntity.cityCode,
                userEntity.areaCode
            )
            _updateUserNicknameFlow.emit(
                Pair(
                    updateResult.isSuccess,
                    nickName
                )
            )
            if (updateResult.isSuccess) {
                _userInfoResultFlow.emit(userEntity)
            }
            autoMoveTargetLoadingState(updateResult)
        }
    }

    /**
     * 用户更新生日
     */
    fun updateUserBirthday(year: Int, month: Int, day: Int) {
        viewModelScope.launch {

            val lastUserEntity = _userInfoResultFlow.replayCache.first()

            // Built without zero padding, so year 2001, month 3, day 7 becomes "2001-3-7".
            val newBirthday = "$year-$month-$day"
            val userEntity = lastUserEntity.copy(birthday = newBirthday)

            moveToLoading()

            val updateResult = userApi.updateUserInfo(
                userEntity.account,
                userEntity.nickName,
                userEntity.gender,
                userEntity.birthday,
                userEntity.mobile,
                userEntity.provinceCode,
                userEntity.cityCode,
                userEntity.areaCode
            )
            // Sends the parsed parts alongside the success flag, so collectors need not split the
            // birthday string.
            _updateUserBirthdayFlow.emit(
                Pair(
                    updateResult.isSuccess,
                    BirthdayEntity(year, month, day)
                )
            )
            if (updateResult.isSuccess) {
                _userInfoResultFlow.emit(userEntity)
            }
            autoMoveTargetLoadingState(updateResult)

        }
    }

    fun requestAccountStatus() {
        viewModelScope.launch {
            moveToLoading()
            val result = userApi.getAccountStatus()

            if (result.isSuccess) {
                // A success without data is reported as 0.
                _accountStatusFlow.emit(result.successData?.isUpdated ?: 0)
            }
            autoMoveTargetLoadingState(result)
        }
    }

    fun changeAccountName(accountName: String) {
        viewModelScope.launch {
            moveToLoading()
            val result = userApi.updateAccount(accountName)
            // Emitted whatever the outcome, paired with the requested name. The cached profile's
            // account is not updated here.
            _changeAccountNameResultFlow.emit(Pair(result.isSuccess, accountName))
            autoMoveTargetLoadingState(result)
        }
    }

    /**
     * True only for states started by requestUserInfo, because no other action passes
     * SIGN_LOAD_USER_INFO to moveToLoading.
     */
    fun isLoadUserInfo(state: LoadingState) =
        state.sign == SIGN_LOAD_USER_INFO


    /**
     * Holds the province, city and area codes submitted by updateUserResidence.
     */
    data class ResidenceCodeEntity(
        val provinceCode: Int,
        val cityCode: Int,
        val areaCode: Int
    )

    /**
     * Holds the birthday parts as separate numbers, before they are joined into the profile's
     * string form.
     */
    data class BirthdayEntity(
        val year: Int,
        val month: Int,
        val day: Int
    )

}
