/*
 * Room DAO that writes and reads programs, articles and photos, and deletes programs by id and
 * photos by date. Its methods are blocking rather than suspend, so they must run off the main
 * thread unless the database builder allows main-thread queries.
 */
package com.pelneren.faceyoga.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.entity.ArticlesEntity
import app.data.entity.PhotoEntity
import app.data.entity.ProgramEntity

@Dao
interface FaceYogaDao {

    /**
     * REPLACE removes any existing row with the same primary key and then inserts the new row, so
     * re-inserting refreshes stored data.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPrograms(list: List<ProgramEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArticles(list: List<ArticlesEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhotos(list: List<PhotoEntity>)

    @Query("select * from ProgramEntity")
    fun getAllPrograms(): List<ProgramEntity>

    @Query("select * from ArticlesEntity ORDER BY idArticle ASC")
    fun getAllArticles(): List<ArticlesEntity>

    @Query("select * from PhotoEntity ORDER BY datePhotoLong ASC")
    fun getAllPhotos(): List<PhotoEntity>

    @Query("delete from ProgramEntity WHERE id = :id")
    fun deleteProgramById(id: Int)

    /**
     * Matches on the exact date string, so every photo stored with that string is deleted.
     */
    @Query("delete from PhotoEntity WHERE datePhotoString = :id ")
    fun deletePhotoByDate(id: String)

    /**
     * Returns a list that is empty when no program has this id.
     */
    @Query("select * from ProgramEntity WHERE id = :id")
    fun getProgramById(id: Int): List<ProgramEntity>
}
