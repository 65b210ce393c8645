/*
 * Room access to WallpaperEntity rows: a count, a bulk insert, and capped reads with or without a
 * type filter.
 */
package com.garraro.newlove20.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.garraro.newlove20.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperDao {

    @Query("SELECT COUNT(*) FROM WallpaperEntity")
    int count();

    @Insert
    void insert(List<WallpaperEntity> list);

    /**
     * SQLite treats a negative LIMIT as no limit, so passing -1 returns every matching row.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE type = :type LIMIT :limit")
    List<WallpaperEntity> queryByType(String type, int limit);

    @Query("SELECT * FROM WallpaperEntity LIMIT :limit")
    List<WallpaperEntity> queryByLimit(int limit);
}
