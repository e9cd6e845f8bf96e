/*
 * Robolectric tests over the browsing screens, run against the catalogue seeded before each test.
 * They cover search, the detail screen and its collect toggle, and how the collect result reaches
 * the home list. They also cover the ranking tabs and the collection screen with its clear-all
 * dialog. Static helpers lay out RecyclerViews so their children exist for clicks, and find a
 * tab's list by the "type" argument of its fragment.
 */
package com.ixrotra.movie158;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.entitys.MovieEntity;
import com.ixrotra.movie158.entitys.TvAnimeEntity;
import com.ixrotra.movie158.ui.mime.main.MainActivity;
import com.ixrotra.movie158.ui.mime.main.collection.CollectionActivity;
import com.ixrotra.movie158.ui.mime.main.fra.CollectionFragment;
import com.ixrotra.movie158.ui.mime.main.fra.RankFragment;
import com.ixrotra.movie158.ui.mime.main.search.SearchActivity;
import com.ixrotra.movie158.ui.mime.main.show.MovieShowActivity;
import com.ziyun.csjykx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTestBase {
    @Before
    public void seedCatalogue() {
        seed();
    }

    static void layOut(View view) {
        // Exactly 1080 wide and at most 4000 high, so the first rows are measured and laid out and
        // getChildAt can return them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    static MovieShowActivity detail(Intent intent) {
        // setup() runs create, start and resume; idle() then drains the work queued on the main
        // thread.
        MovieShowActivity show = Robolectric.buildActivity(MovieShowActivity.class, intent).setup().get();
        idle();
        return show;
    }

    @Test
    public void searchListsMoviesFirstThenShowsElseNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CatalogueTest.home(main).getView().findViewById(R.id.tv_search).performClick();
        SearchActivity search = startNext(main, SearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        RecyclerView movies = search.findViewById(R.id.recycler);
        RecyclerView shows = search.findViewById(R.id.recycler01);

        // "影片1" matches 影片10 through 影片19, the 10 titles that contain it; 影片01 does not.
        box.setText("影片1");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(10, movies.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, movies.getVisibility());

        // This search goes through the search icon instead of the keyboard action; only 剧集05
        // matches and no movie does.
        box.setText("剧集05");
        idle();
        search.findViewById(R.id.iv_search).performClick();
        assertEquals(0, movies.getAdapter().getItemCount());
        assertEquals(1, shows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, shows.getVisibility());
        layOut(shows);
        // A drama row starts the detail with its entity under the "drama" extra.
        shows.getChildAt(0).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals("剧集05", ((TvAnimeEntity) opened.getSerializableExtra("drama")).getTitle());

        // Whitespace-only input counts as empty.
        box.setText("  ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请先输入内容", latestToast());

        // A query with no hit shows the empty view and a toast, and it clears the earlier show
        // results.
        box.setText("没有这部");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_search_nothing).getVisibility());
        assertEquals("未搜索到相关内容.", latestToast());
        assertEquals(0, shows.getAdapter().getItemCount());
    }

    @Test
    public void detailShowsTheItemAndCollectsIt() {
        // 影片14 scores 5.0 + 14 / 4.0 = 8.5, hence the "评分：8.5" label.
        MovieEntity movie = DatabaseManager.getInstance(app()).getMovieDao().searchByTitle("影片14").get(0);
        Intent intent = new Intent(app(), MovieShowActivity.class).putExtra("movie", movie).putExtra("type", "movie");
        MovieShowActivity show = detail(intent);
        assertEquals("影片14", ((TextView) show.findViewById(R.id.tv_show_title)).getText().toString());
        assertEquals("评分：8.5", ((TextView) show.findViewById(R.id.tv_show_pingfen)).getText().toString());
        assertEquals(4.5f, ((RatingBar) show.findViewById(R.id.rating)).getRating(), 0.01);
        assertEquals("简介14", ((TextView) show.findViewById(R.id.tv_show_juqingjianjie)).getText().toString());
        RecyclerView others = show.findViewById(R.id.ry_movie);
        assertEquals(6, others.getAdapter().getItemCount());

        ImageView collect = show.findViewById(R.id.iv_collection);
        // Collecting swaps the icon to aa_xq_ic3 and stores the flag in the database; the last
        // test expects aa_xq_ic2 after clearing.
        collect.performClick();
        assertEquals(R.mipmap.aa_xq_ic3, shadowOf(collect.getDrawable()).getCreatedFromResId());
        assertTrue(DatabaseManager.getInstance(app()).getMovieDao().queryCollected().get(0).getTitle().equals("影片14"));

        // Back finishes with RESULT_OK and puts the updated entity under "updatedData".
        show.findViewById(R.id.iv_title_back).performClick();
        assertTrue(show.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());
        assertTrue(((MovieEntity) shadowOf(show).getResultIntent().getSerializableExtra("updatedData")).isCollection());

        TvAnimeEntity anime = DatabaseManager.getInstance(app()).getAnimeDao().searchByTitle("动画03").get(0);
        // The same activity shows anime through type "comic" and the "comic" extra; its related
        // rows start further details that keep that type.
        MovieShowActivity animeShow = detail(new Intent(app(), MovieShowActivity.class).putExtra("comic", anime).putExtra("type", "comic"));
        RecyclerView related = animeShow.findViewById(R.id.ry_drama);
        assertEquals(6, related.getAdapter().getItemCount());
        layOut(related);
        related.getChildAt(0).performClick();
        assertEquals("comic", shadowOf(animeShow).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void backFromTheDetailUpdatesTheHomeList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home list fills asynchronously, so the test waits until the 电影 tab's fragment exists
        // and has laid-out rows.
        idleUntil(() -> CatalogueTest.tabList(CatalogueTest.home(main), "电影") != null
                && CatalogueTest.tabList(CatalogueTest.home(main), "电影").getChildCount() > 0);
        RecyclerView list = CatalogueTest.tabList(CatalogueTest.home(main), "电影");
        list.getChildAt(0).performClick();
        // The home list starts the detail for a result, so the request is taken from the
        // for-result queue.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        MovieShowActivity show = detail(request);
        show.findViewById(R.id.iv_collection).performClick();
        show.findViewById(R.id.iv_title_back).performClick();
        // The two activities are built separately, so the detail's result is handed to main
        // explicitly.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(show).getResultIntent());
        idle();
        // Opening the same row again shows whether the list kept the updated entity.
        list.getChildAt(0).performClick();
        MovieEntity reopened = (MovieEntity) shadowOf(main).getNextStartedActivityForResult().intent.getSerializableExtra("movie");
        assertTrue(reopened.isCollection());
    }

    @Test
    public void rankingListsHighestScoreFirstNumberedFromOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        // FragmentStateAdapter tags its fragments "f" plus the item id, so "f1" is the second
        // bottom tab's fragment.
        Fragment ranking = main.getSupportFragmentManager().findFragmentByTag("f1");
        ViewPager2 tabs = ranking.getView().findViewById(R.id.vp_one);
        String[] types = {"电影", "电视剧", "动漫"};
        String[] firsts = {"影片20", "剧集20", "动画20"};
        for (int page = 0; page < 3; page++) {
            tabs.setCurrentItem(page);
            String type = types[page];
            // A tab's fragment may not exist until its page is selected, so the test waits for its
            // list to fill.
            idleUntil(() -> rankList(ranking, type) != null && rankList(ranking, type).getAdapter().getItemCount() > 0);
            RecyclerView list = rankList(ranking, type);
            // 18 of the 20 items of each type are listed.
            assertEquals(18, list.getAdapter().getItemCount());
            layOut(list);
            assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
            assertEquals(firsts[page], ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
            assertEquals("2", ((TextView) list.getChildAt(1).findViewById(R.id.tv_num)).getText().toString());
            // Second place is item 19: 5.0 + 19 / 4.0 = 9.75, just under item 20's 10.0.
            assertEquals("9.75", ((TextView) list.getChildAt(1).findViewById(R.id.tv_score)).getText().toString());
        }
        // An anime row starts the detail with its entity under the "comic" extra.
        rankList(ranking, "动漫").getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("动画20", ((TvAnimeEntity) opened.getSerializableExtra("comic")).getTitle());
    }

    static RecyclerView rankList(Fragment ranking, String type) {
        for (Fragment f : ranking.getChildFragmentManager().getFragments()) {
            // Matches a child fragment by its "type" argument and skips any whose view has not
            // been created yet.
            if (f instanceof RankFragment && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        return null;
    }

    @Test
    public void collectionListsCollectedItemsAndClearsThem() throws Exception {
        // Collects one movie, one drama and two anime, which gives the counts 1, 1 and 2 checked
        // per tab below.
        for (String title : new String[]{"影片02", "剧集03", "动画04", "动画05"}) {
            MovieShowActivity show;
            if (title.startsWith("影片")) {
                show = detail(new Intent(app(), MovieShowActivity.class).putExtra("type", "movie")
                        .putExtra("movie", DatabaseManager.getInstance(app()).getMovieDao().searchByTitle(title).get(0)));
            } else {
                TvAnimeEntity e = DatabaseManager.getInstance(app()).getAnimeDao().searchByTitle(title).get(0);
                // Drama and anime share one entity class, and the extra's key equals the type
                // string.
                String type = e.isComics() ? "comic" : "drama";
                show = detail(new Intent(app(), MovieShowActivity.class).putExtra("type", type).putExtra(type, e));
            }
            show.findViewById(R.id.iv_collection).performClick();
        }
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        ViewPager2 tabs = collection.findViewById(R.id.vp_one);
        int[] counts = {1, 1, 2};
        for (int page = 0; page < 3; page++) {
            tabs.setCurrentItem(page);
            int expected = counts[page];
            String type = new String[]{"电影", "电视剧", "动漫"}[page];
            // Waits on each page until the list of that type reaches its expected count.
            idleUntil(() -> collectedList(collection, type) != null && collectedList(collection, type).getAdapter().getItemCount() == expected);
        }
        TextView clear = collection.findViewById(R.id.tv_title_right);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(DatabaseManager.getInstance(app()).getMovieDao().queryCollected().isEmpty());
        assertTrue(DatabaseManager.getInstance(app()).getAnimeDao().queryCollected().isEmpty());
        // The visible anime tab must also refresh to empty, not only the database.
        idleUntil(() -> collectedList(collection, "动漫") != null && collectedList(collection, "动漫").getAdapter().getItemCount() == 0);

        MovieShowActivity again = detail(new Intent(app(), MovieShowActivity.class).putExtra("type", "movie")
                .putExtra("movie", DatabaseManager.getInstance(app()).getMovieDao().searchByTitle("影片02").get(0)));
        ImageView icon = again.findViewById(R.id.iv_collection);
        // After clearing, reopening 影片02 shows the uncollected icon.
        assertEquals(R.mipmap.aa_xq_ic2, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    static RecyclerView collectedList(CollectionActivity activity, String type) {
        // Unlike rankList, this keeps scanning and returns the list of the last matching fragment,
        // not the first.
        RecyclerView list = null;
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f instanceof CollectionFragment && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                list = f.getView().findViewById(R.id.recycler);
            }
        }
        return list;
    }
}
