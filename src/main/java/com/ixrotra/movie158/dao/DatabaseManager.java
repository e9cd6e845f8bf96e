/*
 * Lazily builds the single Room database file movie.db on the first getInstance call and hands out
 * its DAOs. The play-history DAO is constructed once, directly over that database, rather than
 * through a database getter.
 */
package com.ixrotra.movie158.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * One database for the process. The screens query on the main thread.
 */
public class DatabaseManager {
    private static DatabaseManager instance;
    private final AppDatabase database;
    private final VideoDao videoDao;

    private DatabaseManager(Context context) {
        // The application context keeps the singleton from holding an activity. Without
        // allowMainThreadQueries, Room throws on any query run on the UI thread.
        database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "movie.db")
                .allowMainThreadQueries()
                .build();
        videoDao = new VideoDao_Impl(database);
    }

    /**
     * Synchronized so two threads cannot build two databases. Only the first call's context is
     * used; later contexts are ignored.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    public MovieDao getMovieDao() {
        return database.movieDao();
    }

    public AnimeDao getAnimeDao() {
        return database.animeDao();
    }

    public VideoDao getVideoDao() {
        return videoDao;
    }
}
