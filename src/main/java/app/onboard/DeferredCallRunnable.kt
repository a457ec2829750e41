/*
 * Holds every argument from construction so that a later run() passes them unchanged to
 * Onboard1Fragment2.typeCharacterBridge, letting that call be queued as a Runnable.
 */
package app.onboard

import app.ui.shat.BossView
import kotlin.jvm.internal.Ref

class DeferredCallRunnable(
    private val receiver: Onboard1Fragment2,
    private val ref: Ref.ObjectRef<*>,
    private val firstNumber: Int,
    private val secondNumber: Int,
    private val character: Char,
    private val action: kotlin.jvm.functions.Function0<*>,
    private val view: BossView
) : Runnable {
    override fun run() {
        Onboard1Fragment2.typeCharacterBridge(receiver, ref, firstNumber, secondNumber, character, action, view)
    }
}
