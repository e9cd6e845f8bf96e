/*
 * Shows the detail page for one movie, drama or comic that arrives as a Serializable intent extra,
 * with the "type" extra choosing both the extra key and the init path. Each init path fills the
 * poster, background, title, star rating, score and synopsis through updateUI, sets the collection
 * icon, and fills a horizontal list from queryRandom with a count of 6, whose taps open another
 * detail page. The collection button flips the flag on the held entity and writes it to the
 * database, and the back button returns that entity as the "updatedData" result.
 */
package com.ixrotra.movie158.ui.mime.main.show;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.movie158.adapter.DramaAdapter;
import com.ixrotra.movie158.adapter.MovieAdapter;
import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.databinding.ActivityMovieShowBinding;
import com.ixrotra.movie158.entitys.MovieEntity;
import com.ixrotra.movie158.entitys.TvAnimeEntity;
import com.ziyun.csjykx.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MovieShowActivity extends BaseActivity<ActivityMovieShowBinding, IBasePresenter> {

    /**
     * initView sets only one of movie, drama and comic, based on the type extra; the others stay
     * null, and onClickCallback relies on that to pick the item.
     */
    private MovieEntity movie;
    private TvAnimeEntity drama;
    private TvAnimeEntity comic;
    private String type;
    private List<MovieEntity> movieList = new ArrayList<>();
    private List<TvAnimeEntity> shortDramaList = new ArrayList<>();
    private List<TvAnimeEntity> comicList = new ArrayList<>();
    /**
     * Holds the collection state read just before the last toggle, not the current one.
     */
    boolean isCollected = false;

    private void loadMovieList() {
        List<MovieEntity> movies = DatabaseManager.getInstance(mContext).getMovieDao().queryRandom(6);
        movieList = movies;
        setupRecyclerView(binding.ryMovie, movies, new MovieAdapter(mContext, movies, R.layout.item_movie_show));
    }

    private void loadDramaList() {
        // The boolean passed to queryRandom is false for this drama list and true for the comic
        // list below.
        List<TvAnimeEntity> dramas = DatabaseManager.getInstance(mContext).getAnimeDao().queryRandom(false, 6);
        shortDramaList = dramas;
        setupRecyclerView(binding.ryDrama, dramas, new DramaAdapter(mContext, dramas, R.layout.item_movie_show));
    }

    private void loadComicList() {
        List<TvAnimeEntity> comics = DatabaseManager.getInstance(mContext).getAnimeDao().queryRandom(true, 6);
        comicList = comics;
        // Comics also go into ryDrama; only one of loadDramaList and loadComicList runs per page,
        // so the view is filled once.
        setupRecyclerView(binding.ryDrama, comics, new DramaAdapter(mContext, comics, R.layout.item_movie_show));
    }

    /**
     * Generic over the item type so that movie and TV/anime lists share one setup; calling it
     * twice on the same view would stack two padding decorations.
     */
    private <T> void setupRecyclerView(RecyclerView recyclerView, List<T> list, BaseRecylerAdapter<T> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new ItemDecorationPading(16));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<T>() {
            @Override
            public void onItemClick(View view, int position, T item) {
                // Picks the start overload by runtime type; a TvAnimeEntity opens as a comic when
                // isComics is true and as a drama otherwise, each in a new detail page on top of
                // this one.
                if (item instanceof MovieEntity) {
                    MovieShowActivity.start(mContext, (MovieEntity) item, "movie");
                } else if (item instanceof TvAnimeEntity) {
                    TvAnimeEntity entity = (TvAnimeEntity) item;
                    String itemType = entity.isComics() ? "comic" : "drama";
                    MovieShowActivity.start(mContext, entity, itemType);
                }
            }
        });
    }

    public static void start(Context context, MovieEntity entity, String type) {
        Intent intent = new Intent(context, MovieShowActivity.class);
        // initView reads this back with getSerializableExtra under the same "movie" key when type
        // is "movie".
        intent.putExtra("movie", entity);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void start(Context context, TvAnimeEntity entity, String type) {
        Intent intent = new Intent(context, MovieShowActivity.class);
        // initView reads comics from the "comic" extra
        intent.putExtra("comic".equals(type) ? "comic" : "drama", entity);
        // Any type other than "comic" stores the entity under "drama", but type is passed
        // unchanged, so initView loads it only when type is "drama" or "comic".
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_movie_show);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    public void initComic() {
        updateUI(comic.getImgUrl(), comic.getTitle(), comic.getScore(), comic.getContent());
        updateCollectionIcon(comic.isCollection());
        loadComicList();
    }

    public void initDrama() {
        updateUI(drama.getImgUrl(), drama.getTitle(), drama.getScore(), drama.getContent());
        updateCollectionIcon(drama.isCollection());
        loadDramaList();
    }

    public void initMovie() {
        // Movies supply cover_img and synopsis, where TV/anime entries supply imgUrl and content.
        updateUI(movie.getCover_img(), movie.getTitle(), movie.getScore(), movie.getSynopsis());
        updateCollectionIcon(movie.isCollection());
        loadMovieList();
    }

    @Override
    public void initView() {
        // A missing or unknown type loads no entity and leaves all three fields null, but the
        // native ad is still requested.
        type = getIntent().getStringExtra("type");
        if ("movie".equals(type)) {
            movie = (MovieEntity) getIntent().getSerializableExtra("movie");
            initMovie();
        } else if ("drama".equals(type)) {
            drama = (TvAnimeEntity) getIntent().getSerializableExtra("drama");
            initDrama();
        } else if ("comic".equals(type)) {
            comic = (TvAnimeEntity) getIntent().getSerializableExtra("comic");
            initComic();
        }
        AdManager.getInstance().showNativeAd(this, binding.container5);
    }

    private void toggleCollection(Object item) {
        if (item instanceof MovieEntity) {
            MovieEntity movieEntity = (MovieEntity) item;
            // The flag is flipped on the same object held in movie, drama or comic, so the back
            // button's result carries the new state.
            isCollected = movieEntity.isCollection();
            movieEntity.setCollection(!isCollected);
            updateCollectionIcon(movieEntity.isCollection());
            DatabaseManager.getInstance(mContext).getMovieDao().update(movieEntity);
        } else if (item instanceof TvAnimeEntity) {
            TvAnimeEntity tvAnimeEntity = (TvAnimeEntity) item;
            isCollected = tvAnimeEntity.isCollection();
            tvAnimeEntity.setCollection(!isCollected);
            DatabaseManager.getInstance(mContext).getAnimeDao().update(tvAnimeEntity);
            updateCollectionIcon(tvAnimeEntity.isCollection());
        }
    }

    private void updateCollectionIcon(boolean isCollection) {
        if (isCollection) {
            // aa_xq_ic3 marks a collected item and aa_xq_ic2 an uncollected one.
            binding.ivCollection.setImageResource(R.mipmap.aa_xq_ic3);
        } else {
            binding.ivCollection.setImageResource(R.mipmap.aa_xq_ic2);
        }
    }

    private void updateUI(String url, String title, Double ratingScore, String show) {
        // The same image URL feeds both the foreground poster and the background view.
        Glide.with(mContext).load(url).into(binding.ivShowImg);
        Glide.with(mContext).load(url).into(binding.ivShowBg);
        binding.tvShowTitle.setText(title);
        try {
            // The score is read on a 10-point scale and mapped to 5 stars. For example, 7.9 gives
            // 3.95 stars.
            binding.rating.setRating((float) (ratingScore / 10.0 * 5));
        } catch (NumberFormatException e) {
            binding.rating.setRating(0);
        }
        // The raw score is shown as given; for example, 7.9 displays as 评分：7.9.
        binding.tvShowPingfen.setText("评分：" + ratingScore);
        binding.tvShowJuqingjianjie.setText(show);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            // Checked in the order movie, drama, comic; since initView sets at most one, this
            // picks whichever was loaded.
            Object updatedData = null;
            if (movie != null) {
                updatedData = movie;
            } else if (drama != null) {
                updatedData = drama;
            } else if (comic != null) {
                updatedData = comic;
            }
            // If nothing was loaded, no result is set, and the caller gets the default cancelled
            // result.
            if (updatedData != null) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("updatedData", (Serializable) updatedData);
                setResult(RESULT_OK, resultIntent);
            }
            finish();
        } else if (v.getId() == R.id.iv_collection) {
            // Uses the same order as the back branch; with nothing loaded, the tap does nothing.
            if (movie != null) {
                toggleCollection(movie);
            } else if (drama != null) {
                toggleCollection(drama);
            } else if (comic != null) {
                toggleCollection(comic);
            }
        }
    }
}
