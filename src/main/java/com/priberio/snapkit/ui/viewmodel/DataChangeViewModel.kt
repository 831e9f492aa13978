/*
 * Holds the signed-in user and a device-clock check for the UI. getUser loads the profile through
 * the repository's Rx call, posts it to dataChange and saves the id, avatar and name in DataSave.
 * getTimeTrue compares the device clock with an NTP server and emits the result on a SharedFlow.
 * init bridges that flow into the timeCurrent LiveData before starting the check, so the flag only
 * appears after init has been called with a lifecycle owner.
 */
package com.priberio.snapkit.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.priberio.mytools.base.BaseViewModel
import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.R
import com.priberio.snapkit.api.repository.MyRepository
import com.priberio.snapkit.base.App
import com.priberio.snapkit.data.response.DataObject
import com.priberio.snapkit.data.user.UserLoginInfo
import com.priberio.snapkit.extensions.DataSave
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DataChangeViewModel @Inject constructor(private val myRepository: MyRepository) : BaseViewModel() {
    var dataChange = MutableLiveData<UserLoginInfo>()
    val timeCurrent = MutableLiveData<Boolean>()

    /**
     * The property already produces a JVM getter named getTimeCurrent, so this function needs a
     * different JVM name to avoid a signature clash.
     */
    @JvmName("timeCurrentData")
    fun getTimeCurrent(): MutableLiveData<Boolean> = timeCurrent

    fun setDataChange(user: UserLoginInfo) {
        dataChange.postValue(user)
    }

    fun init(owner: LifecycleOwner) {
        // The collector is started before getTimeTrue() because the SharedFlow keeps no replay,
        // and an emission made with no collector would be lost.
        owner.lifecycleScope.launch { isTimeTrue.collect { timeCurrent.value = it } }
        getTimeTrue()
    }
    fun getUser() {
        // Without a stored user id, no request is made.
        if (DataSave.getIdUser().isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            // The Rx call is built inside an IO coroutine; results come back on the main thread.
            // Failures are only logged and leave dataChange unchanged.
            myRepository.getUserInfo()?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(Consumer { it: DataObject<UserLoginInfo> ->
                    val userLoginInfo = it.data as UserLoginInfo
                    dataChange.postValue(userLoginInfo)
                    DataSave.setIdUser(userLoginInfo._id)
                    DataSave.setPhotoAvatar(userLoginInfo.avatar)
                    DataSave.setNameUser(userLoginInfo.name)
                }, Consumer {
                    logInstance.e(it)
                })
        }
    }

    /**
     * Created with default settings: no replay and no buffer, so emit waits for collectors and is
     * dropped when there are none.
     */
    private val _isTimeTrue = MutableSharedFlow<Boolean>()
    val isTimeTrue = _isTimeTrue.asSharedFlow()

    // Emits true when the device clock is at most one hour ahead of the NTP time
    fun getTimeTrue() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                var timeFromNTPServer = myRepository.getTimeFromNTPServer(App.appContext.getString(R.string.ntp_server))
                logInstance.e(Date(timeFromNTPServer))
                val offset = System.currentTimeMillis() - timeFromNTPServer
                // The offset is device time minus server time. A clock 30 minutes behind gives
                // -1800000 and emits true; one 2 hours ahead gives 7200000 and emits false.
                _isTimeTrue.emit(offset <= 3600000)

            } catch (e: IOException) {
                // An IOException from the primary server triggers one retry against the backup
                // server.
                var timeFromNTPServer = myRepository.getTimeFromNTPServer(App.appContext.getString(R.string.ntp_server_backup))
                logInstance.e(Date(timeFromNTPServer))
                val offset = System.currentTimeMillis() - timeFromNTPServer
                _isTimeTrue.emit(offset <= 3600000)
            } catch (e: Exception) {
                // Any other failure reports the clock as not trusted.
                _isTimeTrue.emit(false)
                e.printStackTrace()
                logInstance.e(e.message.toString())
            }
        }
    }
}
