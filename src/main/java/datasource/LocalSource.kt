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
    fun getArticles(): List<ArticlesEntity> = preferences.bookMarkers.let { marks ->
        dao.getAllArticles().onEach { it.isBookMarker = it.idArticle in marks }
    }

    fun saveArticles(articles: List<ArticlesEntity>) = dao.insertArticles(articles)

    fun savePhotos(photos: List<PhotoEntity>) = dao.insertPhotos(photos)

    fun saveProgramRecords(programEntities: List<ProgramEntity>) = dao.insertPrograms(programEntities)

    /** Days completed in the program, 0 before its first day. */
    fun getProgramProgress(programId: Int) = dao.getProgramById(programId).firstOrNull()?.completedDays ?: 0

    /** Minutes per exercise: the program's difficulty factor, 1.0 before its first day. */
    fun getProgramRatio(programId: Int) = dao.getProgramById(programId).firstOrNull()?.difficultyFactor ?: 1.0

    fun getLocalPrograms() = dao.getAllPrograms()

    fun getProgramById(programId: Int) = dao.getProgramById(programId).map { it.toProgramData() }

    /** Whole minutes for the given number of exercises. */
    fun getProgramTimer(idProgram: Int, exerciseCount: Int) = (getProgramRatio(idProgram) * exerciseCount).roundToInt()

    fun getPhotos() = dao.getAllPhotos()

    fun hasLocalPrograms() = dao.getAllPrograms().isNotEmpty()

    fun deletePhotoByDate(date: String) = dao.deletePhotoByDate(date)

    fun deleteProgram(id: Int) = dao.deleteProgramById(id)
}
