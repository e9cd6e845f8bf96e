/*
 * Room entity with one row per history record. VideoUtils.createRecordVideoEntity fills every
 * column except id from a file path.
 */
package com.ixrotra.movie158.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One played video in the history: its file, duration (ms), name, formatted size and date.
 */
@Entity
public class RecordVideoEntity {

    /**
     * Left at 0 on new objects so Room assigns the next key on insert; Room writes the generated
     * key back through setId when it reads rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String path;

    /**
     * Milliseconds; 0 when the file's metadata gives no readable duration.
     */
    private long time;

    private String name;

    /**
     * Text already formatted by FileManager.formatSize, not a byte count, so it does not sort
     * numerically.
     */
    private String size;

    private String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
