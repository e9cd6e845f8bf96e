/*
 * Plain holder, not a Room table, for one device video's path, name, formatted size, duration and
 * date. It has the same fields as RecordVideoEntity but no database id.
 */
package com.ixrotra.movie158.entitys;

/**
 * A video on the device, as FileManager reads it from MediaStore.
 */
public class VideoEntity {
    private String path;
    private String name;
    /**
     * Formatted text, not a byte count.
     */
    private String size;
    private long time;
    private String date;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
