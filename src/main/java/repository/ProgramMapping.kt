package repository

import client.boonbon.boonbonsdk.utilities.ext.toSafeInt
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

internal fun Program.toV2ProgramData(
  indexNewPaidVar: Int, isContinue: Boolean, isDisable: Boolean, like: Int?
): V2ProgramData {
  // Tags " 1, 2,3 " become [1, 2, 3]; a blank string still yields one element from toSafeInt("").
  return V2ProgramData(
    idProgram = this.id,
    name = this.name,
    description = this.description,
    tags = this.tags.trim().split(",").map { it.trim().toSafeInt() }.toMutableList(),
    difficultyLevel = this.difficultyLevel,
    timePer = this.timePer,
    indexNewPaidVar = indexNewPaidVar,
    isContinue = isContinue,
    isDisabledNextWeek = isDisable,
    likeCount = like,
    intro = this.intro,
  )
}
