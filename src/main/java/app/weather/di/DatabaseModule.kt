/*
 * Builds the Room database file "mms-app" that backs AppDatabase.
 */
package app.weather.di

import android.content.Context
import androidx.room.Room
import mv.codeworks.nihaz.weather.room.AppDatabase

class DatabaseModule {

    fun provideDatabase(context: Context): AppDatabase {
        // A schema version change with no migration drops and recreates all tables, so stored rows
        // are lost.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "mms-app"
        ).fallbackToDestructiveMigration().build()
    }
}
