/*
 * Play-history operations on RecordVideoEntity rows. Insert, delete and update each accept either
 * varargs or a list, and queryAll returns the whole history.
 */
package com.ixrotra.movie158.dao;

import com.ixrotra.movie158.entitys.RecordVideoEntity;

import java.util.List;

/**
 * The play history. VideoDao_Impl implements it over the app's database.
 */
public interface VideoDao {
    void insert(RecordVideoEntity... records);

    void delete(RecordVideoEntity... records);

    void update(RecordVideoEntity... records);

    void insert(List<RecordVideoEntity> records);

    void delete(List<RecordVideoEntity> records);

    void update(List<RecordVideoEntity> records);

    List<RecordVideoEntity> queryAll();
}
