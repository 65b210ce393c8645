package com.garraro.newlove20.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One row of huashu.json / huashu2.json: either plain string groups (stringList) or titled groups
 * of lines (listX). The lists are stored as JSON text.
 */
@Entity
@TypeConverters(ChatEntity.Converters.class)
public class ChatEntity {
    /**
     * Room treats an id of 0 as unset and assigns the next id on insert, so rows parsed from JSON
     * need no id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String category;
    public String type;
    public List<List<String>> stringList;
    /**
     * Gson matches fields by name, so the JSON key for this list, and for the nested list too,
     * must be listX.
     */
    public List<ListDTO> listX;

    public List<List<String>> getStringList() {
        return stringList;
    }

    public List<ListDTO> getListX() {
        return listX;
    }

    public static class ListDTO {
        private String title;
        private List<ListData> listX;

        public String getTitle() {
            return title;
        }

        public List<ListData> getListX() {
            return listX;
        }

        public static class ListData {
            /**
             * A missing sex key leaves the int at 0.
             */
            private int sex;
            private String text;

            public int getSex() {
                return sex;
            }

            public String getText() {
                return text;
            }
        }
    }

    public static class Converters {
        /**
         * A single Gson instance is shared; Gson is thread-safe, so Room may call these converters
         * from any thread.
         */
        private static final Gson GSON = new Gson();

        @TypeConverter
        public static String fromStringList(List<List<String>> value) {
            return GSON.toJson(value);
        }

        @TypeConverter
        public static List<List<String>> toStringList(String value) {
            // A null column and the JSON text null both read back as a null list, never as an
            // empty one.
            return GSON.fromJson(value, new TypeToken<List<List<String>>>() {
            }.getType());
        }

        @TypeConverter
        public static String fromListX(List<ListDTO> value) {
            return GSON.toJson(value);
        }

        @TypeConverter
        public static List<ListDTO> toListX(String value) {
            // The anonymous TypeToken keeps the element type, so Gson builds ListDTO objects
            // instead of generic maps.
            return GSON.fromJson(value, new TypeToken<List<ListDTO>>() {
            }.getType());
        }
    }
}
