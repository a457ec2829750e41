/*
 * Wraps a loaded paywall response as a view state for observers.
 */
package client.boonbon.boonbonsdk.offer

import billing.ViewState
import model.PayWallResponse

sealed class PayWallState : ViewState {
    data class PayWallResState(val payWallRes: PayWallResponse) : PayWallState()
}
