package app.mapping

import article.Article
import app.data.entity.ArticleEntity
import app.data.entity.ProgramEntity
import com.pelneren.faceyoga.data.model.ProgramData

fun Article.toSessionModel(): ArticleEntity {
    return ArticleEntity(
        id = this.id,
        title = this.title,
        image = this.image,
        shortText = this.shortText,
        fullText = this.fullText
    )
}

fun ProgramEntity.toProgramData(): ProgramData {
    return ProgramData(
        idProgram = this.id,
        completedDays = this.completedDays,
        lastCompletedDay = this.lastCompletedDay,
        status = this.status,
        isWeeklyGoalMet = this.isWeeklyGoalMet,
        isActiveProgram = this.isActive,
        difficultyFactor = this.difficultyFactor
    )
}

/**
 * status and isWeeklyGoalMet are not passed, so a round trip through toProgramData and back does
 * not keep them.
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
