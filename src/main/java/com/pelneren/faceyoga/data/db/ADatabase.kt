/*
 * Room database holding program, category, article and photo tables at schema version 1; Room
 * generates this class and the DAO returned by getFaceYogaDao.
 */
package com.pelneren.faceyoga.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pelneren.faceyoga.data.db.dao.FaceYogaDao
import app.mapping.BitmapConverter
import app.data.entity.ArticlesEntity
import app.data.entity.CategoryEntity
import app.data.entity.PhotoEntity
import app.data.entity.ProgramEntity

@Database(
    entities = [ProgramEntity::class, CategoryEntity::class, ArticlesEntity::class, PhotoEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * Converters in BitmapConverter apply to every entity and DAO method of this database.
 */
@TypeConverters(BitmapConverter::class)
abstract class ADatabase : RoomDatabase() {
    abstract fun getFaceYogaDao(): FaceYogaDao
}
