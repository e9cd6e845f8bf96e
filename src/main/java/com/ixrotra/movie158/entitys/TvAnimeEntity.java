/*
 * Room entity shared by TV dramas and anime: one table, where isComics tells the two kinds apart
 * and isCollection marks items the user has collected. Because it is Serializable, a row can
 * travel to the detail screen as an Intent extra under the "drama" or "comic" key, as the tests
 * do.
 */
package com.ixrotra.movie158.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room table row of a TV drama or, with isComics, an anime. Serializable like MovieEntity.
 */
@Entity
public class TvAnimeEntity implements Serializable {

    /**
     * autoGenerate means rows inserted with id 0 get a fresh key, which seed() relies on when it
     * inserts its new objects.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String title;

    private String imgUrl;

    private String content;

    /**
     * Boxed Double, so a row may carry no score at all (null).
     */
    private Double score;

    private boolean isCollection;

    /**
     * Only this flag separates an anime row from a drama row; titles and scores may otherwise
     * match.
     */
    private boolean isComics;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public boolean isComics() {
        return isComics;
    }

    public void setComics(boolean comics) {
        isComics = comics;
    }
}
