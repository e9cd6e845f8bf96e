package com.ixrotra.movie158.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.movie158.entitys.TvAnimeEntity;

import java.util.List;

/**
 * TV dramas and anime share one table; isComics tells them apart.
 */
@Dao
public interface AnimeDao {
    @Insert
    void insert(List<TvAnimeEntity> list);

    @Update
    void update(TvAnimeEntity entity);

    @Query("SELECT * FROM TvAnimeEntity WHERE isComics = :comics ORDER BY id LIMIT :limit")
    List<TvAnimeEntity> queryList(boolean comics, int limit);

    /** Highest score first: the ranking. */
    @Query("SELECT * FROM TvAnimeEntity WHERE isComics = :comics ORDER BY score DESC LIMIT :limit")
    List<TvAnimeEntity> queryByComics(boolean comics, int limit);

    @Query("SELECT * FROM TvAnimeEntity WHERE isCollection = 1 AND isComics = :comics")
    List<TvAnimeEntity> queryCollected(boolean comics);

    /** Every collected row, TV and anime. */
    @Query("SELECT * FROM TvAnimeEntity WHERE isCollection = 1")
    List<TvAnimeEntity> queryCollected();

    /** Titles containing the keyword. */
    @Query("SELECT * FROM TvAnimeEntity WHERE title LIKE '%' || :keyword || '%'")
    List<TvAnimeEntity> searchByTitle(String keyword);

    /** A random row of related items of one kind. */
    @Query("SELECT * FROM TvAnimeEntity WHERE isComics = :comics ORDER BY RANDOM() LIMIT :limit")
    List<TvAnimeEntity> queryRandom(boolean comics, int limit);
}
