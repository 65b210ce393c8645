/*
 * getInstance lazily builds one Room database file and returns that same object on every later
 * call. Synchronization stops two threads calling at first use from building two databases. Each
 * DAO comes from the abstract getters, which Room implements.
 */
package com.garraro.newlove20.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garraro.newlove20.entitys.ChatEntity;
import com.garraro.newlove20.entitys.WallpaperEntity;

/**
 * The app's one database. Main-thread queries are allowed because ThreeMainFragment counts the
 * wallpapers while building its view.
 */
@Database(entities = {ChatEntity.class, WallpaperEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // AppTestCase closes this database and sets this field to null by reflection after each test,
    // so the field must keep the name instance.
    private static DatabaseManager instance;

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Building on the application context means the lasting singleton keeps no activity
            // alive.
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "newlove20.db")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract ChatEntityDao getChatEntityDao();

    public abstract WallpaperDao getWallpaperDao();
}
