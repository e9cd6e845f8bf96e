/*
 * Room entity holding one movie's text fields, score, favourite flag and cover image, with a plain
 * getter and setter per field. With no table or column annotations, Room uses the class name as
 * the table name and each field name as a column name. Serializable lets an instance be put into a
 * Bundle or Intent extra.
 */
package com.ixrotra.movie158.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class MovieEntity implements Serializable {

    //标题
    private String title;

    //剧情简介
    private String synopsis;

    //评分
    private Double score;

    //所有演员
    private String protagonist;

    //所有导演
    private String director;

    //是否被收藏
    private boolean isCollection;

    //电影题图
    private String cover_img;

    //电影分析
    private String movieAnalysis;

    /**
     * When this is left at 0, Room fills it in on insert, so a new movie needs no id of its own.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    public String getCover_img() {
        return cover_img;
    }

    public String getDirector() {
        return director;
    }

    public long getId() {
        return id;
    }

    public String getMovieAnalysis() {
        return movieAnalysis;
    }

    public String getProtagonist() {
        return protagonist;
    }

    /**
     * This is a boxed Double, so a movie without a score can hold null, and unboxing that null
     * into a double would throw.
     */
    public Double getScore() {
        return score;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMovieAnalysis(String movieAnalysis) {
        this.movieAnalysis = movieAnalysis;
    }

    public void setProtagonist(String protagonist) {
        this.protagonist = protagonist;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
