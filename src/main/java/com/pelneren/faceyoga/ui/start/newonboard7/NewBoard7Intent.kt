/*
 * Carries the whole session-time list, with its current selection, to the view model.
 */
package com.pelneren.faceyoga.ui.start.newonboard7

import billing.AppIntent
import sessiontime.SessionTime

sealed class NewBoard7Intent : AppIntent {
    data class SessionTimeDataIntent(val listSessionTime: List<SessionTime>) : NewBoard7Intent()
}
