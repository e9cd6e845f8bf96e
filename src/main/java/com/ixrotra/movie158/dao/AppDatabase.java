/*
 * Room database over the movie, TV/anime and play-record tables, at schema version 1 with no
 * exported schema. Room generates the implementation, including both DAO getters.
 */
package com.ixrotra.movie158.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixrotra.movie158.entitys.MovieEntity;
import com.ixrotra.movie158.entitys.RecordVideoEntity;
import com.ixrotra.movie158.entitys.TvAnimeEntity;

@Database(entities = {MovieEntity.class, TvAnimeEntity.class, RecordVideoEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract MovieDao movieDao();

    public abstract AnimeDao animeDao();
}
