/*
 * Serves both as a Room row and as a Gson target. url is preferred for the image, with picture
 * used when url is empty.
 */
package com.garraro.newlove20.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class WallpaperEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String type;
    public String url;
    public String picture;

    public String getUrl() {
        return url;
    }

    public String getPicture() {
        return picture;
    }
}
