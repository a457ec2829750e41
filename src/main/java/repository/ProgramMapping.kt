package repository

import com.pelneren.faceyoga.data.model.CurrentDayData
import com.pelneren.faceyoga.data.model.ProgramData
import com.pelneren.faceyoga.data.model.V2ProgramData
import remote.Program

internal fun V2ProgramData.toCurrentDay(): CurrentDayData {
  // A completedDays of 0 shows as day 1, so 0 of 28 reads "1 / 28" and 5 reads "5 / 28"; the third
  // field is true for every training value except 2.
  return CurrentDayData(
    this.idProgram,
    this.nameProgram,
    this.training != 2,
    "${if (this.completedDays==0) 1 else this.completedDays} / ${this.duration}",
  )
}

internal fun V2ProgramData.toProgramData(): ProgramData {
  // Only id, name, training, the next-week flag and exercises are copied; every other field gets a
  // fixed default.
  return ProgramData(
    this.idProgram,
    -1,
    this.nameProgram,
    0,
    0L,
    this.training,
    this.isDisabledNextWeek,
    LinkedHashMap(),
    1,
    28,
    false,
    1.0,
    false,
    exercises = this.exercises,
  )
}

@JvmName("toProgramDataOf") internal fun toProgramData(data: V2ProgramData) = data.toProgramData()

internal fun Program.toV2ProgramData(
  indexNewPaidVar: Int, isContinue: Boolean, isDisable: Boolean, like: Int?
): V2ProgramData {
  // The intro text is the program's "after 4 weeks" line; exercises come only with a day plan.
  return V2ProgramData(
    idProgram = this.id,
    category = this.category,
    nameProgram = this.name,
    description = this.description,
    after4Weeks = listOf(this.intro),
    backgroundProgram = this.background,
    imageProgram = this.image,
    duration = this.duration,
    isFree = false,
    isContinue = isContinue,
    countLike = like,
    exercises = this.exercises ?: emptyList(),
    isDisabledNextWeek = isDisable,
    indexNewPaidVar = indexNewPaidVar,
  )
}

/**
 * The call form of the details screen: day is the program's saved day; the display flags change
 * nothing here.
 */
@Suppress("UNUSED_PARAMETER")
internal fun toV2ProgramData(
  p: Program, day: Int, hideOverlayDay: Boolean, isDailyBackToTheGym: Boolean, bonus_lessons_count: Int
) = p.toV2ProgramData(0, day != 0, false, p.countLike).also { it.completedDays = day }
