package datasource

import android.content.Context
import app.data.entity.ArticlesEntity
import app.data.entity.PhotoEntity
import app.data.entity.ProgramEntity
import app.mapping.toProgramData
import com.pelneren.faceyoga.data.Preferences
import com.pelneren.faceyoga.data.db.ADatabase
import kotlin.math.roundToInt

/**
 * The Room database: program progress, articles and photos. Every call blocks, so callers run them
 * off the main thread.
 */
class LocalSource(db: ADatabase, context: Context, private val preferences: Preferences) {
    private val dao = db.getFaceYogaDao()

    /** The stored articles, each marked with whether its id is bookmarked in Preferences. */
    fun getProgramEntities(): List<ArticlesEntity> = preferences.bookMarkers.let { marks ->
        dao.getAllArticles().onEach { it.isBookMarker = it.idArticle in marks }
    }

    fun savePrograms(programEntities: List<ArticlesEntity>) = dao.insertArticles(programEntities)

    fun saveProgramList(programEntities: List<PhotoEntity>) = dao.insertPhotos(programEntities)

    fun saveProgramRecords(programEntities: List<ProgramEntity>) = dao.insertPrograms(programEntities)

    /** Days completed in the program, 0 before its first day. */
    fun getProgramProgress(programId: Int) = dao.getProgramById(programId).firstOrNull()?.completedDays ?: 0

    /** Minutes per exercise: the program's difficulty factor, 1.0 before its first day. */
    fun getProgramRatio(programId: Int) = dao.getProgramById(programId).firstOrNull()?.difficultyFactor ?: 1.0

    fun getLocalPrograms() = dao.getAllPrograms()

    fun getProgramsForDay(programId: Int) = dao.getProgramById(programId).map { it.toProgramData() }

    /** Whole minutes for the given number of exercises. */
    fun getProgramTimer(idProgram: Int, exerciseCount: Int) = (getProgramRatio(idProgram) * exerciseCount).roundToInt()

    fun getProgramRecords() = dao.getAllPhotos()

    fun hasLocalPrograms() = dao.getAllPrograms().isNotEmpty()

    fun deleteByUid(id: String) = dao.deletePhotoByDate(id)

    fun deleteProgram(id: Int) = dao.deleteProgramById(id)
}
