/*
 * Registers one Room database of type ADatabase, stored in the file face_yoga.db, as a Koin
 * single. Every injection shares that one instance, which is built on first use.
 */
package database

import androidx.room.Room
import com.pelneren.faceyoga.data.db.ADatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's Room database.
 */
object DatabaseModule {
    fun getModule(): Module = module {
        single { Room.databaseBuilder(androidContext(), ADatabase::class.java, "face_yoga.db").allowMainThreadQueries().build() }
    }
}
