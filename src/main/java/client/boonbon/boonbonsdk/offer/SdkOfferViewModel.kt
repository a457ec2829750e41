/*
 * Holds five LiveData view states, exposes them through liveDataList, and turns incoming intents
 * into state updates.
 */
package client.boonbon.boonbonsdk.offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.AppIntent
import billing.ViewState
import client.boonbon.boonbonsdk.common.SdkBaseViewModel

class SdkOfferViewModel : SdkBaseViewModel() {

    private val purchaseState = MutableLiveData<ViewState>()
    private val restoreState = MutableLiveData<ViewState>()
    private val contactState = MutableLiveData<ViewState>()
    private val infoState = MutableLiveData<ViewState>()
    private val loadingState = MutableLiveData<ViewState>()

    override var liveDataList: MutableList<LiveData<ViewState>> = mutableListOf(
        infoState,
        loadingState,
        restoreState,
        contactState,
        purchaseState
    )

    override fun dispatchAction(appIntent: AppIntent) {
        when (appIntent) {
            is OfferIntent.PayWallLoaded -> purchaseState.value = PayWallState.PayWallResState(appIntent.payWallRes)
        }
    }

}
