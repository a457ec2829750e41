package com.pelneren.faceyoga.ui.screens.finishprogram

import android.graphics.Bitmap
import billing.AppIntent
import com.pelneren.faceyoga.data.model.ProgramData

sealed class FinishProgramAction : AppIntent {
    /** The difficulty picked on the finish screen: 0, 1 or 2 (see calculateNextProgress). */
    data class DifficultyAction(val difficulty: Int) : FinishProgramAction()
    data class BitmapAction(val bitmap: Bitmap) : FinishProgramAction()
    data class ProgramAction(val programData: ProgramData) : FinishProgramAction()
}
