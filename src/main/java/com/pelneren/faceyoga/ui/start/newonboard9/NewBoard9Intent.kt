/*
 * Carries the whole result-period list, with its current selection, to the view model.
 */
package com.pelneren.faceyoga.ui.start.newonboard9

import billing.AppIntent
import resultperiod.ResultPeriod

sealed class NewBoard9Intent : AppIntent {
    data class ResultPeriodDataIntent(val resultPeriods: List<ResultPeriod>) : NewBoard9Intent()
}
