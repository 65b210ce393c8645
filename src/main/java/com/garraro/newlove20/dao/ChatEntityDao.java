/*
 * Room queries over ChatEntity rows. They cover a count, a bulk insert, and lookups by exact type,
 * by exact category, or by text found anywhere inside the stored stringList JSON.
 */
package com.garraro.newlove20.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.garraro.newlove20.entitys.ChatEntity;

import java.util.List;

@Dao
public interface ChatEntityDao {

    @Query("SELECT COUNT(*) FROM ChatEntity")
    int getCount();

    @Insert
    void insert(List<ChatEntity> list);

    /** Entities whose string groups hold the text anywhere; ChatActivity filters the groups. */
    @Query("SELECT * FROM ChatEntity WHERE stringList LIKE '%' || :type || '%'")
    List<ChatEntity> queryStringListByType(String type);

    /**
     * Exact match only; Room returns an empty list, not null, when no row has this type.
     */
    @Query("SELECT * FROM ChatEntity WHERE type = :type")
    List<ChatEntity> queryListByType(String type);

    @Query("SELECT * FROM ChatEntity WHERE category = :category")
    List<ChatEntity> queryByCategory(String category);
}
