/*
 * Converts between the remote Article, the Room entities and ProgramData by copying fields one by
 * one; no value is computed or checked.
 */
package app.mapping

import remote.Article
import app.data.entity.ArticlesEntity
import app.data.entity.ProgramEntity
import com.pelneren.faceyoga.data.model.ProgramData

fun Article.toSessionModel(): ArticlesEntity {
    return ArticlesEntity(
        idArticle = this.id,
        titleArticle = this.title,
        imageArticle = this.image,
        shortTextArticle = this.shortText,
        fullTextArticle = this.fullText
    )
}

/**
 * The entity's status becomes training, and isWeeklyGoalMet becomes isDisabledNextWeek.
 */
fun ProgramEntity.toProgramData(): ProgramData {
    return ProgramData(
        idProgram = this.id,
        completedDays = this.completedDays,
        lastCompletedDay = this.lastCompletedDay,
        training = this.status,
        isDisabledNextWeek = this.isWeeklyGoalMet,
        isActiveProgram = this.isActive,
        difficultyFactor = this.difficultyFactor
    )
}

/**
 * Training and isDisabledNextWeek are not passed, so the new entity takes its own default values
 * for status and isWeeklyGoalMet.
 */
fun ProgramData.toSessionStats(): ProgramEntity {
    return ProgramEntity(
        id = this.idProgram,
        completedDays = this.completedDays,
        isActive = this.isActiveProgram,
        lastCompletedDay = this.lastCompletedDay,
        difficultyFactor = this.difficultyFactor
    )
}
