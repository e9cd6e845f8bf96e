package com.ixrotra.movie158.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.movie158.entitys.MovieEntity;

import java.util.List;

@Dao
public interface MovieDao {
    @Query("SELECT COUNT(*) FROM MovieEntity")
    int getCount();

    @Insert
    void insert(List<MovieEntity> movies);

    @Update
    void update(MovieEntity movie);

    /** The home list, in stored order. */
    @Query("SELECT * FROM MovieEntity ORDER BY id LIMIT :limit")
    List<MovieEntity> queryList(int limit);

    /** Highest score first: the ranking and the banner. */
    @Query("SELECT * FROM MovieEntity ORDER BY score DESC LIMIT :limit")
    List<MovieEntity> queryByLimit(int limit);

    @Query("SELECT * FROM MovieEntity WHERE isCollection = 1")
    List<MovieEntity> queryCollected();

    /** Titles containing the keyword. */
    @Query("SELECT * FROM MovieEntity WHERE title LIKE '%' || :keyword || '%'")
    List<MovieEntity> searchByTitle(String keyword);

    /** A random row of related movies. */
    @Query("SELECT * FROM MovieEntity ORDER BY RANDOM() LIMIT :limit")
    List<MovieEntity> queryRandom(int limit);
}
